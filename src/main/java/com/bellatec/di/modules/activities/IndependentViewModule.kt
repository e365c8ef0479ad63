/*
 * Supplies view models for several standalone screens to dependency injection, with one @Provides
 * method per view model and no scope annotation, so Dagger runs the method again on every request.
 * Each method receives the current FragmentActivity and the services that view model's constructor
 * takes. It passes a constructor lambda to the activity's viewModelProvider extension, and the
 * type inferred from that call becomes the bound type. The matching Factory classes call these
 * methods from get() after resolving every parameter from its Provider.
 */
package com.bellatec.di.modules.activities

import androidx.fragment.app.FragmentActivity
import com.bellatec.analytics.Analytics
import com.bellatec.analytics.AppsFlyerAnalytics
import com.bellatec.repository.color.ColorRepository
import com.bellatec.repository.opinionlab.FeedbackRepository
import com.bellatec.useCases.user.GetUserUseCase
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.ContactUsViewModel
import com.bellatec.viewmodels.FeedbackViewModel
import com.bellatec.viewmodels.HelpViewModel
import com.bellatec.viewmodels.ImageSaverViewModel
import com.bellatec.viewmodels.IntroScreenViewModel
import com.bellatec.viewmodels.MoveAndScaleViewModel
import com.bellatec.viewmodels.OnboardingViewModel
import com.bellatec.viewmodels.PaintActivityCalculatorViewModel
import com.bellatec.viewmodels.PhotoSourceViewModel
import com.bellatec.viewmodels.ScanColorNumberViewModel
import com.bellatec.viewmodels.about.AboutViewModel
import com.bellatec.viewmodels.about.QADashboardViewModel
import com.evdarex.service.EvdarexServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides

/**
 * View models of the standalone screens, each kept in its activity's store.
 */
@Module
class IndependentViewModule {
    /**
     * The activity is only the receiver of viewModelProvider and never reaches AboutViewModel,
     * whose constructor gets just the analytics and prefs captured by the lambda.
     */
    @Provides
    fun provideAboutViewModel(activity: FragmentActivity, analytics: Analytics, prefs: BellaTecSharedPrefs_) =
        activity.viewModelProvider { AboutViewModel(analytics, prefs) }

    /**
     * The bound type is IntroScreenViewModel, taken from the lambda, so injection sites ask for
     * that type whatever this method is called.
     */
    @Provides
    fun providesIntroScreenModule(activity: FragmentActivity, prefs: BellaTecSharedPrefs_) =
        activity.viewModelProvider { IntroScreenViewModel(prefs) }

    @Provides
    fun providesContactUsViewModel(activity: FragmentActivity, analytics: Analytics) =
        activity.viewModelProvider { ContactUsViewModel(analytics) }

    @Provides
    fun provideFeedBackViewModel(activity: FragmentActivity, analytics: Analytics, feedbackRepository: FeedbackRepository) =
        activity.viewModelProvider { FeedbackViewModel(analytics, feedbackRepository) }

    /**
     * The three collaborators reach the constructor in the order PhotoSourceViewModel declares
     * them, so reordering the lambda's arguments has to follow that signature.
     */
    @Provides
    fun providePhotoSourceViewModel(
        activity: FragmentActivity,
        analytics: Analytics,
        appsFlyerAnalytics: AppsFlyerAnalytics,
        firebaseCrashlytics: FirebaseCrashlytics
    ) = activity.viewModelProvider { PhotoSourceViewModel(analytics, appsFlyerAnalytics, firebaseCrashlytics) }

    @Provides
    fun providePaintCalculatorViewModel(activity: FragmentActivity, analytics: Analytics) =
        activity.viewModelProvider { PaintActivityCalculatorViewModel(analytics) }

    /**
     * ColorRepository is also handed to ScanColorNumberViewModel below, so whether both view
     * models see one repository instance depends on how ColorRepository is bound.
     */
    @Provides
    fun provideImageSaveViewModel(activity: FragmentActivity, colorRepository: ColorRepository) =
        activity.viewModelProvider { ImageSaverViewModel(colorRepository) }

    @Provides
    fun provideScanColorNumberViewModel(
        activity: FragmentActivity,
        analytics: Analytics,
        colorRepository: ColorRepository,
        prefs: BellaTecSharedPrefs_
    ) = activity.viewModelProvider { ScanColorNumberViewModel(analytics, colorRepository, prefs) }

    /**
     * HelpViewModel takes no arguments, yet the activity is still required because
     * viewModelProvider is called on it.
     */
    @Provides
    fun provideHelpViewModel(activity: FragmentActivity) = activity.viewModelProvider { HelpViewModel() }

    @Provides
    fun provideOnboardingViewModel(
        activity: FragmentActivity,
        analytics: Analytics,
        prefs: BellaTecSharedPrefs_,
        getUserUseCase: GetUserUseCase
    ) = activity.viewModelProvider { OnboardingViewModel(analytics, prefs, getUserUseCase) }

    /**
     * Unlike its neighbours this view model gets EvdarexServices instead of Analytics, paired with
     * the shared prefs.
     */
    @Provides
    fun provideQADashBoardViewModel(activity: FragmentActivity, evdarexServices: EvdarexServices, prefs: BellaTecSharedPrefs_) =
        activity.viewModelProvider { QADashboardViewModel(evdarexServices, prefs) }

    @Provides
    fun providesMoveAndScaleViewModel(activity: FragmentActivity, analytics: Analytics) =
        activity.viewModelProvider { MoveAndScaleViewModel(analytics) }
}
