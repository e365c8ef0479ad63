package com.bellatec.analytics

import android.os.Bundle

/**
 * The parameters of one analytics event, as the text key/value pairs Firebase receives.
 */
class AnalyticsParameter(key: String, value: String) {

    val bundle = Bundle().apply { putString(key, value) }

    /**
     * A key that is already present is overwritten, since Bundle.putString replaces it.
     */
    fun putParameter(key: String, value: String) {
        bundle.putString(key, value)
    }
}
