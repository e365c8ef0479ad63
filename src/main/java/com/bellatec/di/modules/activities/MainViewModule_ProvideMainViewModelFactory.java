/*
 * Supplies MainViewModel instances to Dagger from seventeen dependencies. The constructor stores a
 * MainViewModule and one Provider per dependency, and get() resolves every provider and passes the
 * values by position to the module's provideMainViewModel. Because the arguments are positional,
 * the constructor, create, get() and the static provideMainViewModel all list the dependencies in
 * the same order as the module method's parameters, so adding or removing one means changing all
 * four. Nothing is cached: each get() costs seventeen provider lookups and one module call.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;

import com.bellatec.analytics.Analytics;
import com.bellatec.analytics.AppsFlyerAnalytics;
import com.bellatec.controller.ColorSyncController;
import com.bellatec.forcedUpdate.RemoteConfigHelper;
import com.bellatec.gigya.AuthErrorMessageHandling;
import com.bellatec.promptToRate.PromptToRateController;
import com.bellatec.repository.palette.PaletteRepository;
import com.bellatec.repository.user.UserRepository;
import com.bellatec.useCases.user.GetUserUseCase;
import com.bellatec.useCases.user.LogInWithCredentialsUseCase;
import com.bellatec.useCases.user.LogOutUseCase;
import com.bellatec.useCases.utility.PromptToUpdateUsecase;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.utility.deeplinks.DeepLinksHelper;
import com.bellatec.viewmodels.main.MainViewModel;
import com.bellatec.viewmodels.main.TermsOfUsePreferences;
import com.norvavia.utils.ARAvailabilityUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  /**
   * Module whose provideMainViewModel builds the view model. It is stored without a null check, so
   * a null module fails at the first get(), after the providers have already been queried.
   */
  private final MainViewModule module;

  /**
   * Supplies the FragmentActivity passed as the first argument. The factory keeps only this
   * provider, never an activity reference of its own between calls.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaletteRepository> paletteRepositoryProvider;

  /**
   * AppsFlyerAnalytics and Analytics come from separate providers and go in as two distinct
   * arguments, fourth and fifth, with AppsFlyer first.
   */
  private final Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<PromptToRateController> promptToRateControllerProvider;

  /**
   * PromptToRateController and ColorSyncController are the seventh and eighth arguments, right
   * after the RemoteConfigHelper.
   */
  private final Provider<ColorSyncController> colorSyncControllerProvider;

  /**
   * Despite the Helper in its name, this provider yields TermsOfUsePreferences, passed as the
   * ninth argument.
   */
  private final Provider<TermsOfUsePreferences> termsOfUsePreferencesHelperProvider;

  private final Provider<AuthErrorMessageHandling> authErrorMessageHandlingProvider;

  private final Provider<BellaTecSharedPrefs_> bellaTecSharedPrefsProvider;

  private final Provider<ARAvailabilityUtils> arAvailabilityUtilsProvider;

  private final Provider<DeepLinksHelper> deepLinksHelperProvider;

  /**
   * The four use-case providers close the argument list in this order: get user, log out, prompt
   * to update, log in with credentials.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<PromptToUpdateUsecase> promptToUpdateUsecaseProvider;

  private final Provider<LogInWithCredentialsUseCase> logInWithCredentialsUseCaseProvider;

  /**
   * Parameter order mirrors get() and provideMainViewModel, argument for argument.
   */
  public MainViewModule_ProvideMainViewModelFactory(MainViewModule module,
      Provider<FragmentActivity> activityProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PaletteRepository> paletteRepositoryProvider,
      Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<PromptToRateController> promptToRateControllerProvider,
      Provider<ColorSyncController> colorSyncControllerProvider,
      Provider<TermsOfUsePreferences> termsOfUsePreferencesHelperProvider,
      Provider<AuthErrorMessageHandling> authErrorMessageHandlingProvider,
      Provider<BellaTecSharedPrefs_> bellaTecSharedPrefsProvider,
      Provider<ARAvailabilityUtils> arAvailabilityUtilsProvider,
      Provider<DeepLinksHelper> deepLinksHelperProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<PromptToUpdateUsecase> promptToUpdateUsecaseProvider,
      Provider<LogInWithCredentialsUseCase> logInWithCredentialsUseCaseProvider) {
    // Fields are only assigned; no provider is called yet, so building this factory never touches
    // the dependencies.
    this.module = module;
    this.activityProvider = activityProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paletteRepositoryProvider = paletteRepositoryProvider;
    this.appsFlyerAnalyticsProvider = appsFlyerAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.promptToRateControllerProvider = promptToRateControllerProvider;
    this.colorSyncControllerProvider = colorSyncControllerProvider;
    this.termsOfUsePreferencesHelperProvider = termsOfUsePreferencesHelperProvider;
    this.authErrorMessageHandlingProvider = authErrorMessageHandlingProvider;
    this.bellaTecSharedPrefsProvider = bellaTecSharedPrefsProvider;
    this.arAvailabilityUtilsProvider = arAvailabilityUtilsProvider;
    this.deepLinksHelperProvider = deepLinksHelperProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.promptToUpdateUsecaseProvider = promptToUpdateUsecaseProvider;
    this.logInWithCredentialsUseCaseProvider = logInWithCredentialsUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are called left to right, activity first and the log-in use case last. If one
    // throws, later providers are not called and the module method never runs.
    return provideMainViewModel(module, activityProvider.get(), userRepositoryProvider.get(), paletteRepositoryProvider.get(), appsFlyerAnalyticsProvider.get(), analyticsProvider.get(), remoteConfigHelperProvider.get(), promptToRateControllerProvider.get(), colorSyncControllerProvider.get(), termsOfUsePreferencesHelperProvider.get(), authErrorMessageHandlingProvider.get(), bellaTecSharedPrefsProvider.get(), arAvailabilityUtilsProvider.get(), deepLinksHelperProvider.get(), getUserUseCaseProvider.get(), logOutUseCaseProvider.get(), promptToUpdateUsecaseProvider.get(), logInWithCredentialsUseCaseProvider.get());
  }

  public static MainViewModule_ProvideMainViewModelFactory create(MainViewModule module,
      Provider<FragmentActivity> activityProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PaletteRepository> paletteRepositoryProvider,
      Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<PromptToRateController> promptToRateControllerProvider,
      Provider<ColorSyncController> colorSyncControllerProvider,
      Provider<TermsOfUsePreferences> termsOfUsePreferencesHelperProvider,
      Provider<AuthErrorMessageHandling> authErrorMessageHandlingProvider,
      Provider<BellaTecSharedPrefs_> bellaTecSharedPrefsProvider,
      Provider<ARAvailabilityUtils> arAvailabilityUtilsProvider,
      Provider<DeepLinksHelper> deepLinksHelperProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<PromptToUpdateUsecase> promptToUpdateUsecaseProvider,
      Provider<LogInWithCredentialsUseCase> logInWithCredentialsUseCaseProvider) {
    // Plain delegation to the constructor, with identical parameters and no extra checks.
    return new MainViewModule_ProvideMainViewModelFactory(module, activityProvider, userRepositoryProvider, paletteRepositoryProvider, appsFlyerAnalyticsProvider, analyticsProvider, remoteConfigHelperProvider, promptToRateControllerProvider, colorSyncControllerProvider, termsOfUsePreferencesHelperProvider, authErrorMessageHandlingProvider, bellaTecSharedPrefsProvider, arAvailabilityUtilsProvider, deepLinksHelperProvider, getUserUseCaseProvider, logOutUseCaseProvider, promptToUpdateUsecaseProvider, logInWithCredentialsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all seventeen instances build the view model without
   * providers. get() uses this method too, so both paths share the null check.
   */
  public static MainViewModel provideMainViewModel(MainViewModule instance,
      FragmentActivity activity, UserRepository userRepository,
      PaletteRepository paletteRepository, AppsFlyerAnalytics appsFlyerAnalytics,
      Analytics analytics, RemoteConfigHelper remoteConfigHelper,
      PromptToRateController promptToRateController, ColorSyncController colorSyncController,
      TermsOfUsePreferences termsOfUsePreferencesHelper,
      AuthErrorMessageHandling authErrorMessageHandling,
      BellaTecSharedPrefs_ bellaTecSharedPrefs, ARAvailabilityUtils arAvailabilityUtils,
      DeepLinksHelper deepLinksHelper, GetUserUseCase getUserUseCase,
      LogOutUseCase logOutUseCase, PromptToUpdateUsecase promptToUpdateUsecase,
      LogInWithCredentialsUseCase logInWithCredentialsUseCase) {
    // A null result from the module method triggers NullPointerException here, so a null never
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMainViewModel(activity, userRepository, paletteRepository, appsFlyerAnalytics, analytics, remoteConfigHelper, promptToRateController, colorSyncController, termsOfUsePreferencesHelper, authErrorMessageHandling, bellaTecSharedPrefs, arAvailabilityUtils, deepLinksHelper, getUserUseCase, logOutUseCase, promptToUpdateUsecase, logInWithCredentialsUseCase));
  }
}
