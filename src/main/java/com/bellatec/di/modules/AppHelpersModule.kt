/*
 * Supplies app-wide helpers to the root graph: analytics, preferences, Firebase and Play services,
 * file access, palette sync, dialog models and push notification wiring. Most providers take the
 * Context bound when the component is created. Several feed one another, such as the
 * AppUpdateManager into the UpdateInteractor and the Vibes singleton into the push manager.
 * Providers marked @Singleton run once per component, while unmarked ones run again for every
 * injection point.
 */
package com.bellatec.di.modules

import android.app.Application
import android.content.ContentResolver
import android.content.Context

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bellatec.analytics.Analytics
import com.bellatec.analytics.Analytics_
import com.bellatec.analytics.AppsFlyerAnalytics
import com.bellatec.analytics.AppsFlyerAnalytics_
import com.bellatec.controller.ColorSyncController
import com.bellatec.di.components.activities.ColorComponent
import com.bellatec.di.components.activities.IndependentViewComponent
import com.bellatec.di.components.activities.MainViewComponent
import com.bellatec.di.components.activities.PhotoUploadComponent
import com.bellatec.model.dialog.ColorAccuracyAlertDialogModel
import com.bellatec.model.dialog.TermsOfUseAlertDialogModel
import com.bellatec.repository.database.interactor.util.GigyaPaletteSyncInteractor
import com.bellatec.repository.database.interactor.util.PaletteSyncInteractor
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.repository.user.TokensDataSource
import com.bellatec.repository.user.UserRepository
import com.bellatec.useCases.palettes.ProcessDeltaPalettesUseCase
import com.bellatec.useCases.palettes.ProcessLoginPalettesUseCase
import com.bellatec.useCases.user.GetUserUseCase
import com.bellatec.useCases.user.ReauthenticationUseCase
import com.bellatec.utility.AppUpdateInteractor
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.ColorUtility
import com.bellatec.utility.UpdateInteractor
import com.bellatec.utility.file.FileHelper
import com.bellatec.utility.file.FileHelperImpl
import com.bellatec.vibes.FirebaseMessagingTokenProvider
import com.bellatec.vibes.NotificationFactoryBuilder
import com.bellatec.vibes.VibesPushNotificationManager
import com.bellatec.viewmodels.main.TermsOfUsePreferences
import com.bellatec.viewmodels.main.TermsOfUsePreferencesHelper
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.evdarex.service.EvdarexServices
import com.braririx.vibes.NotificationFactory
import com.braririx.vibes.Vibes

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Listing these subcomponents lets their Factory types be injected from the root graph.
 * RepositoryModule names three of the same ones, which Dagger treats as one subcomponent each.
 */
@Module(
    subcomponents = [
        MainViewComponent::class,
        ColorComponent::class,
        IndependentViewComponent::class,
        PhotoUploadComponent::class
    ]
)
class AppHelpersModule {

    @Provides
    @Singleton
    fun provideAppsFlyerAnalytics(context: Context): AppsFlyerAnalytics {
        // Whatever getInstance_ returns, the @Singleton scope means this call runs once and the
        // same object is reused.
        return AppsFlyerAnalytics_.getInstance_(context)
    }

    @Provides
    @Singleton
    fun provideAnalytics(context: Context): Analytics {
        return Analytics_.getInstance_(context)
    }


    @Provides
    @Singleton
    fun provideBellaTecSharedPrefs(context: Context): BellaTecSharedPrefs_ {
        // Constructed directly from the bound Context. Because it is scoped, it is the one wrapper
        // shared by ColorSyncController and every consumer that injects BellaTecSharedPrefs_.
        return BellaTecSharedPrefs_(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @Provides
    @Singleton
    fun provideColorSyncController(
        context: Context,
        userRepository: UserRepository,
        paletteRepository: PaletteRepository,
        firebaseCrashlytics: FirebaseCrashlytics,
        sharedPrefs: BellaTecSharedPrefs_,
        getUserUseCase: GetUserUseCase,
        reauthenticationUseCase: ReauthenticationUseCase,
        processLoginPalettesUseCase: ProcessLoginPalettesUseCase,
        processDeltaPalettesUseCase: ProcessDeltaPalettesUseCase,
        localBroadcastManager: LocalBroadcastManager,
    ): ColorSyncController {
        // Arguments are positional, so their order must match the constructor. The Crashlytics and
        // prefs passed in are the scoped instances from this module, and the repositories are the
        // singletons from RepositoryModule.
        return ColorSyncController(
            context, userRepository, paletteRepository, firebaseCrashlytics, sharedPrefs,
            getUserUseCase, reauthenticationUseCase, processLoginPalettesUseCase,
            processDeltaPalettesUseCase, localBroadcastManager
        )
    }

    @Provides
    @Singleton
    fun provideCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Provides
    @Singleton
    fun provideColorUtility() = ColorUtility()

    /**
     * Reads from whatever Context the component was built with. It is scoped, so the resolver is
     * fetched once, and it also feeds GetImageUriUsecase in RepositoryModule.
     */
    @Provides
    @Singleton
    fun provideContentResolver(context: Context): ContentResolver = context.contentResolver


    @Singleton
    @Provides
    fun provideFileHelper(context: Context): FileHelper {
        return FileHelperImpl(context)
    }

    @Provides
    fun provideUpdateInteractor(appUpdateManagerInstance: AppUpdateManager): UpdateInteractor {
        // Unscoped: every injection gets a new AppUpdateInteractor, yet all of them wrap the
        // single AppUpdateManager from provideAppUpdateManager.
        return AppUpdateInteractor(appUpdateManagerInstance)
    }

    @Singleton
    @Provides
    fun provideAppUpdateManager(context: Context): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }

    @Provides
    fun providePaletteSyncInteractor(
        gigyaServices: EvdarexServices.GigyaServices,
        tokensDataSource: TokensDataSource,
    ): PaletteSyncInteractor {
        // Unscoped, so each consumer gets its own interactor. Each is built on the shared gigya
        // services object from ServicesModule and the TokensDataSource bound in RepositoryModule.
        return GigyaPaletteSyncInteractor(gigyaServices, tokensDataSource)
    }

    /**
     * LocalBroadcastManager.getInstance returns one process-wide instance, so leaving this
     * provider unscoped still hands out the same manager.
     */
    @Provides
    fun provideLocalBroadCastManager(context: Context): LocalBroadcastManager =
        LocalBroadcastManager.getInstance(context)

    @Provides
    @Singleton
    fun provideColorAccuracyAlertDialogModel(): ColorAccuracyAlertDialogModel {
        return ColorAccuracyAlertDialogModel()
    }

    @Provides
    @Singleton
    fun provideTermsOfUseAlertDialogModel(
        termsOfUsePreferencesHelper: TermsOfUsePreferences,
    ): TermsOfUseAlertDialogModel {
        // Because the dialog model is scoped, it keeps the one TermsOfUsePreferences created on
        // first request, even though that provider makes a new helper per call.
        return TermsOfUseAlertDialogModel(termsOfUsePreferencesHelper)
    }

    /**
     * Builds its own BellaTecSharedPrefs_ instead of taking the singleton one, so each call
     * yields a separate prefs wrapper over the same context.
     */
    @Provides
    fun provideTermsOfUsePreferenceHelper(context: Context): TermsOfUsePreferences {
        return TermsOfUsePreferencesHelper(BellaTecSharedPrefs_(context))
    }


    @Provides
    @Singleton
    fun provideVibesInstance(): Vibes {
        return Vibes.getInstance()
    }

    @Provides
    fun provideNotificationFactory(context: Context): NotificationFactory {
        // NotificationFactoryBuilder is the concrete type handed out for NotificationFactory, and
        // a new one is built per injection.
        return NotificationFactoryBuilder(context)
    }

    @Provides
    fun provideFirebaseMessaging(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }

    @Provides
    fun provideApplication(context: Context): Application {
        // The cast throws ClassCastException if applicationContext is not an Application;
        // otherwise each call returns that same application object.
        return context.applicationContext as Application
    }

    @Provides
    fun provideVibesPushNotificationManager(
        vibes: Vibes,
        notificationFactory: NotificationFactory,
        firebaseMessagingTokenProvider: FirebaseMessagingTokenProvider,
        application: Application,
    ): VibesPushNotificationManager {
        // A new manager is built per injection with positional arguments. Its Vibes is the scoped
        // instance, while its NotificationFactory and Application come fresh from unscoped
        // providers.
        return VibesPushNotificationManager(
            vibes,
            notificationFactory,
            firebaseMessagingTokenProvider,
            application
        )
    }
}
