/*
 * Supplies the main screen's view model and the helpers it depends on to an activity's Dagger
 * graph. The MainViewModel is created through an anonymous factory and fetched from a
 * ViewModelProvider bound to the activity. Repeated injections during the life of the activity's
 * ViewModelStore therefore get the stored instance, and the factory runs only on the first
 * request. RemoteConfigHelper is built from Firebase Remote Config, the date helper bound here and
 * a Context. Deep links are handled by an implementation tied to the activity and the AppsFlyer
 * SDK.
 */
package com.bellatec.di.modules.activities

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.appsflyer.AppsFlyerLib
import com.bellatec.analytics.Analytics
import com.bellatec.analytics.AppsFlyerAnalytics
import com.bellatec.controller.ColorSyncController
import com.bellatec.forcedUpdate.RemoteConfigDateHelper
import com.bellatec.forcedUpdate.RemoteConfigDateHelping
import com.bellatec.forcedUpdate.RemoteConfigHelper
import com.bellatec.gigya.AuthErrorMessageHandling
import com.bellatec.promptToRate.PromptToRateController
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.repository.user.UserRepository
import com.bellatec.useCases.user.GetUserUseCase
import com.bellatec.useCases.user.LogInWithCredentialsUseCase
import com.bellatec.useCases.user.LogOutUseCase
import com.bellatec.useCases.utility.PromptToUpdateUsecase
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.deeplinks.DeepLinksHelper
import com.bellatec.utility.deeplinks.DeepLinksHelperImpl
import com.bellatec.viewmodels.main.MainViewModel
import com.bellatec.viewmodels.main.TermsOfUsePreferences
import com.norvavia.utils.ARAvailabilityUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides

@Module
class MainViewModule {

    @Provides
    fun provideMainViewModel(
        activity: FragmentActivity,
        userRepository: UserRepository,
        paletteRepository: PaletteRepository,
        appsFlyerAnalytics: AppsFlyerAnalytics,
        analytics: Analytics,
        remoteConfigHelper: RemoteConfigHelper,
        promptToRateController: PromptToRateController,
        colorSyncController: ColorSyncController,
        termsOfUsePreferencesHelper: TermsOfUsePreferences,
        authErrorMessageHandling: AuthErrorMessageHandling,
        bellaTecSharedPrefs: BellaTecSharedPrefs_,
        arAvailabilityUtils: ARAvailabilityUtils,
        deepLinksHelper: DeepLinksHelper,
        getUserUseCase: GetUserUseCase,
        logOutUseCase: LogOutUseCase,
        promptToUpdateUsecase: PromptToUpdateUsecase,
        logInWithCredentialsUseCase: LogInWithCredentialsUseCase
    ): MainViewModel = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory{
            // Only invoked when the activity's store holds no MainViewModel; every provider
            // parameter except the activity is forwarded to the constructor.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Argument order differs from the provider signature (arAvailabilityUtils before
                // bellaTecSharedPrefs); it must match the MainViewModel constructor, not this
                // function's parameters.
                val model = MainViewModel(
                    userRepository,
                    paletteRepository,
                    appsFlyerAnalytics,
                    analytics,
                    remoteConfigHelper,
                    promptToRateController,
                    colorSyncController,
                    termsOfUsePreferencesHelper,
                    authErrorMessageHandling,
                    arAvailabilityUtils,
                    bellaTecSharedPrefs,
                    deepLinksHelper,
                    getUserUseCase,
                    logOutUseCase,
                    promptToUpdateUsecase,
                    logInWithCredentialsUseCase
                )
                // Guards the unchecked cast: the model is returned only if the requested class is
                // MainViewModel or one of its supertypes, otherwise the factory throws.
                if (!modelClass.isAssignableFrom(model::class.java)) throw IllegalArgumentException("Unknown ViewModel Class")
                return model as T
            }
        }
    ).get(MainViewModel::class.java)

    /**
     * Has no scope annotation, so each injection point gets a new RemoteConfigHelper; its
     * RemoteConfigDateHelping argument comes from the binding below.
     */
    @Provides
    fun provideRemoteConfigHelper(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        dateHelper: RemoteConfigDateHelping,
        context: Context
    ) : RemoteConfigHelper = RemoteConfigHelper(
        firebaseRemoteConfig,
        dateHelper,
        context
    )

    /**
     * Binds the RemoteConfigDateHelping interface to a fresh RemoteConfigDateHelper that takes no
     * dependencies.
     */
    @Provides
    fun provideRemoteConfigDateHelping() : RemoteConfigDateHelping = RemoteConfigDateHelper()



    /**
     * The FragmentActivity serves as the Context here, so the helper is tied to this activity;
     * AppsFlyerLib.getInstance() supplies the SDK instance.
     */
    @Provides
    fun provideDeepLinksHelper(context: FragmentActivity): DeepLinksHelper = DeepLinksHelperImpl(
        context,
        AppsFlyerLib.getInstance()
    )

}
