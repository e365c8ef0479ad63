/*
 * Drives the sign-in screen through LiveData events that the screen observes, while loginUIModel
 * holds the inputs and the loading flag. Both sign-in paths check their guard and connectivity,
 * set loading, and hand a use case a callback built by loginCallback. The callback clears loading.
 * On success it stores the user, the remember-me choice and the e-mail before posting. Errors are
 * shown by AuthErrorMessageHandling.
 */
package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.PasswordResetActivity
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.controller.ColorSyncController
import com.bellatec.gigya.AuthErrorCode
import com.bellatec.gigya.AuthErrorMessageHandling
import com.bellatec.gigya.SocialSignInType
import com.bellatec.model.dialog.AlertDialogModel
import com.bellatec.model.dialog.getPromptOnPasswordResetModel
import com.bellatec.model.dialog.getPromptOnUnverifiedUserModel
import com.bellatec.model.intentdata.IntentData
import com.bellatec.model.user.UserProfile
import com.bellatec.repository.database.interactor.auth.AuthLoginCallback
import com.bellatec.repository.user.TokensDataSource
import com.bellatec.repository.user.UserRepository
import com.bellatec.useCases.user.LogInWithCredentialsUseCase
import com.bellatec.useCases.user.LogOutUseCase
import com.bellatec.useCases.user.LoginWithSocialUseCase
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.Constants
import com.bellatec.utility.connectivity.ConnectivityHelper
import com.bellatec.vibes.VibesPushNotificationManager
import com.bellatec.viewmodels.datawrapper.LoginUIModel
import com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel
import com.bellatec.viewmodels.datawrapper.textinputvalidators.EmailValidator
import com.bellatec.viewmodels.datawrapper.textinputvalidators.PasswordValidator

/**
 * Signs the user in with e-mail and password or a social account. A signed-in user whose
 * registration is unfinished is signed out again and asked to finish it; any other success posts
 * the user's first name to loggedInData, which ends the screen.
 */
class LoginViewModel(
    private val analytics: Analytics,
    private val prefs: BellaTecSharedPrefs_,
    private val authErrorHandler: AuthErrorMessageHandling,
    private val userRepository: UserRepository,
    tokensDataSource: TokensDataSource,
    colorSyncController: ColorSyncController,
    private val connectivityHelper: ConnectivityHelper,
    private val logOutUseCase: LogOutUseCase,
    private val logInWithCredentialsUseCase: LogInWithCredentialsUseCase,
    private val loginWithSocialUseCase: LoginWithSocialUseCase,
    private val vibesPushNotificationManager: VibesPushNotificationManager
) : ViewModel() {

    /**
     * The e-mail field starts with the address stored by the last successful sign-in.
     */
    val emailInputUIModel = TextInputWithClearButtonUIModel(EmailValidator()).apply {
        input = prefs.getEmail().get()
    }
    /**
     * Combines both inputs; its logInButtonEnabled gates the credentials sign-in.
     */
    val loginUIModel = LoginUIModel(emailInputUIModel, TextInputWithClearButtonUIModel(PasswordValidator()))

    val loggedInData = MutableLiveData<String>()
    val startWithIntentData = MutableLiveData<IntentData>()
    val showDialogWithModel = MutableLiveData<AlertDialogModel>()
    /** A URL string resource to open in the browser. */
    val openUrlData = MutableLiveData<Int>()

    /**
     * A ViewModel outlives configuration changes, so the screen view is logged once per screen,
     * not once per rotation.
     */
    init {
        analytics.logScreenView(R.string.analytics_screen_name_log_in)
    }

    fun onLogInClicked() {
        // Does nothing while the button is disabled or the device is offline; isOnline shows the
        // dialog in that case. Only the e-mail is trimmed, and the password is sent as typed.
        if (!loginUIModel.logInButtonEnabled || !isOnline()) return
        val email = emailInputUIModel.input.trim()
        loginUIModel.loading = true
        logInWithCredentialsUseCase(email, loginUIModel.passwordInputUIModel.input,
            loginCallback(R.string.analytics_parameter_value_log_in))
    }

    fun onSocialLogInClicked(signInType: SocialSignInType) {
        // Guards on loading instead of the button state, so a second tap during a sign-in is
        // ignored.
        if (loginUIModel.loading || !isOnline()) return
        loginUIModel.loading = true
        loginWithSocialUseCase(signInType, loginCallback(signInType.providerName))
    }

    fun onForgotPasswordClicked() {
        // The request code lets the password reset result come back to the calling screen.
        startWithIntentData.value = IntentData(PasswordResetActivity::class.java,
            requestCode = Constants.ActivityRequestCodes.ACTIVITY_REQUEST_CODE_PASSWORD_RESET)
    }

    /** Opens the account page, where the user registers or finishes the registration. */
    fun onNavigateToAccount() {
        openUrlData.value = R.string.registration_url
    }

    fun onPasswordResetRequested() {
        showDialogWithModel.value = getPromptOnPasswordResetModel()
    }

    /**
     * A null active network counts as offline. The dialog is shown here, so callers only need to
     * return.
     */
    private fun isOnline(): Boolean {
        @Suppress("DEPRECATION")
        val online = connectivityHelper.connectivityManager.activeNetworkInfo?.isConnected == true
        if (!online) showDialogWithModel.value = AlertDialogModel(R.string.login_error_no_connection)
        return online
    }

    /**
     * signInType is logged as the sign-in type parameter: a string resource id for e-mail sign-in,
     * or the provider name for social sign-in. LiveData updates in the callback use postValue, so
     * they work from any thread.
     */
    private fun loginCallback(signInType: Any) = object : AuthLoginCallback {
        override fun onSuccess(userProfile: UserProfile) {
            loginUIModel.loading = false
            if (!userProfile.isRegistrationComplete) {
                // The incomplete account is signed out before anything is saved, stored or logged.
                logOutUseCase(null)
                showDialogWithModel.postValue(getPromptOnUnverifiedUserModel())
                return
            }
            // The remember-me choice is copied onto the profile before it is saved.
            userProfile.isKeepAlive = prefs.isRememberMeChecked().get()
            userRepository.saveUser(userProfile)
            prefs.getEmail().put(userProfile.emailAddress)
            // Push personalisation is set up only when the profile has an e-mail address.
            userProfile.emailAddress?.let { vibesPushNotificationManager.configureForPersonalizedNotifications(it) }
            analytics.logEvent(R.string.analytics_event_name_log_in, R.string.analytics_parameter_name_sign_in_type, signInType)
            // A missing first name posts an empty string, so the screen still receives a value and
            // ends.
            loggedInData.postValue(userProfile.firstName ?: "")
        }

        override fun onError(errorCode: AuthErrorCode) {
            loginUIModel.loading = false
            // Loading is cleared first, so the screen stops showing progress when the error
            // appears.
            authErrorHandler.showErrorDialog(errorCode)
        }
    }
}
