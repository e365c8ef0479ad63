/*
 * Adapts IndependentViewModule.provideOnboardingViewModel to the Factory interface for
 * OnboardingViewModel. Four providers are kept: activity, analytics, prefs and GetUserUseCase.
 * Each get() resolves them in declaration order, hands them to the module method and null-checks
 * the returned view model. create() mirrors the constructor, and the static
 * provideOnboardingViewModel serves callers that pass resolved instances and a module themselves.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.analytics.Analytics;
import com.bellatec.useCases.user.GetUserUseCase;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.viewmodels.OnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndependentViewModule_ProvideOnboardingViewModelFactory implements Factory<OnboardingViewModel> {
  private final IndependentViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BellaTecSharedPrefs_> prefsProvider;

  /**
   * Resolved anew on each get(), so whether the view model receives a shared or a fresh
   * GetUserUseCase depends on that type's own binding.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public IndependentViewModule_ProvideOnboardingViewModelFactory(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<BellaTecSharedPrefs_> prefsProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The argument order must match the module method's parameter list exactly; analytics, prefs
    // and use case are distinct types, so a swap would fail to compile rather than mix them up.
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingViewModel(activityProvider.get(), analyticsProvider.get(), prefsProvider.get(), getUserUseCaseProvider.get()));
  }

  public static IndependentViewModule_ProvideOnboardingViewModelFactory create(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<BellaTecSharedPrefs_> prefsProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new IndependentViewModule_ProvideOnboardingViewModelFactory(module, activityProvider, analyticsProvider, prefsProvider, getUserUseCaseProvider);
  }

  public static OnboardingViewModel provideOnboardingViewModel(IndependentViewModule instance, FragmentActivity activity, Analytics analytics, BellaTecSharedPrefs_ prefs, GetUserUseCase getUserUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingViewModel(activity, analytics, prefs, getUserUseCase));
  }
}
