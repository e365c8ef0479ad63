/*
 * Holds a target class with an optional extras bundle, intent flags and request code.
 */
package com.bellatec.model.intentdata

import android.os.Bundle

data class IntentData(
        val intendedClass: Class<*>,
        val bundle: Bundle? = null,
        val flags: ArrayList<Int>? = null,
        val requestCode: Int? = null)
