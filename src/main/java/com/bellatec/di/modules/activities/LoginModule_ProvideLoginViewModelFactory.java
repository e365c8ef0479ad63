/*
 * Adapts LoginModule.provideLoginViewModel to Dagger's Factory interface so a component can get a
 * LoginViewModel. Unlike the single-screen factories, it carries twelve providers covering the
 * activity, analytics, prefs, auth error handling, the user repository, a token source, colour
 * sync, connectivity, three login and logout use cases and a push notification manager. The
 * constructor, or create(), stores them with the module. Each get() resolves all twelve in
 * declaration order and passes them to the module method, then null-checks the result. The static
 * provideLoginViewModel makes the same call with instances the caller already holds.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.analytics.Analytics;
import com.bellatec.controller.ColorSyncController;
import com.bellatec.gigya.AuthErrorMessageHandling;
import com.bellatec.repository.user.TokensDataSource;
import com.bellatec.repository.user.UserRepository;
import com.bellatec.useCases.user.LogInWithCredentialsUseCase;
import com.bellatec.useCases.user.LogOutUseCase;
import com.bellatec.useCases.user.LoginWithSocialUseCase;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.utility.connectivity.ConnectivityHelper;
import com.bellatec.vibes.VibesPushNotificationManager;
import com.bellatec.viewmodels.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  /**
   * The module instance whose provideLoginViewModel is invoked on each get() and by nobody else in
   * this class.
   */
  private final LoginModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BellaTecSharedPrefs_> prefsProvider;

  /**
   * Supplies the AuthErrorMessageHandling handed to the module method as its authErrorHandler
   * argument.
   */
  private final Provider<AuthErrorMessageHandling> authErrorHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * TokensDataSource travels separately from UserRepository, so both are resolved on every get()
   * even if one depends on the other.
   */
  private final Provider<TokensDataSource> tokensDataSourceProvider;

  private final Provider<ColorSyncController> colorSyncControllerProvider;

  private final Provider<ConnectivityHelper> connectivityHelperProvider;

  /**
   * The three user use cases below are resolved one after another, logout first, matching the
   * module method's parameter order.
   */
  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<LogInWithCredentialsUseCase> logInWithCredentialsUseCaseProvider;

  private final Provider<LoginWithSocialUseCase> loginWithSocialUseCaseProvider;

  /**
   * Resolved last on every call; if an earlier provider throws, this one is never reached.
   */
  private final Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider;

  /**
   * Only stores the providers; none is called here, so building the factory creates no dependency.
   */
  public LoginModule_ProvideLoginViewModelFactory(LoginModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<BellaTecSharedPrefs_> prefsProvider, Provider<AuthErrorMessageHandling> authErrorHandlerProvider, Provider<UserRepository> userRepositoryProvider, Provider<TokensDataSource> tokensDataSourceProvider, Provider<ColorSyncController> colorSyncControllerProvider, Provider<ConnectivityHelper> connectivityHelperProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<LogInWithCredentialsUseCase> logInWithCredentialsUseCaseProvider, Provider<LoginWithSocialUseCase> loginWithSocialUseCaseProvider, Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.authErrorHandlerProvider = authErrorHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokensDataSourceProvider = tokensDataSourceProvider;
    this.colorSyncControllerProvider = colorSyncControllerProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.logInWithCredentialsUseCaseProvider = logInWithCredentialsUseCaseProvider;
    this.loginWithSocialUseCaseProvider = loginWithSocialUseCaseProvider;
    this.vibesPushNotificationManagerProvider = vibesPushNotificationManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates these twelve arguments left to right, so each dependency is created in
    // declaration order, and an exception from any provider stops construction before the module
    // method runs. checkNotNullFromProvides then throws if that method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideLoginViewModel(activityProvider.get(), analyticsProvider.get(), prefsProvider.get(), authErrorHandlerProvider.get(), userRepositoryProvider.get(), tokensDataSourceProvider.get(), colorSyncControllerProvider.get(), connectivityHelperProvider.get(), logOutUseCaseProvider.get(), logInWithCredentialsUseCaseProvider.get(), loginWithSocialUseCaseProvider.get(), vibesPushNotificationManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor; the thirteen arguments must be passed in the same
   * order, since several share the Provider type and differ only in their type parameter.
   */
  public static LoginModule_ProvideLoginViewModelFactory create(LoginModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<BellaTecSharedPrefs_> prefsProvider, Provider<AuthErrorMessageHandling> authErrorHandlerProvider, Provider<UserRepository> userRepositoryProvider, Provider<TokensDataSource> tokensDataSourceProvider, Provider<ColorSyncController> colorSyncControllerProvider, Provider<ConnectivityHelper> connectivityHelperProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<LogInWithCredentialsUseCase> logInWithCredentialsUseCaseProvider, Provider<LoginWithSocialUseCase> loginWithSocialUseCaseProvider, Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider) {
    return new LoginModule_ProvideLoginViewModelFactory(module, activityProvider, analyticsProvider, prefsProvider, authErrorHandlerProvider, userRepositoryProvider, tokensDataSourceProvider, colorSyncControllerProvider, connectivityHelperProvider, logOutUseCaseProvider, logInWithCredentialsUseCaseProvider, loginWithSocialUseCaseProvider, vibesPushNotificationManagerProvider);
  }

  /**
   * Bypasses all providers, so the caller must supply every one of the twelve dependencies in the
   * module method's order; only the null check is added.
   */
  public static LoginViewModel provideLoginViewModel(LoginModule instance, FragmentActivity activity, Analytics analytics, BellaTecSharedPrefs_ prefs, AuthErrorMessageHandling authErrorHandler, UserRepository userRepository, TokensDataSource tokensDataSource, ColorSyncController colorSyncController, ConnectivityHelper connectivityHelper, LogOutUseCase logOutUseCase, LogInWithCredentialsUseCase logInWithCredentialsUseCase, LoginWithSocialUseCase loginWithSocialUseCase, VibesPushNotificationManager vibesPushNotificationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(activity, analytics, prefs, authErrorHandler, userRepository, tokensDataSource, colorSyncController, connectivityHelper, logOutUseCase, logInWithCredentialsUseCase, loginWithSocialUseCase, vibesPushNotificationManager));
  }
}
