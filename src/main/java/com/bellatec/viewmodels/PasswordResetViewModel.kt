/*
 * Sends the trimmed e-mail address to the forgot-password use case and reports the outcome through
 * callbacks: success posts to resetRequestedData, and an error code goes to the error-message
 * handler. uiModel.loading is raised for the call and lowered on either path. The contact link is
 * a separate navigation through startWithIntentData.
 */
package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.ContactUsActivity
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.gigya.AuthErrorCode
import com.bellatec.gigya.AuthErrorMessageHandling
import com.bellatec.model.intentdata.IntentData
import com.bellatec.useCases.user.ForgotPasswordUseCase
import com.bellatec.useCases.user.PasswordResetCallback
import com.bellatec.viewmodels.datawrapper.PasswordResetUIModel
import com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel
import com.bellatec.viewmodels.datawrapper.textinputvalidators.EmailValidator
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount

/**
 * Asks the account service to e-mail a password reset link. Success posts to resetRequestedData,
 * which ends the screen; errors go to the sign-in error dialog.
 */
class PasswordResetViewModel(
    private val analytics: Analytics,
    gigya: Gigya<GigyaAccount>,
    private val errorMessageHandler: AuthErrorMessageHandling,
    private val forgotPasswordUseCase: ForgotPasswordUseCase
) : ViewModel() {

    val emailInputUIModel = TextInputWithClearButtonUIModel(EmailValidator())
    val uiModel = PasswordResetUIModel(emailInputUIModel)

    val resetRequestedData = MutableLiveData<Boolean>()
    val startWithIntentData = MutableLiveData<IntentData>()

    /**
     * Logged once per view model, so a rotated activity that reuses this view model does not log
     * the screen view again.
     */
    init {
        analytics.logScreenView(R.string.analytics_screen_name_password_reset)
    }

    fun onPasswordResetClicked() {
        // Nothing is sent, and loading is left untouched, while the button reports itself
        // disabled.
        if (!uiModel.resetButtonEnabled) return
        uiModel.loading = true
        forgotPasswordUseCase(emailInputUIModel.input.trim(), object : PasswordResetCallback {
            override fun onSuccess() {
                uiModel.loading = false
                analytics.logEvent(R.string.analytics_event_name_password_reset_requested)
                // postValue rather than setValue, so the result is delivered even if the callback
                // runs off the main thread.
                resetRequestedData.postValue(true)
            }

            override fun onError(authErrorCode: AuthErrorCode) {
                uiModel.loading = false
                errorMessageHandler.showErrorDialog(authErrorCode)
            }
        })
    }

    fun onContactUsClicked() {
        startWithIntentData.value = IntentData(ContactUsActivity::class.java)
    }
}
