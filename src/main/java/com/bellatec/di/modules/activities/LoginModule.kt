/*
 * Supplies the login and password-reset view models to an activity's Dagger graph. Each provider
 * wraps its injected dependencies in an anonymous ViewModelProvider.Factory. It then asks a
 * ViewModelProvider bound to the activity for the view model class, so the instance lives in that
 * activity's ViewModelStore. On a later request for the same class while the store still holds
 * one, get returns the stored instance and the factory is not invoked, so newly injected
 * dependencies do not reach it.
 */
package com.bellatec.di.modules.activities

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bellatec.analytics.Analytics
import com.bellatec.controller.ColorSyncController
import com.bellatec.gigya.AuthErrorMessageHandling
import com.bellatec.repository.user.TokensDataSource
import com.bellatec.repository.user.UserRepository
import com.bellatec.useCases.user.ForgotPasswordUseCase
import com.bellatec.useCases.user.LogInWithCredentialsUseCase
import com.bellatec.useCases.user.LogOutUseCase
import com.bellatec.useCases.user.LoginWithSocialUseCase
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.connectivity.ConnectivityHelper
import com.bellatec.vibes.VibesPushNotificationManager
import com.bellatec.viewmodels.LoginViewModel
import com.bellatec.viewmodels.PasswordResetViewModel
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount

import dagger.Module
import dagger.Provides

@Module
class LoginModule {

    @Provides
    fun provideLoginViewModel(
        activity: FragmentActivity,
        analytics: Analytics,
        prefs: BellaTecSharedPrefs_,
        authErrorHandler: AuthErrorMessageHandling,
        userRepository: UserRepository,
        tokensDataSource: TokensDataSource,
        colorSyncController: ColorSyncController,
        connectivityHelper: ConnectivityHelper,
        logOutUseCase: LogOutUseCase,
        logInWithCredentialsUseCase: LogInWithCredentialsUseCase,
        loginWithSocialUseCase: LoginWithSocialUseCase,
        vibesPushNotificationManager: VibesPushNotificationManager
    ): LoginViewModel = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory{
            // Runs only when the activity's store has no LoginViewModel yet; the model is built
            // first so the type check below can compare against its concrete class.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val model = LoginViewModel(
                    analytics,
                    prefs,
                    authErrorHandler,
                    userRepository,
                    tokensDataSource,
                    colorSyncController,
                    connectivityHelper,
                    logOutUseCase,
                    logInWithCredentialsUseCase,
                    loginWithSocialUseCase,
                    vibesPushNotificationManager
                )
                // Rejects requests for a class the model cannot be cast to. Asking for
                // LoginViewModel or a supertype such as ViewModel passes, while asking this
                // factory for PasswordResetViewModel throws instead of returning the wrong type.
                if (!modelClass.isAssignableFrom(model::class.java)) throw IllegalArgumentException("Unknown ViewModel Class")
                return model as T
            }
        }
    ).get(LoginViewModel::class.java)

    @Provides
    fun providesPasswordResetViewModel(
        activity: FragmentActivity,
        analytics: Analytics,
        gigya: Gigya<GigyaAccount>,
        errorMessageHandler: AuthErrorMessageHandling,
        forgotPasswordUseCase: ForgotPasswordUseCase,
    ): PasswordResetViewModel = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory{
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Same pattern as the login factory, with the Gigya client and the forgot-password
                // use case as the model's dependencies.
                val model = PasswordResetViewModel(analytics, gigya, errorMessageHandler, forgotPasswordUseCase)
                if (!modelClass.isAssignableFrom(model::class.java)) throw IllegalArgumentException("Unknown ViewModel Class")
                return model as T
            }
        }
    ).get(PasswordResetViewModel::class.java)

}
