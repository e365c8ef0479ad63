package com.bellatec.gigya

import androidx.fragment.app.FragmentActivity
import com.bellatec.model.dialog.mapGigyaCodeToAlertDialogModel
import com.bellatec.utility.showAlertDialogWith

/**
 * Shows the error as an alert dialog over [activity]; errors with a callout URL get a button that
 * opens it.
 */
class AuthErrorMessageHandler(private val activity: FragmentActivity) : AuthErrorMessageHandling {
    /**
     * The dialog model's button actions capture this activity, which they later use to open pages.
     */
    override fun showErrorDialog(error: AuthErrorCode) {
        activity.showAlertDialogWith(activity.mapGigyaCodeToAlertDialogModel(error))
    }
}
