/*
 * Builds the app's object graph from Dagger provider classes. A root ApplicationComponentImpl owns
 * the long-lived objects, and thirteen screen-level components create view models and helpers for
 * activities and fragments on demand. The root is built once through factory().create(context),
 * which creates the six root modules and runs initialize() to chain the cached and uncached
 * providers together. Screen components come from the root's accessor methods, each given a
 * FragmentActivity or a ViewModelStoreOwner, and they reach the root's providers and helper
 * methods through the applicationComponentImpl reference they keep. Objects wrapped in DoubleCheck
 * are created once per root on their first get(), while every view model and most helpers are
 * built anew each time an inject() call needs them.
 */
package com.bellatec.di.components;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bellatec.AboutActivity;
import com.bellatec.AboutActivity_MembersInjector;
import com.bellatec.ColorCollectionDetailsActivity;
import com.bellatec.ColorCollectionDetailsActivity_MembersInjector;
import com.bellatec.ColorCollectionsActivity;
import com.bellatec.ColorCollectionsActivity_MembersInjector;
import com.bellatec.ColorCollectionsByCategoryActivity;
import com.bellatec.ColorCollectionsByCategoryActivity_MembersInjector;
import com.bellatec.BellaTecApplication;
import com.bellatec.BellaTecApplication_MembersInjector;
import com.bellatec.ContactUsActivity;
import com.bellatec.ContactUsActivity_MembersInjector;
import com.bellatec.DigitalColorWallActivity;
import com.bellatec.DigitalColorWallActivity_MembersInjector;
import com.bellatec.FeedbackActivity;
import com.bellatec.FeedbackActivity_MembersInjector;
import com.bellatec.HelpActivity;
import com.bellatec.HelpActivity_MembersInjector;
import com.bellatec.InStoreColorFinderActivity;
import com.bellatec.InStoreColorFinderActivity_MembersInjector;
import com.bellatec.IntroScreenActivity;
import com.bellatec.IntroScreenActivity_MembersInjector;
import com.bellatec.LogInActivity;
import com.bellatec.LogInActivity_MembersInjector;
import com.bellatec.MainActivity;
import com.bellatec.MainActivity_MembersInjector;
import com.bellatec.MatchPhotoActivity;
import com.bellatec.MatchPhotoActivity_MembersInjector;
import com.bellatec.MoveAndScaleActivity;
import com.bellatec.MoveAndScaleActivity_MembersInjector;
import com.bellatec.OnboardingActivity;
import com.bellatec.OnboardingActivity_MembersInjector;
import com.bellatec.PaintAPhotoActivity;
import com.bellatec.PaintAPhotoActivity_MembersInjector;
import com.bellatec.PaintCalculatorActivity;
import com.bellatec.PaintCalculatorActivity_MembersInjector;
import com.bellatec.PasswordResetActivity;
import com.bellatec.PasswordResetActivity_MembersInjector;
import com.bellatec.PhotoSourceActivity;
import com.bellatec.PhotoSourceActivity_MembersInjector;
import com.bellatec.PhotoUploadActivity;
import com.bellatec.PhotoUploadActivity_MembersInjector;
import com.bellatec.PromotionDetailActivity;
import com.bellatec.PromotionDetailActivity_MembersInjector;
import com.bellatec.QADashboardActivity;
import com.bellatec.QADashboardActivity_MembersInjector;
import com.bellatec.SavedPaletteDetailsActivity;
import com.bellatec.SavedPaletteDetailsActivity_MembersInjector;
import com.bellatec.ScanColorNumberActivity;
import com.bellatec.ScanColorNumberActivity_MembersInjector;
import com.bellatec.SocialSharePreviewActivity;
import com.bellatec.SocialSharePreviewActivity_MembersInjector;
import com.bellatec.StoreLocatorActivity;
import com.bellatec.StoreLocatorActivity_MembersInjector;
import com.bellatec.adapter.ColorWallCollectionSelectorAdapter;
import com.bellatec.adapter.ColorWallFamilySelectorAdapter;
import com.bellatec.adapter.PromotionDataAdapter;
import com.bellatec.adapter.SavedPaletteSlotsAdapter;
import com.bellatec.adapter.StoresListAdapter;
import com.bellatec.analytics.Analytics;
import com.bellatec.analytics.AppsFlyerAnalytics;
import com.bellatec.controller.ColorSyncController;
import com.bellatec.di.components.activities.ColorComponent;
import com.bellatec.di.components.activities.ExploreComponent;
import com.bellatec.di.components.activities.IndependentViewComponent;
import com.bellatec.di.components.activities.LoginComponent;
import com.bellatec.di.components.activities.MainViewComponent;
import com.bellatec.di.components.activities.MyIdeasComponent;
import com.bellatec.di.components.activities.PaintComponent;
import com.bellatec.di.components.activities.PhotoUploadComponent;
import com.bellatec.di.components.activities.ResourcesComponent;
import com.bellatec.di.components.activities.SearchColorsComponent;
import com.bellatec.di.components.activities.SocialSharePreviewComponent;
import com.bellatec.di.components.activities.StoreFilterComponent;
import com.bellatec.di.components.activities.StoreLocatorComponent;
import com.bellatec.di.modules.AppHelpersModule;
import com.bellatec.di.modules.AppHelpersModule_ProvideAnalyticsFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideAppUpdateManagerFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideApplicationFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideAppsFlyerAnalyticsFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideColorAccuracyAlertDialogModelFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideBellaTecSharedPrefsFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideColorSyncControllerFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideColorUtilityFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideCrashlyticsFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideFileHelperFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideFirebaseMessagingFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideFirebaseRemoteConfigFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideLocalBroadCastManagerFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideNotificationFactoryFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvidePaletteSyncInteractorFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideTermsOfUseAlertDialogModelFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideTermsOfUsePreferenceHelperFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideUpdateInteractorFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideVibesInstanceFactory;
import com.bellatec.di.modules.AppHelpersModule_ProvideVibesPushNotificationManagerFactory;
import com.bellatec.di.modules.AuthErrorModule;
import com.bellatec.di.modules.AuthErrorModule_ProvideAuthErrorMessageHandlingFactory;
import com.bellatec.di.modules.AuthModule;
import com.bellatec.di.modules.AuthModule_ProvideGigyaInstanceFactory;
import com.bellatec.di.modules.AuthModule_ProvideUserAuthInteractorFactory;
import com.bellatec.di.modules.ConnectivityModule;
import com.bellatec.di.modules.ConnectivityModule_ProvideConnectivityHelperFactory;
import com.bellatec.di.modules.ConnectivityModule_ProvideConnectivityManagerFactory;
import com.bellatec.di.modules.DatabaseModule;
import com.bellatec.di.modules.DatabaseModule_ProvidePaletteInteractorFactory;
import com.bellatec.di.modules.DatabaseModule_ProvideUserInteractorFactory;
import com.bellatec.di.modules.PromptToRateModule;
import com.bellatec.di.modules.PromptToRateModule_ProvidePromptDateHelpingFactory;
import com.bellatec.di.modules.PromptToRateModule_ProvidePromptToRateControllerFactory;
import com.bellatec.di.modules.PromptToRateModule_ProvidePromptToRateDisplayingFactory;
import com.bellatec.di.modules.PromptToRateModule_ProvidePromptToRatePrefsFactory;
import com.bellatec.di.modules.RepositoryModule;
import com.bellatec.di.modules.RepositoryModule_ProvideColorCollectionsRepositoryFactory;
import com.bellatec.di.modules.RepositoryModule_ProvideColorRepositoryFactory;
import com.bellatec.di.modules.RepositoryModule_ProvideFeedBackRepositoryFactory;
import com.bellatec.di.modules.RepositoryModule_ProvidePaletteRepositoryFactory;
import com.bellatec.di.modules.RepositoryModule_ProvidePromotionsRepositoryFactory;
import com.bellatec.di.modules.RepositoryModule_ProvideSearchHistoryRepositoryFactory;
import com.bellatec.di.modules.RepositoryModule_ProvideSocialShareRepositoryFactory;
import com.bellatec.di.modules.RepositoryModule_ProvideUserRepositoryFactory;
import com.bellatec.di.modules.ServicesModule;
import com.bellatec.di.modules.ServicesModule_ProvideGigyaEvdarexServicesFactory;
import com.bellatec.di.modules.ServicesModule_ProvideEvdarexServicesFactory;
import com.bellatec.di.modules.UsecasesModule;
import com.bellatec.di.modules.UsecasesModule_ProvideCreateNewPaletteFromUseCaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideForgotPasswordUseCaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideGetSavedPaletteByIdUseCaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideGetSavedPalettesUsecaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideGetUserUseCaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideLogInWithCredentialsUseCaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideLogInWithSocialUseCaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideLogOutUseCaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideProcessAddedPalettesUseCaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideProcessDeletedPalettesUseCaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideProcessDeltaPalettesUseCaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideProcessLoginPalettesUseCaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideProcessPaletteNameCollisionsUseCaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideProcessUpdatedPalettesUseCaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvidePromptToUpdateUsecaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideReauthenticationUseCaseFactory;
import com.bellatec.di.modules.UsecasesModule_ProvideUpdatePaletteUseCaseFactory;
import com.bellatec.di.modules.activities.ARUtilityModule;
import com.bellatec.di.modules.activities.ARUtilityModule_ProvideARAvailabilityFactory;
import com.bellatec.di.modules.activities.ARUtilityModule_ProvideARCoreApkInstanceFactory;
import com.bellatec.di.modules.activities.BottomNavigationModule;
import com.bellatec.di.modules.activities.BottomNavigationModule_ProvideBottomNavigationViewModelFactory;
import com.bellatec.di.modules.activities.ColorBarModule;
import com.bellatec.di.modules.activities.ColorBarModule_ProvideColorBarViewModelFactory;
import com.bellatec.di.modules.activities.ColorWallModule;
import com.bellatec.di.modules.activities.ColorWallModule_ProvideColorWallCollectionSelectorAdapterFactory;
import com.bellatec.di.modules.activities.ColorWallModule_ProvideColorWallFamilySelectorAdapterFactory;
import com.bellatec.di.modules.activities.ColorWallModule_ProvideDigitalColorWallViewModelFactory;
import com.bellatec.di.modules.activities.ExploreModule;
import com.bellatec.di.modules.activities.ExploreModule_ProvideExploreViewModelFactory;
import com.bellatec.di.modules.activities.IndependentViewModule;
import com.bellatec.di.modules.activities.IndependentViewModule_ProvideAboutViewModelFactory;
import com.bellatec.di.modules.activities.IndependentViewModule_ProvideFeedBackViewModelFactory;
import com.bellatec.di.modules.activities.IndependentViewModule_ProvideHelpViewModelFactory;
import com.bellatec.di.modules.activities.IndependentViewModule_ProvideImageSaveViewModelFactory;
import com.bellatec.di.modules.activities.IndependentViewModule_ProvideOnboardingViewModelFactory;
import com.bellatec.di.modules.activities.IndependentViewModule_ProvidePaintCalculatorViewModelFactory;
import com.bellatec.di.modules.activities.IndependentViewModule_ProvidePhotoSourceViewModelFactory;
import com.bellatec.di.modules.activities.IndependentViewModule_ProvideQADashBoardViewModelFactory;
import com.bellatec.di.modules.activities.IndependentViewModule_ProvideScanColorNumberViewModelFactory;
import com.bellatec.di.modules.activities.IndependentViewModule_ProvidesContactUsViewModelFactory;
import com.bellatec.di.modules.activities.IndependentViewModule_ProvidesIntroScreenModuleFactory;
import com.bellatec.di.modules.activities.IndependentViewModule_ProvidesMoveAndScaleViewModelFactory;
import com.bellatec.di.modules.activities.LoginModule;
import com.bellatec.di.modules.activities.LoginModule_ProvideLoginViewModelFactory;
import com.bellatec.di.modules.activities.LoginModule_ProvidesPasswordResetViewModelFactory;
import com.bellatec.di.modules.activities.MainArModule;
import com.bellatec.di.modules.activities.MainArModule_ProvideIntroArVideoViewModelFactory;
import com.bellatec.di.modules.activities.MainArModule_ProvideMainARViewModelFactory;
import com.bellatec.di.modules.activities.MainViewModule;
import com.bellatec.di.modules.activities.MainViewModule_ProvideDeepLinksHelperFactory;
import com.bellatec.di.modules.activities.MainViewModule_ProvideMainViewModelFactory;
import com.bellatec.di.modules.activities.MainViewModule_ProvideRemoteConfigDateHelpingFactory;
import com.bellatec.di.modules.activities.MainViewModule_ProvideRemoteConfigHelperFactory;
import com.bellatec.di.modules.activities.MatchAPhotoModule;
import com.bellatec.di.modules.activities.MatchAPhotoModule_ProvideMatchAPhotoModelFactory;
import com.bellatec.di.modules.activities.MyIdeasModule;
import com.bellatec.di.modules.activities.MyIdeasModule_ProvideSavedItemsViewModelFactory;
import com.bellatec.di.modules.activities.PaintAPhotoModule;
import com.bellatec.di.modules.activities.PaintAPhotoModule_ProvidePaintAPhotoViewModelFactory;
import com.bellatec.di.modules.activities.PaintModule;
import com.bellatec.di.modules.activities.PaintModule_ProvidePaintViewModelFactory;
import com.bellatec.di.modules.activities.PhotoUploadModule;
import com.bellatec.di.modules.activities.PhotoUploadModule_ProvidePhotoUploadViewModelFactory;
import com.bellatec.di.modules.activities.PhotoUploadModule_ProvidesUGCRepositoryFactory;
import com.bellatec.di.modules.activities.PromotionsModule;
import com.bellatec.di.modules.activities.PromotionsModule_ProvidePromotionDataAdapterFactory;
import com.bellatec.di.modules.activities.PromotionsModule_ProvidePromotionsDetailsViewModelFactory;
import com.bellatec.di.modules.activities.ResourcesModule;
import com.bellatec.di.modules.activities.ResourcesModule_ProvideResourcesViewModelFactory;
import com.bellatec.di.modules.activities.SavedPaletteDetailsModule;
import com.bellatec.di.modules.activities.SavedPaletteDetailsModule_ProvideDeleteColorGroupTaskFactory;
import com.bellatec.di.modules.activities.SavedPaletteDetailsModule_ProvideDeleteSingleColorTaskFactory;
import com.bellatec.di.modules.activities.SavedPaletteDetailsModule_ProvideSavedPaletteSlotAdapterFactory;
import com.bellatec.di.modules.activities.SavedPaletteDetailsModule_ProvideSavedPaletteViewModelFactory;
import com.bellatec.di.modules.activities.SearchColorsModule;
import com.bellatec.di.modules.activities.SearchColorsModule_ProvideSearchColorsViewModelFactory;
import com.bellatec.di.modules.activities.SharedViewModelModule;
import com.bellatec.di.modules.activities.SharedViewModelModule_ProvideColorCollectionDetailsViewModelFactory;
import com.bellatec.di.modules.activities.SharedViewModelModule_ProvideColorCollectionsSharedViewModelFactory;
import com.bellatec.di.modules.activities.SharedViewModelModule_ProvideColorCollectionsViewModelFactory;
import com.bellatec.di.modules.activities.SharedViewModelModule_ProvideColorPaletteSharedViewModelFactory;
import com.bellatec.di.modules.activities.SocialSharePreviewModule;
import com.bellatec.di.modules.activities.SocialSharePreviewModule_ProvideSocialShareDialogFactory;
import com.bellatec.di.modules.activities.SocialSharePreviewModule_ProvideSocialSharePreviewModelFactory;
import com.bellatec.di.modules.activities.StoreFilterModule;
import com.bellatec.di.modules.activities.StoreFilterModule_ProvideStoreFilterDialogViewModelFactory;
import com.bellatec.di.modules.activities.StoreLocatorModule;
import com.bellatec.di.modules.activities.StoreLocatorModule_ProvideStoreViewModelFactory;
import com.bellatec.di.modules.activities.StoreLocatorModule_ProvidesStoreRepositoryFactory;
import com.bellatec.di.modules.activities.StoreLocatorModule_ProvidesStoresListAdapterFactory;
import com.bellatec.di.modules.activities.StoreOwnerModule;
import com.bellatec.di.modules.activities.StoreOwnerModule_ViewModelStoreOwnerFactory;
import com.bellatec.dtomodels.sync.DeleteColorGroupTask;
import com.bellatec.dtomodels.sync.DeleteSingleColorTask;
import com.bellatec.forcedUpdate.RemoteConfigHelper;
import com.bellatec.gigya.AuthErrorMessageHandling;
import com.bellatec.model.dialog.ColorAccuracyAlertDialogModel;
import com.bellatec.model.dialog.TermsOfUseAlertDialogModel;
import com.bellatec.promptToRate.PromptToRateController;
import com.bellatec.promptToRate.PromptToRateDisplaying;
import com.bellatec.promptToRate.PromptToRatePrefs;
import com.bellatec.repository.color.ColorRepository;
import com.bellatec.repository.colorcollections.ColorCollectionsRepository;
import com.bellatec.repository.database.interactor.PaletteInteractor;
import com.bellatec.repository.database.interactor.UserInteractor;
import com.bellatec.repository.database.interactor.auth.AuthInteractor;
import com.bellatec.repository.database.interactor.util.PaletteSyncInteractor;
import com.bellatec.repository.opinionlab.FeedbackRepository;
import com.bellatec.repository.palette.PaletteRepository;
import com.bellatec.repository.promotion.PromotionsRepository;
import com.bellatec.repository.stores.StoreRepository;
import com.bellatec.repository.ugc.UGCRepository;
import com.bellatec.repository.user.TokensDataSourceImpl;
import com.bellatec.repository.user.TokensDataSourceImpl_Factory;
import com.bellatec.repository.user.UserRepository;
import com.bellatec.repository.util.SearchHistoryRepository;
import com.bellatec.repository.util.SocialShareRepository;
import com.bellatec.ui.fragment.ColorBarFragment;
import com.bellatec.ui.fragment.ColorBarFragment_MembersInjector;
import com.bellatec.ui.fragment.ColorPaletteFragment;
import com.bellatec.ui.fragment.ColorPaletteFragment_MembersInjector;
import com.bellatec.ui.fragment.ExploreFragment;
import com.bellatec.ui.fragment.ExploreFragment_MembersInjector;
import com.bellatec.ui.fragment.PaintFragment;
import com.bellatec.ui.fragment.PaintFragment_MembersInjector;
import com.bellatec.ui.fragment.ResourcesFragment;
import com.bellatec.ui.fragment.ResourcesFragment_MembersInjector;
import com.bellatec.ui.fragment.SavedItemFragment;
import com.bellatec.ui.fragment.SavedItemFragment_MembersInjector;
import com.bellatec.ui.fragment.SearchColorsFragment;
import com.bellatec.ui.fragment.SearchColorsFragment_MembersInjector;
import com.bellatec.ui.fragment.StoresFilterDialogFragment;
import com.bellatec.ui.fragment.StoresFilterDialogFragment_MembersInjector;
import com.bellatec.useCases.palettes.CreateNewPaletteFromUseCase;
import com.bellatec.useCases.palettes.GetSavedPaletteByIdUseCase;
import com.bellatec.useCases.palettes.GetSavedPalettesUsecase;
import com.bellatec.useCases.palettes.ProcessAddedPalettesUseCase;
import com.bellatec.useCases.palettes.ProcessDeletedPalettesUseCase;
import com.bellatec.useCases.palettes.ProcessDeltaPalettesUseCase;
import com.bellatec.useCases.palettes.ProcessLoginPalettesUseCase;
import com.bellatec.useCases.palettes.ProcessNameCollisionsUseCase;
import com.bellatec.useCases.palettes.ProcessUpdatedPalettesUseCase;
import com.bellatec.useCases.palettes.UpdatePaletteUseCase;
import com.bellatec.useCases.user.ForgotPasswordUseCase;
import com.bellatec.useCases.user.GetUserUseCase;
import com.bellatec.useCases.user.LogInWithCredentialsUseCase;
import com.bellatec.useCases.user.LogOutUseCase;
import com.bellatec.useCases.user.LoginWithSocialUseCase;
import com.bellatec.useCases.user.ReauthenticationUseCase;
import com.bellatec.useCases.utility.PromptToUpdateUsecase;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.utility.ColorUtility;
import com.bellatec.utility.SocialShareDialog;
import com.bellatec.utility.UpdateInteractor;
import com.bellatec.utility.connectivity.ConnectivityHelper;
import com.bellatec.utility.deeplinks.DeepLinksHelper;
import com.bellatec.utility.file.FileHelper;
import com.bellatec.vibes.FirebaseMessagingTokenProvider;
import com.bellatec.vibes.MessagingService;
import com.bellatec.vibes.MessagingService_MembersInjector;
import com.bellatec.vibes.VibesPushNotificationManager;
import com.bellatec.viewmodels.ColorBarViewModel;
import com.bellatec.viewmodels.ColorCollectionDetailsViewModel;
import com.bellatec.viewmodels.ColorCollectionsSharedViewModel;
import com.bellatec.viewmodels.ColorCollectionsViewModel;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;
import com.bellatec.viewmodels.ContactUsViewModel;
import com.bellatec.viewmodels.DigitalColorWallViewModel;
import com.bellatec.viewmodels.ExploreViewModel;
import com.bellatec.viewmodels.FeedbackViewModel;
import com.bellatec.viewmodels.HelpViewModel;
import com.bellatec.viewmodels.ImageSaverViewModel;
import com.bellatec.viewmodels.IntroARVideoViewModel;
import com.bellatec.viewmodels.IntroScreenViewModel;
import com.bellatec.viewmodels.LoginViewModel;
import com.bellatec.viewmodels.MainARViewModel;
import com.bellatec.viewmodels.MatchPhotoViewModel;
import com.bellatec.viewmodels.MoveAndScaleViewModel;
import com.bellatec.viewmodels.OnboardingViewModel;
import com.bellatec.viewmodels.PaintAPhotoViewModel;
import com.bellatec.viewmodels.PaintActivityCalculatorViewModel;
import com.bellatec.viewmodels.PaintViewModel;
import com.bellatec.viewmodels.PasswordResetViewModel;
import com.bellatec.viewmodels.PhotoSourceViewModel;
import com.bellatec.viewmodels.PhotoUploadViewModel;
import com.bellatec.viewmodels.PromotionDetailsViewModel;
import com.bellatec.viewmodels.ResourcesViewModel;
import com.bellatec.viewmodels.SavedItemsViewModel;
import com.bellatec.viewmodels.SavedPaletteDetailsViewModel;
import com.bellatec.viewmodels.ScanColorNumberViewModel;
import com.bellatec.viewmodels.SearchColorsViewModel;
import com.bellatec.viewmodels.SocialSharePreviewViewModel;
import com.bellatec.viewmodels.StoreLocatorViewModel;
import com.bellatec.viewmodels.StoresFilterDialogViewModel;
import com.bellatec.viewmodels.about.AboutViewModel;
import com.bellatec.viewmodels.about.QADashboardViewModel;
import com.bellatec.viewmodels.main.BottomNavViewModel;
import com.bellatec.viewmodels.main.MainViewModel;
import com.bellatec.viewmodels.main.TermsOfUsePreferences;
import com.norvavia.activity.ImageSaverActivity;
import com.norvavia.activity.ImageSaverActivity_MembersInjector;
import com.norvavia.activity.IntroARVideoActivity;
import com.norvavia.activity.IntroARVideoActivity_MembersInjector;
import com.norvavia.activity.MainARActivity;
import com.norvavia.activity.MainARActivity_MembersInjector;
import com.norvavia.utils.ARAvailabilityUtils;
import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evdarex.service.EvdarexServices;
import com.braririx.vibes.NotificationFactory;
import com.braririx.vibes.Vibes;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state of its own. The private constructor blocks instantiation, so the static factory()
 * is the only entry point, and all wiring lives in the nested classes.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Returns a new Factory on every call. Each create() on it builds a separate
   * ApplicationComponentImpl with its own DoubleCheck singletons, so two roots made this way share
   * no UserRepository, Vibes instance or other cached object. A process that wants a single graph
   * has to create the root once and keep that reference.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Context context) {
      // Preconditions.checkNotNull throws NullPointerException for a null context. A missing
      // context therefore fails here, when the root is created, rather than later inside whichever
      // provider first reads contextProvider.
      Preconditions.checkNotNull(context);
      // All six root modules are created with no arguments, so the context is the only outside
      // input. Every other root-level object comes from these modules or from that context.
      return new ApplicationComponentImpl(new RepositoryModule(), new AppHelpersModule(), new AuthModule(), new ServicesModule(), new UsecasesModule(), new DatabaseModule(), context);
    }
  }

  /**
   * Root component. Its provider fields are assigned once in initialize() and only read
   * afterwards, both by its own helper methods and by the screen components, which reach into them
   * through their applicationComponentImpl field. It holds no reference to any activity or
   * fragment it injects.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Only this module, usecasesModule and authModule are kept as fields, because the private
     * helper methods call their provide methods directly on every use. The repository, services
     * and database modules are needed only while initialize() builds providers, so the constructor
     * does not store them.
     */
    private final AppHelpersModule appHelpersModule;

    /**
     * The Context given to Factory.create. Besides feeding contextProvider, helper methods here
     * read it directly, and so do screen components for connectivity managers, store and UGC
     * repositories, prompt-to-rate prefs, remote config and the color-wall adapters. Those objects
     * are therefore tied to this context and not to the activity of the screen that requested
     * them.
     */
    private final Context context;

    private final UsecasesModule usecasesModule;

    private final AuthModule authModule;

    /**
     * Self reference that each screen-component accessor hands to its factory, which stores it and
     * passes it on to the component it creates.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * InstanceFactory wrapper around the same context object, so that factories expecting a
     * Provider of Context can take it. Its get() returns that one object on every call.
     */
    private Provider<Context> contextProvider;

    /**
     * Cached. getUserUseCase() and provideGetUserUseCaseProvider both read it, so every
     * GetUserUseCase built anywhere in this graph works through the same UserInteractor.
     */
    private Provider<UserInteractor> provideUserInteractorProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() yields a new GetUserUseCase. It exists in provider
     * form so that it can be passed to the ColorSyncController factory; code in this file that
     * needs a use case right away calls getUserUseCase() instead.
     */
    private Provider<GetUserUseCase> provideGetUserUseCaseProvider;

    /**
     * Cached PaletteInteractor. The three palette use case methods and all the palette process use
     * case providers read this one provider, so they act on a single interactor object.
     */
    private Provider<PaletteInteractor> providePaletteInteractorProvider;

    private Provider<PaletteRepository> providePaletteRepositoryProvider;

    private Provider<LocalBroadcastManager> provideLocalBroadCastManagerProvider;

    private Provider<ColorCollectionsRepository> provideColorCollectionsRepositoryProvider;

    private Provider<FirebaseCrashlytics> provideCrashlyticsProvider;

    private Provider<BellaTecSharedPrefs_> provideBellaTecSharedPrefsProvider;

    /**
     * Cached. The login use cases, MyIdeas, Login and MainViewModel all receive the object this
     * provider holds, so they share one controller for the component's lifetime.
     */
    private Provider<ColorSyncController> provideColorSyncControllerProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<Gigya<GigyaAccount>> provideGigyaInstanceProvider;

    private Provider<EvdarexServices.GigyaServices> provideGigyaEvdarexServicesProvider;

    private Provider<EvdarexServices> provideEvdarexServicesProvider;

    /**
     * Uncached: every get() constructs a new TokensDataSourceImpl over the cached Gigya instance,
     * Gigya services and shared prefs. Anything a TokensDataSourceImpl keeps in its own fields is
     * per instance, while whatever it keeps in those shared singletons is common to all of them.
     */
    private Provider<TokensDataSourceImpl> tokensDataSourceImplProvider;

    /**
     * Uncached provider form of authInteractor(). In this file it feeds only
     * provideReauthenticationUseCaseProvider.
     */
    private Provider<AuthInteractor> provideUserAuthInteractorProvider;

    private Provider<ReauthenticationUseCase> provideReauthenticationUseCaseProvider;

    private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    private Provider<AppsFlyerAnalytics> provideAppsFlyerAnalyticsProvider;

    private Provider<ColorUtility> provideColorUtilityProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<FeedbackRepository> provideFeedBackRepositoryProvider;

    /**
     * Uncached. Each get() builds a new PaletteSyncInteractor from the cached Gigya services
     * provider and the token data source provider. The palette process use cases receive this
     * provider rather than an instance.
     */
    private Provider<PaletteSyncInteractor> providePaletteSyncInteractorProvider;

    private Provider<GetSavedPaletteByIdUseCase> provideGetSavedPaletteByIdUseCaseProvider;

    private Provider<GetSavedPalettesUsecase> provideGetSavedPalettesUsecaseProvider;

    private Provider<ProcessNameCollisionsUseCase> provideProcessPaletteNameCollisionsUseCaseProvider;

    private Provider<ProcessDeletedPalettesUseCase> provideProcessDeletedPalettesUseCaseProvider;

    private Provider<ProcessAddedPalettesUseCase> provideProcessAddedPalettesUseCaseProvider;

    private Provider<ProcessUpdatedPalettesUseCase> provideProcessUpdatedPalettesUseCaseProvider;

    /**
     * Holds the use case with the widest dependency set in initialize(): both interactors and six
     * other use case providers. ColorSyncController receives it together with the delta variant.
     */
    private Provider<ProcessLoginPalettesUseCase> provideProcessLoginPalettesUseCaseProvider;

    private Provider<ProcessDeltaPalettesUseCase> provideProcessDeltaPalettesUseCaseProvider;

    /**
     * Cached. Every MainActivity injection receives this same object, so any state it holds
     * carries over when MainActivity is destroyed and created again.
     */
    private Provider<ColorAccuracyAlertDialogModel> provideColorAccuracyAlertDialogModelProvider;

    /**
     * Uncached. Its only reader is the factory of the cached terms-of-use dialog model.
     */
    private Provider<TermsOfUsePreferences> provideTermsOfUsePreferenceHelperProvider;

    private Provider<TermsOfUseAlertDialogModel> provideTermsOfUseAlertDialogModelProvider;

    /**
     * Assigned first in initialize(). It has no provider dependencies, so its position there does
     * not matter. vibesPushNotificationManager() reads it, so that method must not run before
     * initialize() has finished, or the field is still null.
     */
    private Provider<Vibes> provideVibesInstanceProvider;

    /**
     * Cached. The screen components pass this one Analytics object to their view models,
     * bottom-navigation models and prompt-to-rate displays.
     */
    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<ColorRepository> provideColorRepositoryProvider;

    private Provider<SearchHistoryRepository> provideSearchHistoryRepositoryProvider;

    private Provider<PromotionsRepository> providePromotionsRepositoryProvider;

    private Provider<SocialShareRepository> provideSocialShareRepositoryProvider;

    /**
     * Cached FileHelper. In this file only SocialSharePreviewActivity receives it.
     */
    private Provider<FileHelper> provideFileHelperProvider;

    /**
     * Receives the six modules and the context from Factory.create. Creating a provider does not
     * build the object it provides, so no repository, SDK client or view model exists after
     * construction; each one first appears on its provider's first get().
     */
    private ApplicationComponentImpl(RepositoryModule repositoryModuleParam,
        AppHelpersModule appHelpersModuleParam, AuthModule authModuleParam,
        ServicesModule servicesModuleParam, UsecasesModule usecasesModuleParam,
        DatabaseModule databaseModuleParam, Context contextParam) {
      // The three module fields and the context are set before initialize() runs. This keeps the
      // helper methods usable by the time any injection happens, although initialize() itself
      // works only from the parameters.
      this.appHelpersModule = appHelpersModuleParam;
      this.context = contextParam;
      this.usecasesModule = usecasesModuleParam;
      this.authModule = authModuleParam;
      initialize(repositoryModuleParam, appHelpersModuleParam, authModuleParam, servicesModuleParam, usecasesModuleParam, databaseModuleParam, contextParam);


    }

    /**
     * Builds a new NotificationFactory from the stored module and context on each call. Only
     * vibesPushNotificationManager() uses it.
     */
    private NotificationFactory notificationFactory() {
      return AppHelpersModule_ProvideNotificationFactoryFactory.provideNotificationFactory(appHelpersModule, context);
    }

    /**
     * Wraps the FirebaseMessaging object from the module in a new FirebaseMessagingTokenProvider
     * on every call. Nothing here caches either object.
     */
    private FirebaseMessagingTokenProvider firebaseMessagingTokenProvider() {
      return new FirebaseMessagingTokenProvider(AppHelpersModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging(appHelpersModule));
    }

    /**
     * Asks the module for the Application derived from the stored context, anew on each call. It
     * is used only as an argument to the push notification manager.
     */
    private Application application() {
      return AppHelpersModule_ProvideApplicationFactory.provideApplication(appHelpersModule, context);
    }

    /**
     * Creates a new manager on every call, although all of them share the single Vibes instance.
     * BellaTecApplication, MessagingService, IntroScreenActivity and LoginViewModel therefore
     * each hold their own manager object. Any state kept inside the manager is not shared between
     * them.
     */
    private VibesPushNotificationManager vibesPushNotificationManager() {
      return AppHelpersModule_ProvideVibesPushNotificationManagerFactory.provideVibesPushNotificationManager(appHelpersModule, provideVibesInstanceProvider.get(), notificationFactory(), firebaseMessagingTokenProvider(), application());
    }

    /**
     * New TermsOfUsePreferences per call, built from the stored context. MainViewModel receives
     * one of these, which is a different object from the one the cached TermsOfUseAlertDialogModel
     * received through provideTermsOfUsePreferenceHelperProvider when it was first created.
     */
    private TermsOfUsePreferences termsOfUsePreferences() {
      return AppHelpersModule_ProvideTermsOfUsePreferenceHelperFactory.provideTermsOfUsePreferenceHelper(appHelpersModule, context);
    }

    /**
     * Direct, uncached counterpart of provideGetUserUseCaseProvider: each call builds a new use
     * case over the shared UserInteractor. The Paint, Resources, SavedItems, Onboarding, ColorBar
     * and Main view models each get their own instance this way.
     */
    private GetUserUseCase getUserUseCase() {
      return UsecasesModule_ProvideGetUserUseCaseFactory.provideGetUserUseCase(usecasesModule, provideUserInteractorProvider.get());
    }

    /**
     * Calls the constructor directly rather than going through tokensDataSourceImplProvider, using
     * the same three cached dependencies. authInteractor(), the MyIdeas, Login and
     * SavedPaletteDetails view models, and deleteSingleColorTask() all call it, and each caller
     * gets its own instance.
     */
    private TokensDataSourceImpl tokensDataSourceImpl() {
      return new TokensDataSourceImpl(provideGigyaInstanceProvider.get(), provideGigyaEvdarexServicesProvider.get(), provideBellaTecSharedPrefsProvider.get());
    }

    /**
     * Each call pairs the cached Gigya instance with a new TokensDataSourceImpl. Example: one
     * loginViewModel() call reaches this method three times, once each for the log-out,
     * credentials and social use cases, and also calls tokensDataSourceImpl() once itself. That
     * makes four TokensDataSourceImpl objects, all sharing the same Gigya, services and prefs
     * singletons.
     */
    private AuthInteractor authInteractor() {
      return AuthModule_ProvideUserAuthInteractorFactory.provideUserAuthInteractor(authModule, provideGigyaInstanceProvider.get(), tokensDataSourceImpl());
    }

    /**
     * New use case with its own new AuthInteractor on every call. LoginViewModel and MainViewModel
     * each request one.
     */
    private LogOutUseCase logOutUseCase() {
      return UsecasesModule_ProvideLogOutUseCaseFactory.provideLogOutUseCase(usecasesModule, authInteractor());
    }

    /**
     * Wraps the cached AppUpdateManager in a new UpdateInteractor. promptToUpdateUsecase() is its
     * only caller, and MainViewModel is the only consumer of that.
     */
    private UpdateInteractor updateInteractor() {
      return AppHelpersModule_ProvideUpdateInteractorFactory.provideUpdateInteractor(appHelpersModule, provideAppUpdateManagerProvider.get());
    }

    private PromptToUpdateUsecase promptToUpdateUsecase() {
      return UsecasesModule_ProvidePromptToUpdateUsecaseFactory.providePromptToUpdateUsecase(usecasesModule, updateInteractor());
    }

    /**
     * Combines a new AuthInteractor with the cached UserRepository and ColorSyncController. The
     * use case therefore works on the same repository and controller objects that the view models
     * injected alongside it receive.
     */
    private LogInWithCredentialsUseCase logInWithCredentialsUseCase() {
      return UsecasesModule_ProvideLogInWithCredentialsUseCaseFactory.provideLogInWithCredentialsUseCase(usecasesModule, authInteractor(), provideUserRepositoryProvider.get(), provideColorSyncControllerProvider.get());
    }

    /**
     * This method and the two after it each build a new use case over the single cached
     * PaletteInteractor. Palettes read, created or updated through different use case objects
     * still go through one interactor.
     */
    private GetSavedPalettesUsecase getSavedPalettesUsecase() {
      return UsecasesModule_ProvideGetSavedPalettesUsecaseFactory.provideGetSavedPalettesUsecase(usecasesModule, providePaletteInteractorProvider.get());
    }

    private CreateNewPaletteFromUseCase createNewPaletteFromUseCase() {
      return UsecasesModule_ProvideCreateNewPaletteFromUseCaseFactory.provideCreateNewPaletteFromUseCase(usecasesModule, providePaletteInteractorProvider.get());
    }

    private UpdatePaletteUseCase updatePaletteUseCase() {
      return UsecasesModule_ProvideUpdatePaletteUseCaseFactory.provideUpdatePaletteUseCase(usecasesModule, providePaletteInteractorProvider.get());
    }

    /**
     * Same dependencies as the credentials login use case, including its own new AuthInteractor
     * and the shared repository and controller.
     */
    private LoginWithSocialUseCase loginWithSocialUseCase() {
      return UsecasesModule_ProvideLogInWithSocialUseCaseFactory.provideLogInWithSocialUseCase(usecasesModule, authInteractor(), provideUserRepositoryProvider.get(), provideColorSyncControllerProvider.get());
    }

    /**
     * Needs only an AuthInteractor. PasswordResetViewModel is its only consumer here.
     */
    private ForgotPasswordUseCase forgotPasswordUseCase() {
      return UsecasesModule_ProvideForgotPasswordUseCaseFactory.provideForgotPasswordUseCase(usecasesModule, authInteractor());
    }

    /**
     * Assigns every provider field in dependency order. A factory's create() stores the provider
     * references it is given, so each field has to be assigned before any later line passes it.
     * Moving a line above a provider it needs would hand in null, and the failure would appear
     * only when get() first reaches it. The SuppressWarnings covers the raw Provider casts on the
     * token data source arguments.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final RepositoryModule repositoryModuleParam,
        final AppHelpersModule appHelpersModuleParam, final AuthModule authModuleParam,
        final ServicesModule servicesModuleParam, final UsecasesModule usecasesModuleParam,
        final DatabaseModule databaseModuleParam, final Context contextParam) {
      this.provideVibesInstanceProvider = DoubleCheck.provider(AppHelpersModule_ProvideVibesInstanceFactory.create(appHelpersModuleParam));
      // Has to be assigned before any provider that takes contextProvider; the first of those
      // follows immediately.
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck wraps the factory so the first get() calls the module and every later get()
      // returns that same instance. DoubleCheck also handles concurrent first calls, so two
      // threads do not each end up with their own repository.
      this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, contextProvider));
      this.providePaletteRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaletteRepositoryFactory.create(repositoryModuleParam, contextProvider));
      this.provideAppsFlyerAnalyticsProvider = DoubleCheck.provider(AppHelpersModule_ProvideAppsFlyerAnalyticsFactory.create(appHelpersModuleParam, contextProvider));
      this.provideAnalyticsProvider = DoubleCheck.provider(AppHelpersModule_ProvideAnalyticsFactory.create(appHelpersModuleParam, contextProvider));
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(AppHelpersModule_ProvideFirebaseRemoteConfigFactory.create(appHelpersModuleParam));
      this.provideCrashlyticsProvider = DoubleCheck.provider(AppHelpersModule_ProvideCrashlyticsFactory.create(appHelpersModuleParam));
      this.provideBellaTecSharedPrefsProvider = DoubleCheck.provider(AppHelpersModule_ProvideBellaTecSharedPrefsFactory.create(appHelpersModuleParam, contextProvider));
      // Database interactors take no context. They are cached, so ColorSyncController, the use
      // cases and the view models all reach the same interactor object.
      this.provideUserInteractorProvider = DoubleCheck.provider(DatabaseModule_ProvideUserInteractorFactory.create(databaseModuleParam));
      // Not wrapped in DoubleCheck, so each get() builds a new GetUserUseCase. It must follow the
      // UserInteractor line it reads.
      this.provideGetUserUseCaseProvider = UsecasesModule_ProvideGetUserUseCaseFactory.create(usecasesModuleParam, provideUserInteractorProvider);
      // Cached. Every TokensDataSourceImpl, every AuthInteractor and the PasswordResetViewModel
      // receive this one Gigya object.
      this.provideGigyaInstanceProvider = DoubleCheck.provider(AuthModule_ProvideGigyaInstanceFactory.create(authModuleParam));
      this.provideEvdarexServicesProvider = DoubleCheck.provider(ServicesModule_ProvideEvdarexServicesFactory.create(servicesModuleParam));
      // Depends on provideEvdarexServicesProvider from the line above; swapping the two lines
      // would pass a null provider.
      this.provideGigyaEvdarexServicesProvider = DoubleCheck.provider(ServicesModule_ProvideGigyaEvdarexServicesFactory.create(servicesModuleParam, provideEvdarexServicesProvider));
      // Depends on the Gigya, Gigya services and shared prefs providers, all assigned above. It is
      // uncached, so each get() constructs a new TokensDataSourceImpl.
      this.tokensDataSourceImplProvider = TokensDataSourceImpl_Factory.create(provideGigyaInstanceProvider, provideGigyaEvdarexServicesProvider, provideBellaTecSharedPrefsProvider);
      // The raw cast lets the Provider of TokensDataSourceImpl be passed where the factory's
      // parameter carries a different type argument. Java generics treat providers with different
      // type arguments as unrelated types, even when every value returned would fit.
      this.provideUserAuthInteractorProvider = AuthModule_ProvideUserAuthInteractorFactory.create(authModuleParam, provideGigyaInstanceProvider, (Provider) tokensDataSourceImplProvider);
      // Built from the uncached auth interactor provider, so each ReauthenticationUseCase obtained
      // from it can come with its own AuthInteractor and TokensDataSourceImpl.
      this.provideReauthenticationUseCaseProvider = UsecasesModule_ProvideReauthenticationUseCaseFactory.create(usecasesModuleParam, provideUserAuthInteractorProvider);
      // Cached, and placed before all the palette use case lines, which read it.
      this.providePaletteInteractorProvider = DoubleCheck.provider(DatabaseModule_ProvidePaletteInteractorFactory.create(databaseModuleParam));
      // Reads the Gigya services provider and the token data source provider, so it must stay
      // below both. It uses the same raw cast as the auth interactor line.
      this.providePaletteSyncInteractorProvider = AppHelpersModule_ProvidePaletteSyncInteractorFactory.create(appHelpersModuleParam, provideGigyaEvdarexServicesProvider, (Provider) tokensDataSourceImplProvider);
      this.provideGetSavedPaletteByIdUseCaseProvider = UsecasesModule_ProvideGetSavedPaletteByIdUseCaseFactory.create(usecasesModuleParam, providePaletteInteractorProvider);
      this.provideGetSavedPalettesUsecaseProvider = UsecasesModule_ProvideGetSavedPalettesUsecaseFactory.create(usecasesModuleParam, providePaletteInteractorProvider);
      // The name-collision use case also takes the saved-palettes provider, so it must stay below
      // that line as well as below the interactor.
      this.provideProcessPaletteNameCollisionsUseCaseProvider = UsecasesModule_ProvideProcessPaletteNameCollisionsUseCaseFactory.create(usecasesModuleParam, providePaletteInteractorProvider, provideGetSavedPalettesUsecaseProvider);
      // The deleted use case takes the sync interactor first and the palette interactor second,
      // while the added and updated lines take them the other way round. Each line follows its own
      // factory's parameter order, so copying one line's argument order onto another line would
      // mismatch the provider types.
      this.provideProcessDeletedPalettesUseCaseProvider = UsecasesModule_ProvideProcessDeletedPalettesUseCaseFactory.create(usecasesModuleParam, providePaletteSyncInteractorProvider, providePaletteInteractorProvider);
      this.provideProcessAddedPalettesUseCaseProvider = UsecasesModule_ProvideProcessAddedPalettesUseCaseFactory.create(usecasesModuleParam, providePaletteInteractorProvider, providePaletteSyncInteractorProvider);
      this.provideProcessUpdatedPalettesUseCaseProvider = UsecasesModule_ProvideProcessUpdatedPalettesUseCaseFactory.create(usecasesModuleParam, providePaletteInteractorProvider, providePaletteSyncInteractorProvider);
      // Login palette processing is assembled from both interactors and six other use case
      // providers: by id, all saved palettes, name collisions, deleted, added and updated. All of
      // these are uncached, and this line has to stay below every provider it lists.
      this.provideProcessLoginPalettesUseCaseProvider = UsecasesModule_ProvideProcessLoginPalettesUseCaseFactory.create(usecasesModuleParam, providePaletteInteractorProvider, providePaletteSyncInteractorProvider, provideGetSavedPaletteByIdUseCaseProvider, provideGetSavedPalettesUsecaseProvider, provideProcessPaletteNameCollisionsUseCaseProvider, provideProcessDeletedPalettesUseCaseProvider, provideProcessAddedPalettesUseCaseProvider, provideProcessUpdatedPalettesUseCaseProvider);
      // Takes the same collaborators as the login variant except GetSavedPalettesUsecase: five use
      // case providers plus both interactors.
      this.provideProcessDeltaPalettesUseCaseProvider = UsecasesModule_ProvideProcessDeltaPalettesUseCaseFactory.create(usecasesModuleParam, providePaletteInteractorProvider, providePaletteSyncInteractorProvider, provideGetSavedPaletteByIdUseCaseProvider, provideProcessPaletteNameCollisionsUseCaseProvider, provideProcessDeletedPalettesUseCaseProvider, provideProcessAddedPalettesUseCaseProvider, provideProcessUpdatedPalettesUseCaseProvider);
      // Uncached and built from the context. It sits just before the sync controller, which is its
      // only consumer in this file.
      this.provideLocalBroadCastManagerProvider = AppHelpersModule_ProvideLocalBroadCastManagerFactory.create(appHelpersModuleParam, contextProvider);
      // Cached controller fed by ten providers: context, user and palette repositories,
      // crashlytics, prefs, get-user, reauthentication, login and delta palette processing, and
      // the local broadcast manager. Every one of them must already be assigned, which is why this
      // line comes after the whole auth and palette chain.
      this.provideColorSyncControllerProvider = DoubleCheck.provider(AppHelpersModule_ProvideColorSyncControllerFactory.create(appHelpersModuleParam, contextProvider, provideUserRepositoryProvider, providePaletteRepositoryProvider, provideCrashlyticsProvider, provideBellaTecSharedPrefsProvider, provideGetUserUseCaseProvider, provideReauthenticationUseCaseProvider, provideProcessLoginPalettesUseCaseProvider, provideProcessDeltaPalettesUseCaseProvider, provideLocalBroadCastManagerProvider));
      // Cached. Only updateInteractor() reads it.
      this.provideAppUpdateManagerProvider = DoubleCheck.provider(AppHelpersModule_ProvideAppUpdateManagerFactory.create(appHelpersModuleParam, contextProvider));
      // Cached and needs only the module. MainActivity receives the object on each injection.
      this.provideColorAccuracyAlertDialogModelProvider = DoubleCheck.provider(AppHelpersModule_ProvideColorAccuracyAlertDialogModelFactory.create(appHelpersModuleParam));
      this.provideTermsOfUsePreferenceHelperProvider = AppHelpersModule_ProvideTermsOfUsePreferenceHelperFactory.create(appHelpersModuleParam, contextProvider);
      // The preference helper provider is uncached, but the dialog model built from it is cached.
      // The model keeps the TermsOfUsePreferences it received when it was first created, while
      // later calls to termsOfUsePreferences() produce other helper objects.
      this.provideTermsOfUseAlertDialogModelProvider = DoubleCheck.provider(AppHelpersModule_ProvideTermsOfUseAlertDialogModelFactory.create(appHelpersModuleParam, provideTermsOfUsePreferenceHelperProvider));
      // The remaining repositories and helpers depend only on the module and contextProvider, so
      // their relative order does not matter. Each is cached and shared by every screen component
      // that asks for it.
      this.provideColorRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideColorRepositoryFactory.create(repositoryModuleParam, contextProvider));
      this.provideSearchHistoryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSearchHistoryRepositoryFactory.create(repositoryModuleParam, contextProvider));
      this.providePromotionsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePromotionsRepositoryFactory.create(repositoryModuleParam, contextProvider));
      this.provideSocialShareRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSocialShareRepositoryFactory.create(repositoryModuleParam, contextProvider));
      this.provideColorCollectionsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideColorCollectionsRepositoryFactory.create(repositoryModuleParam, contextProvider));
      this.provideColorUtilityProvider = DoubleCheck.provider(AppHelpersModule_ProvideColorUtilityFactory.create(appHelpersModuleParam));
      this.provideFileHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideFileHelperFactory.create(appHelpersModuleParam, contextProvider));
      this.provideFeedBackRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFeedBackRepositoryFactory.create(repositoryModuleParam, contextProvider));
    }

    /**
     * Sets the application's push notification manager. The member stays unset until this is
     * called.
     */
    @Override
    public void inject(BellaTecApplication bellaTecApplication) {
      injectBellaTecApplication(bellaTecApplication);
    }

    /**
     * Sets the service's notification manager synchronously. The component keeps no reference to
     * the service once this returns.
     */
    @Override
    public void inject(MessagingService messagingService) {
      injectMessagingService(messagingService);
    }

    /**
     * Each of these accessors returns a new, lightweight factory bound to this root. The factory
     * holds only the root reference, and every create() on it builds a separate screen component
     * with new modules.
     */
    @Override
    public MainViewComponent.Factory mainViewFactory() {
      return new MainViewComponentFactory(applicationComponentImpl);
    }

    /**
     * One component type serves the color wall, collections, palette, photo match, AR, promotion,
     * color bar and saved palette screens. The FragmentActivity passed to create() is used
     * directly by some bindings and, through StoreOwnerModule, as the view model store owner for
     * others.
     */
    @Override
    public ColorComponent.Factory colorFactory() {
      return new ColorComponentFactory(applicationComponentImpl);
    }

    /**
     * The photo upload component needs a FragmentActivity and brings its own ConnectivityModule.
     */
    @Override
    public PhotoUploadComponent.Factory photoUploadFactory() {
      return new PhotoUploadComponentFactory(applicationComponentImpl);
    }

    /**
     * The store locator component injects only StoreLocatorActivity, with a view model, a list
     * adapter and a connectivity helper.
     */
    @Override
    public StoreLocatorComponent.Factory storeLocatorFactory() {
      return new StoreLocatorComponentFactory(applicationComponentImpl);
    }

    /**
     * Serves twelve single-screen activities whose view models need no shared modules beyond
     * IndependentViewModule.
     */
    @Override
    public IndependentViewComponent.Factory independentViewFactory() {
      return new IndependentViewComponentFactory(applicationComponentImpl);
    }

    /**
     * LogInActivity and PasswordResetActivity are injected through this one component type.
     */
    @Override
    public LoginComponent.Factory loginFactory() {
      return new LoginComponentFactory(applicationComponentImpl);
    }

    /**
     * This accessor and the five after it create their components from a ViewModelStoreOwner
     * rather than an activity, and each of those components injects a single fragment type.
     */
    @Override
    public MyIdeasComponent.Factory myIdeasFactory() {
      return new MyIdeasComponentFactory(applicationComponentImpl);
    }

    @Override
    public SearchColorsComponent.Factory searchColorsFactory() {
      return new SearchColorsComponentFactory(applicationComponentImpl);
    }

    @Override
    public StoreFilterComponent.Factory storeFilterFactory() {
      return new StoreFilterComponentFactory(applicationComponentImpl);
    }

    @Override
    public ExploreComponent.Factory exploreFactory() {
      return new ExploreComponentFactory(applicationComponentImpl);
    }

    @Override
    public ResourcesComponent.Factory resourcesFactory() {
      return new ResourcesComponentFactory(applicationComponentImpl);
    }

    /**
     * The paint component injects PaintFragment with its own model and a bottom-navigation model.
     */
    @Override
    public PaintComponent.Factory paintFactory() {
      return new PaintComponentFactory(applicationComponentImpl);
    }

    /**
     * The only component here built from a FragmentActivity together with StoreOwnerModule, apart
     * from the color and main view components.
     */
    @Override
    public SocialSharePreviewComponent.Factory socialSharePreviewFactory() {
      return new SocialSharePreviewComponentFactory(applicationComponentImpl);
    }

    /**
     * Returns the instance only so the calls can be chained; inject() ignores the return value.
     * The same holds for every inject helper below.
     */
    private BellaTecApplication injectBellaTecApplication(BellaTecApplication instance) {
      BellaTecApplication_MembersInjector.injectVibesPushNotificationManager(instance, vibesPushNotificationManager());
      return instance;
    }

    private MessagingService injectMessagingService(MessagingService instance) {
      MessagingService_MembersInjector.injectNotificationManager(instance, vibesPushNotificationManager());
      return instance;
    }
  }

  private static final class SocialSharePreviewComponentFactory implements SocialSharePreviewComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SocialSharePreviewComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public SocialSharePreviewComponent create(FragmentActivity activity) {
      // A null activity is rejected with NullPointerException before anything is built. Every
      // screen-component factory below applies the same check to its argument.
      Preconditions.checkNotNull(activity);
      // New SocialSharePreviewModule and StoreOwnerModule on each create(), so no module object is
      // ever shared between two screen components.
      return new SocialSharePreviewComponentImpl(applicationComponentImpl, new SocialSharePreviewModule(), new StoreOwnerModule(), activity);
    }
  }

  private static final class PaintComponentFactory implements PaintComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PaintComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public PaintComponent create(ViewModelStoreOwner storeOwner) {
      Preconditions.checkNotNull(storeOwner);
      // The component keeps the store owner as given. The fragment injected through it gets models
      // tied to that owner, not to any particular activity.
      return new PaintComponentImpl(applicationComponentImpl, new BottomNavigationModule(), new PaintModule(), storeOwner);
    }
  }

  private static final class ResourcesComponentFactory implements ResourcesComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ResourcesComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ResourcesComponent create(ViewModelStoreOwner storeOwner) {
      Preconditions.checkNotNull(storeOwner);
      // The resources component is created from a ViewModelStoreOwner, with a new ResourcesModule
      // and BottomNavigationModule.
      return new ResourcesComponentImpl(applicationComponentImpl, new ResourcesModule(), new BottomNavigationModule(), storeOwner);
    }
  }

  private static final class ExploreComponentFactory implements ExploreComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ExploreComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ExploreComponent create(ViewModelStoreOwner storeOwner) {
      Preconditions.checkNotNull(storeOwner);
      // Same arguments as the resources component, with ExploreModule in place of ResourcesModule.
      return new ExploreComponentImpl(applicationComponentImpl, new ExploreModule(), new BottomNavigationModule(), storeOwner);
    }
  }

  private static final class StoreFilterComponentFactory implements StoreFilterComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private StoreFilterComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public StoreFilterComponent create(ViewModelStoreOwner storeOwner) {
      Preconditions.checkNotNull(storeOwner);
      // Only one module is needed, because the filter dialog injects a single view model.
      return new StoreFilterComponentImpl(applicationComponentImpl, new StoreFilterModule(), storeOwner);
    }
  }

  private static final class SearchColorsComponentFactory implements SearchColorsComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SearchColorsComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public SearchColorsComponent create(ViewModelStoreOwner storeOwner) {
      Preconditions.checkNotNull(storeOwner);
      return new SearchColorsComponentImpl(applicationComponentImpl, new SearchColorsModule(), storeOwner);
    }
  }

  private static final class MyIdeasComponentFactory implements MyIdeasComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MyIdeasComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public MyIdeasComponent create(ViewModelStoreOwner storeOwner) {
      Preconditions.checkNotNull(storeOwner);
      // MyIdeas builds a bottom-navigation model next to its saved items model, like the other tab
      // components.
      return new MyIdeasComponentImpl(applicationComponentImpl, new MyIdeasModule(), new BottomNavigationModule(), storeOwner);
    }
  }

  private static final class LoginComponentFactory implements LoginComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoginComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public LoginComponent create(FragmentActivity activity) {
      Preconditions.checkNotNull(activity);
      // Login needs AuthErrorModule for error messages and ConnectivityModule for network checks,
      // on top of LoginModule.
      return new LoginComponentImpl(applicationComponentImpl, new LoginModule(), new AuthErrorModule(), new ConnectivityModule(), activity);
    }
  }

  private static final class IndependentViewComponentFactory implements IndependentViewComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private IndependentViewComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public IndependentViewComponent create(FragmentActivity activity) {
      Preconditions.checkNotNull(activity);
      // Only one module is needed; each activity it serves gets a model built from that module and
      // the activity.
      return new IndependentViewComponentImpl(applicationComponentImpl, new IndependentViewModule(), activity);
    }
  }

  private static final class StoreLocatorComponentFactory implements StoreLocatorComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private StoreLocatorComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public StoreLocatorComponent create(FragmentActivity activity) {
      Preconditions.checkNotNull(activity);
      // ConnectivityModule is created anew here too, so the store locator's connectivity helper is
      // separate from the ones used by the login and photo upload components.
      return new StoreLocatorComponentImpl(applicationComponentImpl, new StoreLocatorModule(), new ConnectivityModule(), activity);
    }
  }

  private static final class PhotoUploadComponentFactory implements PhotoUploadComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PhotoUploadComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public PhotoUploadComponent create(FragmentActivity activity) {
      Preconditions.checkNotNull(activity);
      // The photo upload component pairs PhotoUploadModule with its own ConnectivityModule.
      return new PhotoUploadComponentImpl(applicationComponentImpl, new PhotoUploadModule(), new ConnectivityModule(), activity);
    }
  }

  private static final class ColorComponentFactory implements ColorComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ColorComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ColorComponent create(FragmentActivity activity) {
      Preconditions.checkNotNull(activity);
      // Eleven modules are created for each color component, even when the caller injects only one
      // of its thirteen targets. Module creation is cheap, since nothing is built until an inject
      // method runs.
      return new ColorComponentImpl(applicationComponentImpl, new ColorWallModule(), new SharedViewModelModule(), new ColorBarModule(), new PromptToRateModule(), new MainArModule(), new PromotionsModule(), new MatchAPhotoModule(), new PaintAPhotoModule(), new SavedPaletteDetailsModule(), new StoreOwnerModule(), new ARUtilityModule(), activity);
    }
  }

  private static final class MainViewComponentFactory implements MainViewComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MainViewComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public MainViewComponent create(FragmentActivity activity) {
      Preconditions.checkNotNull(activity);
      // Six modules, serving MainActivity only.
      return new MainViewComponentImpl(applicationComponentImpl, new MainViewModule(), new PromptToRateModule(), new AuthErrorModule(), new ARUtilityModule(), new BottomNavigationModule(), new StoreOwnerModule(), activity);
    }
  }

  /**
   * Holds the activity and two modules and caches nothing. Each injection builds a new dialog and
   * view model while reusing the root's crashlytics, analytics, repositories and file helper.
   */
  private static final class SocialSharePreviewComponentImpl implements SocialSharePreviewComponent {
    private final SocialSharePreviewModule socialSharePreviewModule;

    private final StoreOwnerModule storeOwnerModule;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final FragmentActivity activity;

    private final SocialSharePreviewComponentImpl socialSharePreviewComponentImpl = this;

    private SocialSharePreviewComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SocialSharePreviewModule socialSharePreviewModuleParam,
        StoreOwnerModule storeOwnerModuleParam, FragmentActivity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.socialSharePreviewModule = socialSharePreviewModuleParam;
      this.storeOwnerModule = storeOwnerModuleParam;
      this.activity = activityParam;


    }

    /**
     * Derives the store owner from the activity through StoreOwnerModule on each call. The view
     * model receives this owner, while the dialog receives the activity itself.
     */
    private ViewModelStoreOwner viewModelStoreOwner() {
      return StoreOwnerModule_ViewModelStoreOwnerFactory.ViewModelStoreOwner(storeOwnerModule, activity);
    }

    /**
     * New SocialShareDialog per call, bound to the activity and given the cached crashlytics
     * instance.
     */
    private SocialShareDialog socialShareDialog() {
      return SocialSharePreviewModule_ProvideSocialShareDialogFactory.provideSocialShareDialog(socialSharePreviewModule, activity, applicationComponentImpl.provideCrashlyticsProvider.get());
    }

    /**
     * Java evaluates the arguments left to right: the store owner is obtained and the root
     * singletons are fetched, creating any that do not exist yet, before the dialog is built.
     */
    private SocialSharePreviewViewModel socialSharePreviewViewModel() {
      return SocialSharePreviewModule_ProvideSocialSharePreviewModelFactory.provideSocialSharePreviewModel(socialSharePreviewModule, viewModelStoreOwner(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.providePaletteRepositoryProvider.get(), applicationComponentImpl.provideColorRepositoryProvider.get(), socialShareDialog());
    }

    @Override
    public void inject(SocialSharePreviewActivity socialSharePreviewActivity) {
      injectSocialSharePreviewActivity(socialSharePreviewActivity);
    }

    /**
     * The file helper is a cached root object; the view model is new for each injection. The
     * activity's members are complete once this returns.
     */
    private SocialSharePreviewActivity injectSocialSharePreviewActivity(
        SocialSharePreviewActivity instance) {
      SocialSharePreviewActivity_MembersInjector.injectFileHelper(instance, applicationComponentImpl.provideFileHelperProvider.get());
      SocialSharePreviewActivity_MembersInjector.injectSocialSharePreviewViewModel(instance, socialSharePreviewViewModel());
      return instance;
    }
  }

  /**
   * Built for PaintFragment from a ViewModelStoreOwner. Both models it injects are scoped by that
   * owner rather than by an activity.
   */
  private static final class PaintComponentImpl implements PaintComponent {
    private final BottomNavigationModule bottomNavigationModule;

    private final ViewModelStoreOwner storeOwner;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final PaintModule paintModule;

    private final PaintComponentImpl paintComponentImpl = this;

    private PaintComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        BottomNavigationModule bottomNavigationModuleParam, PaintModule paintModuleParam,
        ViewModelStoreOwner storeOwnerParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.bottomNavigationModule = bottomNavigationModuleParam;
      this.storeOwner = storeOwnerParam;
      this.paintModule = paintModuleParam;


    }

    /**
     * The same wiring appears in the resources, explore and MyIdeas components and, with a derived
     * owner, in the main view component. A change to how this model is obtained has to be repeated
     * in each of them.
     */
    private BottomNavViewModel bottomNavViewModel() {
      return BottomNavigationModule_ProvideBottomNavigationViewModelFactory.provideBottomNavigationViewModel(bottomNavigationModule, storeOwner, applicationComponentImpl.provideAnalyticsProvider.get());
    }

    /**
     * Receives a new GetUserUseCase from the root on every injection.
     */
    private PaintViewModel paintViewModel() {
      return PaintModule_ProvidePaintViewModelFactory.providePaintViewModel(paintModule, storeOwner, applicationComponentImpl.getUserUseCase());
    }

    @Override
    public void inject(PaintFragment paintFragment) {
      injectPaintFragment(paintFragment);
    }

    /**
     * The bottom-navigation model is set first, then the paint model. Both are built during this
     * call.
     */
    private PaintFragment injectPaintFragment(PaintFragment instance) {
      PaintFragment_MembersInjector.injectBottomNavViewModel(instance, bottomNavViewModel());
      PaintFragment_MembersInjector.injectViewModel(instance, paintViewModel());
      return instance;
    }
  }

  /**
   * Mirrors the paint component, with ResourcesModule in place of PaintModule.
   */
  private static final class ResourcesComponentImpl implements ResourcesComponent {
    private final ResourcesModule resourcesModule;

    private final BottomNavigationModule bottomNavigationModule;

    private final ViewModelStoreOwner storeOwner;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ResourcesComponentImpl resourcesComponentImpl = this;

    private ResourcesComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ResourcesModule resourcesModuleParam,
        BottomNavigationModule bottomNavigationModuleParam, ViewModelStoreOwner storeOwnerParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.bottomNavigationModule = bottomNavigationModuleParam;
      this.storeOwner = storeOwnerParam;
      this.resourcesModule = resourcesModuleParam;


    }

    /**
     * Same wiring as in the paint component; the owner is the one given to this component's
     * factory.
     */
    private BottomNavViewModel bottomNavViewModel() {
      return BottomNavigationModule_ProvideBottomNavigationViewModelFactory.provideBottomNavigationViewModel(bottomNavigationModule, storeOwner, applicationComponentImpl.provideAnalyticsProvider.get());
    }

    /**
     * Combines the cached shared prefs with a new GetUserUseCase.
     */
    private ResourcesViewModel resourcesViewModel() {
      return ResourcesModule_ProvideResourcesViewModelFactory.provideResourcesViewModel(resourcesModule, storeOwner, applicationComponentImpl.provideBellaTecSharedPrefsProvider.get(), applicationComponentImpl.getUserUseCase());
    }

    @Override
    public void inject(ResourcesFragment resourcesFragment) {
      injectResourcesFragment(resourcesFragment);
    }

    private ResourcesFragment injectResourcesFragment(ResourcesFragment instance) {
      ResourcesFragment_MembersInjector.injectBottomNavViewModel(instance, bottomNavViewModel());
      ResourcesFragment_MembersInjector.injectViewModel(instance, resourcesViewModel());
      return instance;
    }
  }

  /**
   * Builds the explore fragment's model and a bottom-navigation model from the given owner.
   */
  private static final class ExploreComponentImpl implements ExploreComponent {
    private final ExploreModule exploreModule;

    private final ViewModelStoreOwner storeOwner;

    private final BottomNavigationModule bottomNavigationModule;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ExploreComponentImpl exploreComponentImpl = this;

    private ExploreComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ExploreModule exploreModuleParam,
        BottomNavigationModule bottomNavigationModuleParam, ViewModelStoreOwner storeOwnerParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.exploreModule = exploreModuleParam;
      this.storeOwner = storeOwnerParam;
      this.bottomNavigationModule = bottomNavigationModuleParam;


    }

    /**
     * Receives the cached promotions and color collections repositories, which
     * PromotionDetailsViewModel in the color component also uses.
     */
    private ExploreViewModel exploreViewModel() {
      return ExploreModule_ProvideExploreViewModelFactory.provideExploreViewModel(exploreModule, storeOwner, applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.providePromotionsRepositoryProvider.get(), applicationComponentImpl.provideColorCollectionsRepositoryProvider.get());
    }

    /**
     * Same wiring as in the paint component; only the owner differs.
     */
    private BottomNavViewModel bottomNavViewModel() {
      return BottomNavigationModule_ProvideBottomNavigationViewModelFactory.provideBottomNavigationViewModel(bottomNavigationModule, storeOwner, applicationComponentImpl.provideAnalyticsProvider.get());
    }

    @Override
    public void inject(ExploreFragment exploreFragment) {
      injectExploreFragment(exploreFragment);
    }

    private ExploreFragment injectExploreFragment(ExploreFragment instance) {
      ExploreFragment_MembersInjector.injectExploreViewModel(instance, exploreViewModel());
      ExploreFragment_MembersInjector.injectBottomNavViewModel(instance, bottomNavViewModel());
      return instance;
    }
  }

  /**
   * Smallest component in this file: one view model built from the owner and analytics.
   */
  private static final class StoreFilterComponentImpl implements StoreFilterComponent {
    private final StoreFilterModule storeFilterModule;

    private final ViewModelStoreOwner storeOwner;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final StoreFilterComponentImpl storeFilterComponentImpl = this;

    private StoreFilterComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        StoreFilterModule storeFilterModuleParam, ViewModelStoreOwner storeOwnerParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.storeFilterModule = storeFilterModuleParam;
      this.storeOwner = storeOwnerParam;


    }

    /**
     * Needs only the store owner and the cached Analytics object.
     */
    private StoresFilterDialogViewModel storesFilterDialogViewModel() {
      return StoreFilterModule_ProvideStoreFilterDialogViewModelFactory.provideStoreFilterDialogViewModel(storeFilterModule, storeOwner, applicationComponentImpl.provideAnalyticsProvider.get());
    }

    @Override
    public void inject(StoresFilterDialogFragment storesFilterDialogFragment) {
      injectStoresFilterDialogFragment(storesFilterDialogFragment);
    }

    private StoresFilterDialogFragment injectStoresFilterDialogFragment(
        StoresFilterDialogFragment instance) {
      StoresFilterDialogFragment_MembersInjector.injectViewModel(instance, storesFilterDialogViewModel());
      return instance;
    }
  }

  /**
   * Builds one view model for SearchColorsFragment from the owner and four cached root objects.
   */
  private static final class SearchColorsComponentImpl implements SearchColorsComponent {
    private final SearchColorsModule searchColorsModule;

    private final ViewModelStoreOwner storeOwner;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final SearchColorsComponentImpl searchColorsComponentImpl = this;

    private SearchColorsComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SearchColorsModule searchColorsModuleParam, ViewModelStoreOwner storeOwnerParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.searchColorsModule = searchColorsModuleParam;
      this.storeOwner = storeOwnerParam;


    }

    /**
     * Uses the cached color repository and search history repository together with analytics and
     * prefs. Search history therefore lives in one repository object for the whole component
     * lifetime.
     */
    private SearchColorsViewModel searchColorsViewModel() {
      return SearchColorsModule_ProvideSearchColorsViewModelFactory.provideSearchColorsViewModel(searchColorsModule, storeOwner, applicationComponentImpl.provideColorRepositoryProvider.get(), applicationComponentImpl.provideSearchHistoryRepositoryProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideBellaTecSharedPrefsProvider.get());
    }

    @Override
    public void inject(SearchColorsFragment searchColorsFragment) {
      injectSearchColorsFragment(searchColorsFragment);
    }

    private SearchColorsFragment injectSearchColorsFragment(SearchColorsFragment instance) {
      SearchColorsFragment_MembersInjector.injectSearchColorsViewModel(instance, searchColorsViewModel());
      return instance;
    }
  }

  /**
   * Builds the saved items fragment's model and a bottom-navigation model from the given owner.
   */
  private static final class MyIdeasComponentImpl implements MyIdeasComponent {
    private final MyIdeasModule myIdeasModule;

    private final BottomNavigationModule bottomNavigationModule;

    private final ViewModelStoreOwner storeOwner;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MyIdeasComponentImpl myIdeasComponentImpl = this;

    private MyIdeasComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MyIdeasModule myIdeasModuleParam,
        BottomNavigationModule bottomNavigationModuleParam, ViewModelStoreOwner storeOwnerParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.bottomNavigationModule = bottomNavigationModuleParam;
      this.storeOwner = storeOwnerParam;
      this.myIdeasModule = myIdeasModuleParam;


    }

    /**
     * Same wiring as in the paint component; only the owner differs.
     */
    private BottomNavViewModel bottomNavViewModel() {
      return BottomNavigationModule_ProvideBottomNavigationViewModelFactory.provideBottomNavigationViewModel(bottomNavigationModule, storeOwner, applicationComponentImpl.provideAnalyticsProvider.get());
    }

    /**
     * Draws on the most root objects of any fragment-level component: the cached user and palette
     * repositories and sync controller, plus a new TokensDataSourceImpl, a new
     * GetSavedPalettesUsecase and a new GetUserUseCase.
     */
    private SavedItemsViewModel savedItemsViewModel() {
      return MyIdeasModule_ProvideSavedItemsViewModelFactory.provideSavedItemsViewModel(myIdeasModule, storeOwner, applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideUserRepositoryProvider.get(), applicationComponentImpl.providePaletteRepositoryProvider.get(), applicationComponentImpl.tokensDataSourceImpl(), applicationComponentImpl.provideColorSyncControllerProvider.get(), applicationComponentImpl.getSavedPalettesUsecase(), applicationComponentImpl.getUserUseCase());
    }

    @Override
    public void inject(SavedItemFragment savedItemFragment) {
      injectSavedItemFragment(savedItemFragment);
    }

    private SavedItemFragment injectSavedItemFragment(SavedItemFragment instance) {
      SavedItemFragment_MembersInjector.injectBottomNavViewModel(instance, bottomNavViewModel());
      SavedItemFragment_MembersInjector.injectViewModel(instance, savedItemsViewModel());
      return instance;
    }
  }

  /**
   * Serves the two login-related activities. The activity it holds is used for error message
   * handling and as the view model owner argument.
   */
  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginModule loginModule;

    private final FragmentActivity activity;

    private final AuthErrorModule authErrorModule;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ConnectivityModule connectivityModule;

    private final LoginComponentImpl loginComponentImpl = this;

    private LoginComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LoginModule loginModuleParam, AuthErrorModule authErrorModuleParam,
        ConnectivityModule connectivityModuleParam, FragmentActivity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.loginModule = loginModuleParam;
      this.activity = activityParam;
      this.authErrorModule = authErrorModuleParam;
      this.connectivityModule = connectivityModuleParam;


    }

    /**
     * New handler per call, bound to the activity. Both login view models get their own handler.
     */
    private AuthErrorMessageHandling authErrorMessageHandling() {
      return AuthErrorModule_ProvideAuthErrorMessageHandlingFactory.provideAuthErrorMessageHandling(authErrorModule, activity);
    }

    /**
     * Built from the root context, not from the activity. A new ConnectivityManager is requested
     * on each call.
     */
    private ConnectivityManager connectivityManager() {
      return ConnectivityModule_ProvideConnectivityManagerFactory.provideConnectivityManager(connectivityModule, applicationComponentImpl.context);
    }

    /**
     * Wraps the manager obtained just above, so every helper has its own manager reference.
     */
    private ConnectivityHelper connectivityHelper() {
      return ConnectivityModule_ProvideConnectivityHelperFactory.provideConnectivityHelper(connectivityModule, connectivityManager());
    }

    /**
     * Receives twelve dependencies. The cached ColorSyncController passed here is the same object
     * the credentials and social use cases receive, so the view model and both login use cases
     * hold one controller. It also gets a new push notification manager.
     */
    private LoginViewModel loginViewModel() {
      return LoginModule_ProvideLoginViewModelFactory.provideLoginViewModel(loginModule, activity, applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideBellaTecSharedPrefsProvider.get(), authErrorMessageHandling(), applicationComponentImpl.provideUserRepositoryProvider.get(), applicationComponentImpl.tokensDataSourceImpl(), applicationComponentImpl.provideColorSyncControllerProvider.get(), connectivityHelper(), applicationComponentImpl.logOutUseCase(), applicationComponentImpl.logInWithCredentialsUseCase(), applicationComponentImpl.loginWithSocialUseCase(), applicationComponentImpl.vibesPushNotificationManager());
    }

    /**
     * Uses the cached Gigya instance directly in addition to the forgot-password use case, whose
     * AuthInteractor holds that same Gigya object.
     */
    private PasswordResetViewModel passwordResetViewModel() {
      return LoginModule_ProvidesPasswordResetViewModelFactory.providesPasswordResetViewModel(loginModule, activity, applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideGigyaInstanceProvider.get(), authErrorMessageHandling(), applicationComponentImpl.forgotPasswordUseCase());
    }

    @Override
    public void inject(LogInActivity logInActivity) {
      injectLogInActivity(logInActivity);
    }

    @Override
    public void inject(PasswordResetActivity passwordResetActivity) {
      injectPasswordResetActivity(passwordResetActivity);
    }

    /**
     * Injects only the login view model. Each call builds the whole dependency set described
     * above.
     */
    private LogInActivity injectLogInActivity(LogInActivity instance) {
      LogInActivity_MembersInjector.injectLoginViewModel(instance, loginViewModel());
      return instance;
    }

    /**
     * Injects only the password reset view model, built during this call.
     */
    private PasswordResetActivity injectPasswordResetActivity(PasswordResetActivity instance) {
      PasswordResetActivity_MembersInjector.injectPasswordResetViewModel(instance, passwordResetViewModel());
      return instance;
    }
  }

  /**
   * Every view model here is built from the activity directly; none goes through StoreOwnerModule.
   */
  private static final class IndependentViewComponentImpl implements IndependentViewComponent {
    private final IndependentViewModule independentViewModule;

    private final FragmentActivity activity;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final IndependentViewComponentImpl independentViewComponentImpl = this;

    private IndependentViewComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        IndependentViewModule independentViewModuleParam, FragmentActivity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.independentViewModule = independentViewModuleParam;
      this.activity = activityParam;


    }

    /**
     * Needs the cached analytics and shared prefs.
     */
    private AboutViewModel aboutViewModel() {
      return IndependentViewModule_ProvideAboutViewModelFactory.provideAboutViewModel(independentViewModule, activity, applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideBellaTecSharedPrefsProvider.get());
    }

    /**
     * The module method returns an IntroScreenViewModel built from the activity and the cached
     * shared prefs.
     */
    private IntroScreenViewModel introScreenViewModel() {
      return IndependentViewModule_ProvidesIntroScreenModuleFactory.providesIntroScreenModule(independentViewModule, activity, applicationComponentImpl.provideBellaTecSharedPrefsProvider.get());
    }

    private ContactUsViewModel contactUsViewModel() {
      return IndependentViewModule_ProvidesContactUsViewModelFactory.providesContactUsViewModel(independentViewModule, activity, applicationComponentImpl.provideAnalyticsProvider.get());
    }

    /**
     * Uses the cached feedback repository, so all feedback screens share one repository object.
     */
    private FeedbackViewModel feedbackViewModel() {
      return IndependentViewModule_ProvideFeedBackViewModelFactory.provideFeedBackViewModel(independentViewModule, activity, applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideFeedBackRepositoryProvider.get());
    }

    /**
     * Takes three cached reporting objects: analytics, AppsFlyerAnalytics and crashlytics.
     */
    private PhotoSourceViewModel photoSourceViewModel() {
      return IndependentViewModule_ProvidePhotoSourceViewModelFactory.providePhotoSourceViewModel(independentViewModule, activity, applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideAppsFlyerAnalyticsProvider.get(), applicationComponentImpl.provideCrashlyticsProvider.get());
    }

    private PaintActivityCalculatorViewModel paintActivityCalculatorViewModel() {
      return IndependentViewModule_ProvidePaintCalculatorViewModelFactory.providePaintCalculatorViewModel(independentViewModule, activity, applicationComponentImpl.provideAnalyticsProvider.get());
    }

    /**
     * Needs only the cached color repository. It serves ImageSaverActivity.
     */
    private ImageSaverViewModel imageSaverViewModel() {
      return IndependentViewModule_ProvideImageSaveViewModelFactory.provideImageSaveViewModel(independentViewModule, activity, applicationComponentImpl.provideColorRepositoryProvider.get());
    }

    /**
     * Uses the cached color repository and shared prefs along with analytics.
     */
    private ScanColorNumberViewModel scanColorNumberViewModel() {
      return IndependentViewModule_ProvideScanColorNumberViewModelFactory.provideScanColorNumberViewModel(independentViewModule, activity, applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideColorRepositoryProvider.get(), applicationComponentImpl.provideBellaTecSharedPrefsProvider.get());
    }

    /**
     * Depends on nothing from the root component.
     */
    private HelpViewModel helpViewModel() {
      return IndependentViewModule_ProvideHelpViewModelFactory.provideHelpViewModel(independentViewModule, activity);
    }

    /**
     * Besides the cached analytics and prefs, receives a new GetUserUseCase.
     */
    private OnboardingViewModel onboardingViewModel() {
      return IndependentViewModule_ProvideOnboardingViewModelFactory.provideOnboardingViewModel(independentViewModule, activity, applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideBellaTecSharedPrefsProvider.get(), applicationComponentImpl.getUserUseCase());
    }

    private QADashboardViewModel qADashboardViewModel() {
      // Reads the raw EvdarexServices singleton rather than the Gigya sub-service.
      return IndependentViewModule_ProvideQADashBoardViewModelFactory.provideQADashBoardViewModel(independentViewModule, activity, applicationComponentImpl.provideEvdarexServicesProvider.get(), applicationComponentImpl.provideBellaTecSharedPrefsProvider.get());
    }

    /**
     * Needs only the activity and analytics.
     */
    private MoveAndScaleViewModel moveAndScaleViewModel() {
      return IndependentViewModule_ProvidesMoveAndScaleViewModelFactory.providesMoveAndScaleViewModel(independentViewModule, activity, applicationComponentImpl.provideAnalyticsProvider.get());
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      injectAboutActivity(aboutActivity);
    }

    @Override
    public void inject(IntroScreenActivity introScreenActivity) {
      injectIntroScreenActivity(introScreenActivity);
    }

    @Override
    public void inject(ContactUsActivity contactUsActivity) {
      injectContactUsActivity(contactUsActivity);
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity(feedbackActivity);
    }

    @Override
    public void inject(PhotoSourceActivity photoSourceActivity) {
      injectPhotoSourceActivity(photoSourceActivity);
    }

    @Override
    public void inject(PaintCalculatorActivity paintCalculatorActivity) {
      injectPaintCalculatorActivity(paintCalculatorActivity);
    }

    @Override
    public void inject(ImageSaverActivity imageSaverActivity) {
      injectImageSaverActivity(imageSaverActivity);
    }

    @Override
    public void inject(ScanColorNumberActivity scanColorNumberActivity) {
      injectScanColorNumberActivity(scanColorNumberActivity);
    }

    @Override
    public void inject(HelpActivity helpActivity) {
      injectHelpActivity(helpActivity);
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);
    }

    @Override
    public void inject(QADashboardActivity qADashboardActivity) {
      injectQADashboardActivity(qADashboardActivity);
    }

    @Override
    public void inject(MoveAndScaleActivity moveAndScaleActivity) {
      injectMoveAndScaleActivity(moveAndScaleActivity);
    }

    /**
     * Each inject helper in this component sets a single view model, except the intro screen one
     * below.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AboutActivity_MembersInjector.injectViewModel(instance, aboutViewModel());
      return instance;
    }

    /**
     * The second member is a new push notification manager, a separate object from those injected
     * into the application and the messaging service.
     */
    private IntroScreenActivity injectIntroScreenActivity(IntroScreenActivity instance) {
      IntroScreenActivity_MembersInjector.injectViewModel(instance, introScreenViewModel());
      IntroScreenActivity_MembersInjector.injectVibesPushNotificationManager(instance, applicationComponentImpl.vibesPushNotificationManager());
      return instance;
    }

    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      ContactUsActivity_MembersInjector.injectViewModel(instance, contactUsViewModel());
      return instance;
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      FeedbackActivity_MembersInjector.injectFeedbackViewModel(instance, feedbackViewModel());
      return instance;
    }

    private PhotoSourceActivity injectPhotoSourceActivity(PhotoSourceActivity instance) {
      PhotoSourceActivity_MembersInjector.injectViewModel(instance, photoSourceViewModel());
      return instance;
    }

    private PaintCalculatorActivity injectPaintCalculatorActivity(PaintCalculatorActivity instance) {
      PaintCalculatorActivity_MembersInjector.injectViewModel(instance, paintActivityCalculatorViewModel());
      return instance;
    }

    private ImageSaverActivity injectImageSaverActivity(ImageSaverActivity instance) {
      ImageSaverActivity_MembersInjector.injectViewModel(instance, imageSaverViewModel());
      return instance;
    }

    private ScanColorNumberActivity injectScanColorNumberActivity(
        ScanColorNumberActivity instance) {
      ScanColorNumberActivity_MembersInjector.injectScanColorNumberViewModel(instance, scanColorNumberViewModel());
      return instance;
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      HelpActivity_MembersInjector.injectViewModel(instance, helpViewModel());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectOnboardingViewModel(instance, onboardingViewModel());
      return instance;
    }

    private QADashboardActivity injectQADashboardActivity(QADashboardActivity instance) {
      QADashboardActivity_MembersInjector.injectViewModel(instance, qADashboardViewModel());
      return instance;
    }

    private MoveAndScaleActivity injectMoveAndScaleActivity(MoveAndScaleActivity instance) {
      MoveAndScaleActivity_MembersInjector.injectViewModel(instance, moveAndScaleViewModel());
      return instance;
    }
  }

  /**
   * Serves StoreLocatorActivity only. It builds a repository, a view model, an adapter and a
   * connectivity helper on each injection.
   */
  private static final class StoreLocatorComponentImpl implements StoreLocatorComponent {
    private final StoreLocatorModule storeLocatorModule;

    private final FragmentActivity activity;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ConnectivityModule connectivityModule;

    private final StoreLocatorComponentImpl storeLocatorComponentImpl = this;

    private StoreLocatorComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        StoreLocatorModule storeLocatorModuleParam, ConnectivityModule connectivityModuleParam,
        FragmentActivity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.storeLocatorModule = storeLocatorModuleParam;
      this.activity = activityParam;
      this.connectivityModule = connectivityModuleParam;


    }

    /**
     * New repository per call, built from the root context and not shared with any other screen.
     */
    private StoreRepository storeRepository() {
      return StoreLocatorModule_ProvidesStoreRepositoryFactory.providesStoreRepository(storeLocatorModule, applicationComponentImpl.context);
    }

    /**
     * Receives the new repository built above, so the view model and the repository are created
     * together on each injection.
     */
    private StoreLocatorViewModel storeLocatorViewModel() {
      return StoreLocatorModule_ProvideStoreViewModelFactory.provideStoreViewModel(storeLocatorModule, activity, applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideBellaTecSharedPrefsProvider.get(), storeRepository());
    }

    /**
     * New adapter per call, bound to the activity.
     */
    private StoresListAdapter storesListAdapter() {
      return StoreLocatorModule_ProvidesStoresListAdapterFactory.providesStoresListAdapter(storeLocatorModule, activity);
    }

    /**
     * Same construction as in the login component: a new manager from the root context on each
     * call.
     */
    private ConnectivityManager connectivityManager() {
      return ConnectivityModule_ProvideConnectivityManagerFactory.provideConnectivityManager(connectivityModule, applicationComponentImpl.context);
    }

    private ConnectivityHelper connectivityHelper() {
      return ConnectivityModule_ProvideConnectivityHelperFactory.provideConnectivityHelper(connectivityModule, connectivityManager());
    }

    @Override
    public void inject(StoreLocatorActivity storeLocatorActivity) {
      injectStoreLocatorActivity(storeLocatorActivity);
    }

    /**
     * Three members are set in turn. The view model and the adapter are built independently of
     * each other, so nothing here connects them.
     */
    private StoreLocatorActivity injectStoreLocatorActivity(StoreLocatorActivity instance) {
      StoreLocatorActivity_MembersInjector.injectStoreLocatorViewModel(instance, storeLocatorViewModel());
      StoreLocatorActivity_MembersInjector.injectStoresListAdapter(instance, storesListAdapter());
      StoreLocatorActivity_MembersInjector.injectConnectivityHelper(instance, connectivityHelper());
      return instance;
    }
  }

  /**
   * Serves PhotoUploadActivity only.
   */
  private static final class PhotoUploadComponentImpl implements PhotoUploadComponent {
    private final PhotoUploadModule photoUploadModule;

    private final FragmentActivity activity;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ConnectivityModule connectivityModule;

    private final PhotoUploadComponentImpl photoUploadComponentImpl = this;

    private PhotoUploadComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PhotoUploadModule photoUploadModuleParam, ConnectivityModule connectivityModuleParam,
        FragmentActivity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.photoUploadModule = photoUploadModuleParam;
      this.activity = activityParam;
      this.connectivityModule = connectivityModuleParam;


    }

    /**
     * New UGCRepository per call, built from the root context.
     */
    private UGCRepository uGCRepository() {
      return PhotoUploadModule_ProvidesUGCRepositoryFactory.providesUGCRepository(photoUploadModule, applicationComponentImpl.context);
    }

    private ConnectivityManager connectivityManager() {
      return ConnectivityModule_ProvideConnectivityManagerFactory.provideConnectivityManager(connectivityModule, applicationComponentImpl.context);
    }

    /**
     * Wraps a new ConnectivityManager; the view model gets this helper.
     */
    private ConnectivityHelper connectivityHelper() {
      return ConnectivityModule_ProvideConnectivityHelperFactory.provideConnectivityHelper(connectivityModule, connectivityManager());
    }

    /**
     * Combines the cached analytics and palette repository with a new UGC repository and a new
     * connectivity helper.
     */
    private PhotoUploadViewModel photoUploadViewModel() {
      return PhotoUploadModule_ProvidePhotoUploadViewModelFactory.providePhotoUploadViewModel(photoUploadModule, activity, applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.providePaletteRepositoryProvider.get(), uGCRepository(), connectivityHelper());
    }

    @Override
    public void inject(PhotoUploadActivity photoUploadActivity) {
      injectPhotoUploadActivity(photoUploadActivity);
    }

    private PhotoUploadActivity injectPhotoUploadActivity(PhotoUploadActivity instance) {
      PhotoUploadActivity_MembersInjector.injectPhotoUploadViewModel(instance, photoUploadViewModel());
      return instance;
    }
  }

  /**
   * Largest screen component: thirteen injection targets using eleven modules. It caches nothing,
   * so shared view models and the prompt-to-rate controller are rebuilt for every member that
   * needs them. Example: injecting ColorBarFragment builds two PromptToRateController objects, one
   * inside the color bar model and one inside the palette shared model.
   */
  private static final class ColorComponentImpl implements ColorComponent {
    private final ColorWallModule colorWallModule;

    private final StoreOwnerModule storeOwnerModule;

    private final FragmentActivity activity;

    private final PromptToRateModule promptToRateModule;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final SharedViewModelModule sharedViewModelModule;

    private final MatchAPhotoModule matchAPhotoModule;

    private final PaintAPhotoModule paintAPhotoModule;

    private final MainArModule mainArModule;

    private final PromotionsModule promotionsModule;

    private final ColorBarModule colorBarModule;

    private final SavedPaletteDetailsModule savedPaletteDetailsModule;

    private final ARUtilityModule aRUtilityModule;

    private final ColorComponentImpl colorComponentImpl = this;

    private ColorComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ColorWallModule colorWallModuleParam, SharedViewModelModule sharedViewModelModuleParam,
        ColorBarModule colorBarModuleParam, PromptToRateModule promptToRateModuleParam,
        MainArModule mainArModuleParam, PromotionsModule promotionsModuleParam,
        MatchAPhotoModule matchAPhotoModuleParam, PaintAPhotoModule paintAPhotoModuleParam,
        SavedPaletteDetailsModule savedPaletteDetailsModuleParam,
        StoreOwnerModule storeOwnerModuleParam, ARUtilityModule aRUtilityModuleParam,
        FragmentActivity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.colorWallModule = colorWallModuleParam;
      this.storeOwnerModule = storeOwnerModuleParam;
      this.activity = activityParam;
      this.promptToRateModule = promptToRateModuleParam;
      this.sharedViewModelModule = sharedViewModelModuleParam;
      this.matchAPhotoModule = matchAPhotoModuleParam;
      this.paintAPhotoModule = paintAPhotoModuleParam;
      this.mainArModule = mainArModuleParam;
      this.promotionsModule = promotionsModuleParam;
      this.colorBarModule = colorBarModuleParam;
      this.savedPaletteDetailsModule = savedPaletteDetailsModuleParam;
      this.aRUtilityModule = aRUtilityModuleParam;


    }

    /**
     * Recomputed on each call. The color wall, palette shared, collections shared, collection
     * details, AR, collections and promotion details models receive it; the other models and
     * helpers take the activity.
     */
    private ViewModelStoreOwner viewModelStoreOwner() {
      return StoreOwnerModule_ViewModelStoreOwnerFactory.ViewModelStoreOwner(storeOwnerModule, activity);
    }

    /**
     * This adapter and the family adapter below are built from the root context rather than the
     * activity, anew for each color wall model.
     */
    private ColorWallCollectionSelectorAdapter colorWallCollectionSelectorAdapter() {
      return ColorWallModule_ProvideColorWallCollectionSelectorAdapterFactory.provideColorWallCollectionSelectorAdapter(colorWallModule, applicationComponentImpl.context);
    }

    private ColorWallFamilySelectorAdapter colorWallFamilySelectorAdapter() {
      return ColorWallModule_ProvideColorWallFamilySelectorAdapterFactory.provideColorWallFamilySelectorAdapter(colorWallModule, applicationComponentImpl.context);
    }

    /**
     * Bound to the activity and the cached analytics. A new one is built for every controller.
     */
    private PromptToRateDisplaying promptToRateDisplaying() {
      return PromptToRateModule_ProvidePromptToRateDisplayingFactory.providePromptToRateDisplaying(promptToRateModule, activity, applicationComponentImpl.provideAnalyticsProvider.get());
    }

    /**
     * Built from the root context on every call.
     */
    private PromptToRatePrefs promptToRatePrefs() {
      return PromptToRateModule_ProvidePromptToRatePrefsFactory.providePromptToRatePrefs(promptToRateModule, applicationComponentImpl.context);
    }

    /**
     * Assembles a display, prefs and a new date helper into a new controller on every call. Four
     * models receive one: color wall, palette shared, photo match and color bar.
     */
    private PromptToRateController promptToRateController() {
      return PromptToRateModule_ProvidePromptToRateControllerFactory.providePromptToRateController(promptToRateModule, promptToRateDisplaying(), promptToRatePrefs(), PromptToRateModule_ProvidePromptDateHelpingFactory.providePromptDateHelping(promptToRateModule));
    }

    /**
     * Receives two new adapters and a new prompt-to-rate controller. Both DigitalColorWallActivity
     * and InStoreColorFinderActivity are given a model built this way.
     */
    private DigitalColorWallViewModel digitalColorWallViewModel() {
      return ColorWallModule_ProvideDigitalColorWallViewModelFactory.provideDigitalColorWallViewModel(colorWallModule, viewModelStoreOwner(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideColorRepositoryProvider.get(), colorWallCollectionSelectorAdapter(), colorWallFamilySelectorAdapter(), promptToRateController());
    }

    /**
     * Widest dependency set in this component: ten arguments, including three new palette use
     * cases and a new prompt-to-rate controller. Eight injection targets request it, and each
     * request builds it again.
     */
    private ColorPaletteSharedViewModel colorPaletteSharedViewModel() {
      return SharedViewModelModule_ProvideColorPaletteSharedViewModelFactory.provideColorPaletteSharedViewModel(sharedViewModelModule, viewModelStoreOwner(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideBellaTecSharedPrefsProvider.get(), applicationComponentImpl.providePaletteRepositoryProvider.get(), applicationComponentImpl.provideColorRepositoryProvider.get(), applicationComponentImpl.provideSocialShareRepositoryProvider.get(), applicationComponentImpl.getSavedPalettesUsecase(), applicationComponentImpl.createNewPaletteFromUseCase(), applicationComponentImpl.updatePaletteUseCase(), promptToRateController());
    }

    /**
     * Uses the cached color collections repository; four targets request it.
     */
    private ColorCollectionsSharedViewModel colorCollectionsSharedViewModel() {
      return SharedViewModelModule_ProvideColorCollectionsSharedViewModelFactory.provideColorCollectionsSharedViewModel(sharedViewModelModule, viewModelStoreOwner(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideColorCollectionsRepositoryProvider.get());
    }

    /**
     * Needs the store owner, analytics and the cached palette repository.
     */
    private ColorCollectionDetailsViewModel colorCollectionDetailsViewModel() {
      return SharedViewModelModule_ProvideColorCollectionDetailsViewModelFactory.provideColorCollectionDetailsViewModel(sharedViewModelModule, viewModelStoreOwner(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.providePaletteRepositoryProvider.get());
    }

    /**
     * Bound to the activity, and also receives the cached ColorUtility and prefs along with a new
     * prompt-to-rate controller.
     */
    private MatchPhotoViewModel matchPhotoViewModel() {
      return MatchAPhotoModule_ProvideMatchAPhotoModelFactory.provideMatchAPhotoModel(matchAPhotoModule, activity, applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideColorRepositoryProvider.get(), applicationComponentImpl.provideColorUtilityProvider.get(), promptToRateController(), applicationComponentImpl.provideBellaTecSharedPrefsProvider.get());
    }

    /**
     * Needs the activity, the cached color repository and analytics.
     */
    private PaintAPhotoViewModel paintAPhotoViewModel() {
      return PaintAPhotoModule_ProvidePaintAPhotoViewModelFactory.providePaintAPhotoViewModel(paintAPhotoModule, activity, applicationComponentImpl.provideColorRepositoryProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get());
    }

    /**
     * Scoped through the store owner. Receives the cached color repository and crashlytics.
     */
    private MainARViewModel mainARViewModel() {
      return MainArModule_ProvideMainARViewModelFactory.provideMainARViewModel(mainArModule, viewModelStoreOwner(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideColorRepositoryProvider.get(), applicationComponentImpl.provideCrashlyticsProvider.get());
    }

    /**
     * Needs only the store owner, prefs and analytics.
     */
    private ColorCollectionsViewModel colorCollectionsViewModel() {
      return SharedViewModelModule_ProvideColorCollectionsViewModelFactory.provideColorCollectionsViewModel(sharedViewModelModule, viewModelStoreOwner(), applicationComponentImpl.provideBellaTecSharedPrefsProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get());
    }

    /**
     * New adapter per call, bound to the activity and the cached prefs.
     */
    private PromotionDataAdapter promotionDataAdapter() {
      return PromotionsModule_ProvidePromotionDataAdapterFactory.providePromotionDataAdapter(promotionsModule, activity, applicationComponentImpl.provideBellaTecSharedPrefsProvider.get());
    }

    /**
     * Uses the same cached promotions and color collections repositories as the explore model.
     */
    private PromotionDetailsViewModel promotionDetailsViewModel() {
      return PromotionsModule_ProvidePromotionsDetailsViewModelFactory.providePromotionsDetailsViewModel(promotionsModule, viewModelStoreOwner(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideAppsFlyerAnalyticsProvider.get(), applicationComponentImpl.providePromotionsRepositoryProvider.get(), applicationComponentImpl.provideColorCollectionsRepositoryProvider.get());
    }

    /**
     * Eight dependencies, including a new GetUserUseCase and a new prompt-to-rate controller.
     */
    private ColorBarViewModel colorBarViewModel() {
      return ColorBarModule_ProvideColorBarViewModelFactory.provideColorBarViewModel(colorBarModule, activity, applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideBellaTecSharedPrefsProvider.get(), applicationComponentImpl.provideColorRepositoryProvider.get(), applicationComponentImpl.providePaletteRepositoryProvider.get(), promptToRateController(), applicationComponentImpl.getUserUseCase());
    }

    /**
     * Bound to the activity and carries its own new TokensDataSourceImpl.
     */
    private DeleteSingleColorTask deleteSingleColorTask() {
      return SavedPaletteDetailsModule_ProvideDeleteSingleColorTaskFactory.provideDeleteSingleColorTask(savedPaletteDetailsModule, activity, applicationComponentImpl.tokensDataSourceImpl());
    }

    /**
     * Needs only the activity.
     */
    private DeleteColorGroupTask deleteColorGroupTask() {
      return SavedPaletteDetailsModule_ProvideDeleteColorGroupTaskFactory.provideDeleteColorGroupTask(savedPaletteDetailsModule, activity);
    }

    private SavedPaletteSlotsAdapter savedPaletteSlotsAdapter() {
      return SavedPaletteDetailsModule_ProvideSavedPaletteSlotAdapterFactory.provideSavedPaletteSlotAdapter(savedPaletteDetailsModule, activity);
    }

    /**
     * Two separate TokensDataSourceImpl objects reach this model per injection: one passed
     * directly and one inside the delete-single-color task.
     */
    private SavedPaletteDetailsViewModel savedPaletteDetailsViewModel() {
      return SavedPaletteDetailsModule_ProvideSavedPaletteViewModelFactory.provideSavedPaletteViewModel(savedPaletteDetailsModule, activity, applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.providePaletteRepositoryProvider.get(), applicationComponentImpl.tokensDataSourceImpl(), deleteSingleColorTask(), deleteColorGroupTask(), savedPaletteSlotsAdapter());
    }

    /**
     * A new ARCore APK instance is obtained from the module on each call and wrapped together with
     * the activity.
     */
    private ARAvailabilityUtils aRAvailabilityUtils() {
      return ARUtilityModule_ProvideARAvailabilityFactory.provideARAvailability(aRUtilityModule, activity, ARUtilityModule_ProvideARCoreApkInstanceFactory.provideARCoreApkInstance(aRUtilityModule));
    }

    /**
     * Combines a new AR availability helper with the cached analytics and prefs.
     */
    private IntroARVideoViewModel introARVideoViewModel() {
      return MainArModule_ProvideIntroArVideoViewModelFactory.provideIntroArVideoViewModel(mainArModule, activity, applicationComponentImpl.provideAnalyticsProvider.get(), aRAvailabilityUtils(), applicationComponentImpl.provideBellaTecSharedPrefsProvider.get());
    }

    @Override
    public void inject(DigitalColorWallActivity digitalColorWallActivity) {
      injectDigitalColorWallActivity(digitalColorWallActivity);
    }

    @Override
    public void inject(InStoreColorFinderActivity inStoreColorFinderActivity) {
      injectInStoreColorFinderActivity(inStoreColorFinderActivity);
    }

    @Override
    public void inject(ColorCollectionDetailsActivity colorCollectionDetailsActivity) {
      injectColorCollectionDetailsActivity(colorCollectionDetailsActivity);
    }

    @Override
    public void inject(MatchPhotoActivity matchPhotoActivity) {
      injectMatchPhotoActivity(matchPhotoActivity);
    }

    @Override
    public void inject(PaintAPhotoActivity paintAPhotoActivity) {
      injectPaintAPhotoActivity(paintAPhotoActivity);
    }

    @Override
    public void inject(MainARActivity mainARActivity) {
      injectMainARActivity(mainARActivity);
    }

    @Override
    public void inject(ColorPaletteFragment colorPaletteFragment) {
      injectColorPaletteFragment(colorPaletteFragment);
    }

    @Override
    public void inject(ColorCollectionsActivity colorCollectionsActivity) {
      injectColorCollectionsActivity(colorCollectionsActivity);
    }

    @Override
    public void inject(ColorCollectionsByCategoryActivity colorCollectionsByCategoryActivity) {
      injectColorCollectionsByCategoryActivity(colorCollectionsByCategoryActivity);
    }

    @Override
    public void inject(PromotionDetailActivity promotionDetailActivity) {
      injectPromotionDetailActivity(promotionDetailActivity);
    }

    @Override
    public void inject(ColorBarFragment colorBarFragment) {
      injectColorBarFragment(colorBarFragment);
    }

    @Override
    public void inject(SavedPaletteDetailsActivity savedPaletteDetailsActivity) {
      injectSavedPaletteDetailsActivity(savedPaletteDetailsActivity);
    }

    @Override
    public void inject(IntroARVideoActivity introARVideoActivity) {
      injectIntroARVideoActivity(introARVideoActivity);
    }

    /**
     * Sets the color wall model first, then the palette shared model. Each one brings its own
     * prompt-to-rate controller.
     */
    private DigitalColorWallActivity injectDigitalColorWallActivity(
        DigitalColorWallActivity instance) {
      DigitalColorWallActivity_MembersInjector.injectViewModel(instance, digitalColorWallViewModel());
      DigitalColorWallActivity_MembersInjector.injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModel());
      return instance;
    }

    /**
     * Uses the same two bindings as the digital color wall injection, but gets new objects, since
     * this component caches nothing.
     */
    private InStoreColorFinderActivity injectInStoreColorFinderActivity(
        InStoreColorFinderActivity instance) {
      InStoreColorFinderActivity_MembersInjector.injectViewModel(instance, digitalColorWallViewModel());
      InStoreColorFinderActivity_MembersInjector.injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModel());
      return instance;
    }

    /**
     * Three models, built in the order shown; the shared collections and palette models are each
     * built anew here.
     */
    private ColorCollectionDetailsActivity injectColorCollectionDetailsActivity(
        ColorCollectionDetailsActivity instance) {
      ColorCollectionDetailsActivity_MembersInjector.injectColorCollectionsSharedViewModel(instance, colorCollectionsSharedViewModel());
      ColorCollectionDetailsActivity_MembersInjector.injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModel());
      ColorCollectionDetailsActivity_MembersInjector.injectViewModel(instance, colorCollectionDetailsViewModel());
      return instance;
    }

    /**
     * The palette shared model is set before the photo match model, and each holds its own
     * prompt-to-rate controller.
     */
    private MatchPhotoActivity injectMatchPhotoActivity(MatchPhotoActivity instance) {
      MatchPhotoActivity_MembersInjector.injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModel());
      MatchPhotoActivity_MembersInjector.injectViewModel(instance, matchPhotoViewModel());
      return instance;
    }

    private PaintAPhotoActivity injectPaintAPhotoActivity(PaintAPhotoActivity instance) {
      PaintAPhotoActivity_MembersInjector.injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModel());
      PaintAPhotoActivity_MembersInjector.injectViewModel(instance, paintAPhotoViewModel());
      return instance;
    }

    private MainARActivity injectMainARActivity(MainARActivity instance) {
      MainARActivity_MembersInjector.injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModel());
      MainARActivity_MembersInjector.injectMainARViewModel(instance, mainARViewModel());
      return instance;
    }

    private ColorPaletteFragment injectColorPaletteFragment(ColorPaletteFragment instance) {
      ColorPaletteFragment_MembersInjector.injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModel());
      return instance;
    }

    /**
     * The injector named for the collections view model receives the collections shared model
     * here, while injectViewModel receives the ColorCollectionsViewModel. Changing either binding
     * means keeping this pairing in mind.
     */
    private ColorCollectionsActivity injectColorCollectionsActivity(
        ColorCollectionsActivity instance) {
      ColorCollectionsActivity_MembersInjector.injectColorCollectionsViewModel(instance, colorCollectionsSharedViewModel());
      ColorCollectionsActivity_MembersInjector.injectViewModel(instance, colorCollectionsViewModel());
      return instance;
    }

    /**
     * Needs only the collections shared model.
     */
    private ColorCollectionsByCategoryActivity injectColorCollectionsByCategoryActivity(
        ColorCollectionsByCategoryActivity instance) {
      ColorCollectionsByCategoryActivity_MembersInjector.injectColorCollectionsSharedViewModel(instance, colorCollectionsSharedViewModel());
      return instance;
    }

    /**
     * Sets an adapter bound to the activity and a view model scoped through the store owner.
     */
    private PromotionDetailActivity injectPromotionDetailActivity(
        PromotionDetailActivity instance) {
      PromotionDetailActivity_MembersInjector.injectPromotionDataAdapter(instance, promotionDataAdapter());
      PromotionDetailActivity_MembersInjector.injectPromotionDetailsViewModel(instance, promotionDetailsViewModel());
      return instance;
    }

    /**
     * Three models are set, two of which (color bar and palette shared) each build their own
     * prompt-to-rate controller.
     */
    private ColorBarFragment injectColorBarFragment(ColorBarFragment instance) {
      ColorBarFragment_MembersInjector.injectColorBarViewModel(instance, colorBarViewModel());
      ColorBarFragment_MembersInjector.injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModel());
      ColorBarFragment_MembersInjector.injectColorCollectionsSharedViewModel(instance, colorCollectionsSharedViewModel());
      return instance;
    }

    /**
     * Only one member is set, but building it creates two token data sources, two delete tasks and
     * an adapter.
     */
    private SavedPaletteDetailsActivity injectSavedPaletteDetailsActivity(
        SavedPaletteDetailsActivity instance) {
      SavedPaletteDetailsActivity_MembersInjector.injectViewModel(instance, savedPaletteDetailsViewModel());
      return instance;
    }

    /**
     * Sets the intro AR video model, which brings a new AR availability helper.
     */
    private IntroARVideoActivity injectIntroARVideoActivity(IntroARVideoActivity instance) {
      IntroARVideoActivity_MembersInjector.injectViewModel(instance, introARVideoViewModel());
      return instance;
    }
  }

  /**
   * Serves MainActivity only, combining six modules. It builds a new MainViewModel and
   * bottom-navigation model on each injection and hands over two cached dialog models.
   */
  private static final class MainViewComponentImpl implements MainViewComponent {
    private final MainViewModule mainViewModule;

    private final FragmentActivity activity;

    private final PromptToRateModule promptToRateModule;

    private final AuthErrorModule authErrorModule;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ARUtilityModule aRUtilityModule;

    private final BottomNavigationModule bottomNavigationModule;

    private final StoreOwnerModule storeOwnerModule;

    private final MainViewComponentImpl mainViewComponentImpl = this;

    private MainViewComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainViewModule mainViewModuleParam, PromptToRateModule promptToRateModuleParam,
        AuthErrorModule authErrorModuleParam, ARUtilityModule aRUtilityModuleParam,
        BottomNavigationModule bottomNavigationModuleParam, StoreOwnerModule storeOwnerModuleParam,
        FragmentActivity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainViewModule = mainViewModuleParam;
      this.activity = activityParam;
      this.promptToRateModule = promptToRateModuleParam;
      this.authErrorModule = authErrorModuleParam;
      this.aRUtilityModule = aRUtilityModuleParam;
      this.bottomNavigationModule = bottomNavigationModuleParam;
      this.storeOwnerModule = storeOwnerModuleParam;


    }

    /**
     * Combines the cached FirebaseRemoteConfig with a new date helper and the root context.
     * MainViewModel is its only consumer.
     */
    private RemoteConfigHelper remoteConfigHelper() {
      return MainViewModule_ProvideRemoteConfigHelperFactory.provideRemoteConfigHelper(mainViewModule, applicationComponentImpl.provideFirebaseRemoteConfigProvider.get(), MainViewModule_ProvideRemoteConfigDateHelpingFactory.provideRemoteConfigDateHelping(mainViewModule), applicationComponentImpl.context);
    }

    /**
     * Same wiring as in the color component: bound to this component's activity and the cached
     * analytics.
     */
    private PromptToRateDisplaying promptToRateDisplaying() {
      return PromptToRateModule_ProvidePromptToRateDisplayingFactory.providePromptToRateDisplaying(promptToRateModule, activity, applicationComponentImpl.provideAnalyticsProvider.get());
    }

    private PromptToRatePrefs promptToRatePrefs() {
      return PromptToRateModule_ProvidePromptToRatePrefsFactory.providePromptToRatePrefs(promptToRateModule, applicationComponentImpl.context);
    }

    /**
     * Same assembly as in the color component, but a separate object, since each component builds
     * its own.
     */
    private PromptToRateController promptToRateController() {
      return PromptToRateModule_ProvidePromptToRateControllerFactory.providePromptToRateController(promptToRateModule, promptToRateDisplaying(), promptToRatePrefs(), PromptToRateModule_ProvidePromptDateHelpingFactory.providePromptDateHelping(promptToRateModule));
    }

    /**
     * New handler bound to the activity, as in the login component.
     */
    private AuthErrorMessageHandling authErrorMessageHandling() {
      return AuthErrorModule_ProvideAuthErrorMessageHandlingFactory.provideAuthErrorMessageHandling(authErrorModule, activity);
    }

    /**
     * Same construction as in the color component, with a new ARCore APK instance per call.
     */
    private ARAvailabilityUtils aRAvailabilityUtils() {
      return ARUtilityModule_ProvideARAvailabilityFactory.provideARAvailability(aRUtilityModule, activity, ARUtilityModule_ProvideARCoreApkInstanceFactory.provideARCoreApkInstance(aRUtilityModule));
    }

    /**
     * New helper per call, bound to the activity.
     */
    private DeepLinksHelper deepLinksHelper() {
      return MainViewModule_ProvideDeepLinksHelperFactory.provideDeepLinksHelper(mainViewModule, activity);
    }

    /**
     * Seventeen dependencies. Two of them, the log-out and credentials login use cases, each bring
     * a new AuthInteractor and TokensDataSourceImpl. It also gets a new TermsOfUsePreferences that
     * is separate from the one held by the cached dialog model MainActivity receives.
     */
    private MainViewModel mainViewModel() {
      return MainViewModule_ProvideMainViewModelFactory.provideMainViewModel(mainViewModule, activity, applicationComponentImpl.provideUserRepositoryProvider.get(), applicationComponentImpl.providePaletteRepositoryProvider.get(), applicationComponentImpl.provideAppsFlyerAnalyticsProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get(), remoteConfigHelper(), promptToRateController(), applicationComponentImpl.provideColorSyncControllerProvider.get(), applicationComponentImpl.termsOfUsePreferences(), authErrorMessageHandling(), applicationComponentImpl.provideBellaTecSharedPrefsProvider.get(), aRAvailabilityUtils(), deepLinksHelper(), applicationComponentImpl.getUserUseCase(), applicationComponentImpl.logOutUseCase(), applicationComponentImpl.promptToUpdateUsecase(), applicationComponentImpl.logInWithCredentialsUseCase());
    }

    /**
     * Derives the owner from the activity for the bottom-navigation model only; the main model
     * receives the activity directly.
     */
    private ViewModelStoreOwner viewModelStoreOwner() {
      return StoreOwnerModule_ViewModelStoreOwnerFactory.ViewModelStoreOwner(storeOwnerModule, activity);
    }

    /**
     * Unlike the tab components, the owner here is derived from the activity through
     * StoreOwnerModule rather than passed in by the caller.
     */
    private BottomNavViewModel bottomNavViewModel() {
      return BottomNavigationModule_ProvideBottomNavigationViewModelFactory.provideBottomNavigationViewModel(bottomNavigationModule, viewModelStoreOwner(), applicationComponentImpl.provideAnalyticsProvider.get());
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * The first two members are built during this call; the two dialog models come from cached
     * root providers, so every MainActivity instance receives the same pair.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectViewModel(instance, mainViewModel());
      MainActivity_MembersInjector.injectBottomNavViewModel(instance, bottomNavViewModel());
      MainActivity_MembersInjector.injectColorAccuracyAlertDialogModel(instance, applicationComponentImpl.provideColorAccuracyAlertDialogModelProvider.get());
      MainActivity_MembersInjector.injectTermsOfUseModel(instance, applicationComponentImpl.provideTermsOfUseAlertDialogModelProvider.get());
      return instance;
    }
  }
}
