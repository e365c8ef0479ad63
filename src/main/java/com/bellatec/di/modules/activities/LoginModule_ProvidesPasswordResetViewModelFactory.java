/*
 * Builds a PasswordResetViewModel for Dagger by pulling five dependencies from their providers and
 * handing them to LoginModule.providesPasswordResetViewModel. The constructor and create only
 * store the module and the providers, and no dependency is fetched until get runs. Each get call
 * fetches every dependency again and throws if the module method returns null. Any caching or
 * scoping therefore has to come from the providers or the component. The static
 * providesPasswordResetViewModel lets a caller that already holds the five objects skip the
 * providers while keeping the same null check.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.analytics.Analytics;
import com.bellatec.gigya.AuthErrorMessageHandling;
import com.bellatec.useCases.user.ForgotPasswordUseCase;
import com.bellatec.viewmodels.PasswordResetViewModel;
import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.account.models.GigyaAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidesPasswordResetViewModelFactory implements Factory<PasswordResetViewModel> {
  /**
   * The module instance whose method builds the view model; it is held because that method is an
   * instance member, not a static one.
   */
  private final LoginModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Gigya<GigyaAccount>> gigyaProvider;

  private final Provider<AuthErrorMessageHandling> errorMessageHandlerProvider;

  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public LoginModule_ProvidesPasswordResetViewModelFactory(LoginModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<Gigya<GigyaAccount>> gigyaProvider, Provider<AuthErrorMessageHandling> errorMessageHandlerProvider, Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.gigyaProvider = gigyaProvider;
    this.errorMessageHandlerProvider = errorMessageHandlerProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  @Override
  public PasswordResetViewModel get() {
    // Providers are read in the module method's parameter order: activity, analytics, gigya, error
    // handler, then use case. Reordering that method's parameters changes this call and the create
    // signature.
    return Preconditions.checkNotNullFromProvides(module.providesPasswordResetViewModel(activityProvider.get(), analyticsProvider.get(), gigyaProvider.get(), errorMessageHandlerProvider.get(), forgotPasswordUseCaseProvider.get()));
  }

  public static LoginModule_ProvidesPasswordResetViewModelFactory create(LoginModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<Gigya<GigyaAccount>> gigyaProvider, Provider<AuthErrorMessageHandling> errorMessageHandlerProvider, Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    return new LoginModule_ProvidesPasswordResetViewModelFactory(module, activityProvider, analyticsProvider, gigyaProvider, errorMessageHandlerProvider, forgotPasswordUseCaseProvider);
  }

  public static PasswordResetViewModel providesPasswordResetViewModel(LoginModule instance, FragmentActivity activity, Analytics analytics, Gigya<GigyaAccount> gigya, AuthErrorMessageHandling errorMessageHandler, ForgotPasswordUseCase forgotPasswordUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesPasswordResetViewModel(activity, analytics, gigya, errorMessageHandler, forgotPasswordUseCase));
  }
}
