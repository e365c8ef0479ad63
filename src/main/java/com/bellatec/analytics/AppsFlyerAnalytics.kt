package com.bellatec.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import org.androidannotations.annotations.EBean
import org.androidannotations.annotations.RootContext

/**
 * Logs marketing events to AppsFlyer; the event name is a string resource.
 */
@EBean
open class AppsFlyerAnalytics {

    @RootContext
    lateinit var context: Context

    fun logEvent(eventNameRes: Int) {
        // Sends the event with no values. The context serves both the string lookup and the
        // AppsFlyer call.
        AppsFlyerLib.getInstance().logEvent(context, context.getString(eventNameRes), null)
    }
}
