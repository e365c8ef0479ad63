/*
 * Describes a toast by string resource, duration and optional gravity (null by default); SHORT and
 * LONG re-export the platform toast lengths.
 */
package com.bellatec.model.toastData

import android.widget.Toast
import androidx.annotation.StringRes

data class ToastData(@StringRes val resMessage: Int,
                     val toastDuration: ToastDuration,
                     val gravity: Int? = null) {

    companion object {
        const val SHORT = Toast.LENGTH_SHORT
        const val LONG = Toast.LENGTH_LONG
    }

}
