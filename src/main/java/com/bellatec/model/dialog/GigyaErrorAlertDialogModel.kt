package com.bellatec.model.dialog

import androidx.fragment.app.FragmentActivity
import com.bellatec.R
import com.bellatec.gigya.AuthErrorCode

/**
 * Shows a sign-in error's message. An error with a callout URL gets a positive button that opens
 * it and a cancel button (see getNegativeAlertDialogAction); any other error gets a plain "OK".
 */
class GigyaErrorAlertDialogModel(activity: FragmentActivity, error: AuthErrorCode) :
    AlertDialogModel(error.message) {
    override val positiveBtnTitle: Int =
        if (error.calloutUrl != null) R.string.gigya_error_callout_button else R.string.ok
    override val positiveAction: () -> Unit = error.getPositiveAlertDialogAction(activity)
    override val negativeBtnTitle: Int? = if (error.calloutUrl != null) R.string.cta_cancel else null
    override val negativeAction: () -> Unit = error.getNegativeAlertDialogAction(activity)
}
