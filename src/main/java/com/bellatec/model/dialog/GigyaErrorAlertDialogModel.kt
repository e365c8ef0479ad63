package com.bellatec.model.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bellatec.MainActivity
import com.bellatec.R
import com.bellatec.gigya.AuthErrorCode
import com.bellatec.utility.createIntent
import com.bellatec.utility.openBrowserWith

/**
 * Shows a sign-in error's message. An error with a callout URL gets a positive button that opens
 * it and a cancel button (see getNegativeAlertDialogAction); any other error gets a plain "OK".
 */
class GigyaErrorAlertDialogModel(activity: FragmentActivity, error: AuthErrorCode) :
    AlertDialogModel(error.message) {
    /**
     * Never null, so the positive button is always shown.
     */
    override val positiveBtnTitle: Int =
        if (error.calloutUrl != null) R.string.gigya_error_callout_button else R.string.ok
    /**
     * Built once at construction, so the action holds on to this activity.
     */
    override val positiveAction: () -> Unit = error.getPositiveAlertDialogAction(activity)
    /**
     * Null for errors without a callout, so no negative button appears. The negative action is
     * still set but has no button to trigger it.
     */
    override val negativeBtnTitle: Int? = if (error.calloutUrl != null) R.string.cta_cancel else null
    override val negativeAction: () -> Unit = error.getNegativeAlertDialogAction(activity)
}

/**
 * Without a callout URL the positive button gets a no-op, so the dialog only closes.
 */
fun AuthErrorCode.getPositiveAlertDialogAction(context: Context): (() -> Unit) {
    return if (calloutUrl != null) {
        { context.openBrowserWith(calloutUrl) }
    } else {{}}
}

fun AuthErrorCode.getNegativeAlertDialogAction(context: Context): () -> Unit {
    // Only code 206001 sends the user to MainActivity on the negative button; every other code
    // gets a no-op.
    return if (code==206001) {
        { context.startActivity(
            context.createIntent(MainActivity::class.java)
        )}
    } else {{}}
}

/**
 * Thin wrapper so callers can build the model from any FragmentActivity.
 */
fun FragmentActivity.mapGigyaCodeToAlertDialogModel(
        error: AuthErrorCode
): GigyaErrorAlertDialogModel {
    return GigyaErrorAlertDialogModel(this, error)
}
