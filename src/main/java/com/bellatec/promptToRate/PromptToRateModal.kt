/*
 * Shows a rate-the-app alert dialog built from this modal and logs an analytics event when it is
 * shown, accepted or deferred. displayPrompt must run before onRateApp, because it stores the
 * callback that onRateApp invokes; onDefer only logs.
 */
package com.bellatec.promptToRate

import androidx.fragment.app.FragmentActivity

import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.model.dialog.alertModel
import com.bellatec.utility.rateApp
import com.bellatec.utility.showAlertDialogWith

class PromptToRateModal(val context: FragmentActivity, val analytics: Analytics) : PromptToRateDisplaying {

    /**
     * Reading this before displayPrompt throws UninitializedPropertyAccessException.
     */
    lateinit var callbackAction: PromptToRateCallback

    override fun displayPrompt(callback: PromptToRateCallback) {
        callbackAction = callback
        context.showAlertDialogWith(model = this.alertModel())
        this.analytics.logEvent(context.getString(R.string.analytics_event_name_rate_review))
    }

    fun onRateApp() {
        callbackAction.onRate()
        context.rateApp()
        analytics.logEvent(context.getString(R.string.analytics_event_name_rate_review_yes))
    }

    fun onDefer() {
        analytics.logEvent(context.getString(R.string.analytics_event_name_rate_review_maybe_later))
    }

}
