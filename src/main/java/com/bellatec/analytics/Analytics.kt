package com.bellatec.analytics

import android.content.Context
import com.bellatec.utility.createFirebaseInstance
import com.bellatec.utility.createParameterUsing
import com.google.firebase.analytics.FirebaseAnalytics
import org.androidannotations.annotations.AfterInject
import org.androidannotations.annotations.EBean
import org.androidannotations.annotations.RootContext

/**
 * Logs the app's events to Firebase Analytics. Event names, parameter names and resource-id
 * values are string resources, resolved here to their text.
 */
@EBean
open class Analytics {

    @RootContext
    lateinit var context: Context

    lateinit var firebaseAnalytics: FirebaseAnalytics

    @AfterInject
    fun initFirebaseAnalytics() {
        // Runs after the root context is injected, because it needs that context.
        firebaseAnalytics = context.createFirebaseInstance()
    }

    fun logEvent(eventName: String) {
        firebaseAnalytics.logEvent(eventName, null)
    }

    fun logEvent(eventTypeRes: Int) {
        logEvent(context.getString(eventTypeRes))
    }

    fun logEvent(eventTypeRes: Int, parameter: AnalyticsParameter?) {
        // A null parameter logs the event with no parameters.
        firebaseAnalytics.logEvent(context.getString(eventTypeRes), parameter?.bundle)
    }

    /**
     * Map keys are parameter-name resources; values are text or resource ids.
     */
    fun logEvent(eventTypeRes: Int, parameters: Map<Int, Any?>) {
        // The map is copied into a HashMap, the type createParameterUsing takes.
        logEvent(eventTypeRes, context.createParameterUsing(HashMap(parameters)))
    }

    fun logEvent(eventTypeRes: Int, paramNameRes: Int, paramValue: Any?) {
        logEvent(eventTypeRes, hashMapOf(paramNameRes to paramValue))
    }

    /**
     * An action on a screen: the event is the action, with the screen's name as its parameter.
     */
    fun logEvent(screenNameRes: Int, screenActionRes: Int) {
        // The argument order matters: the first resource names the screen, but the event logged is
        // the second, the action. This form differs from the three-argument one only by arity.
        logEvent(screenActionRes, AnalyticsParameter(SCREEN_NAME, context.getString(screenNameRes)))
    }

    fun logScreenView(screenNameRes: Int) {
        // Logged under Firebase's own screen_view name, not under a string resource.
        firebaseAnalytics.logEvent(SCREEN_VIEW, AnalyticsParameter(SCREEN_NAME, context.getString(screenNameRes)).bundle)
    }

    companion object {
        // Firebase's own names for a screen view and its screen name parameter
        private const val SCREEN_VIEW = "screen_view"
        private const val SCREEN_NAME = "screen_name"
    }
}
