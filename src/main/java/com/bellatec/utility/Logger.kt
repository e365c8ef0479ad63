/*
 * Writes to Logcat under the BellaTec tag unless logException is given a tag; a null message
 * becomes exception.toString().
 */
package com.bellatec.utility

import android.util.Log

object Logger {

    private const val TAG = "BellaTec"

    @JvmStatic
    fun logException(tag: String?, exceptionMessage: String?, exception: Throwable) {
        Log.e(tag ?: TAG, exceptionMessage ?: exception.toString(), exception)
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
