/*
 * Sets OnboardingActivity's view model field. injectMembers fetches one instance from the provider
 * given at construction and writes it through the static setter.
 */
package com.bellatec;

import com.bellatec.viewmodels.OnboardingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingViewModel> onboardingViewModelProvider;

  public OnboardingActivity_MembersInjector(Provider<OnboardingViewModel> onboardingViewModelProvider) {
    this.onboardingViewModelProvider = onboardingViewModelProvider;
  }

  public static MembersInjector<OnboardingActivity> create(Provider<OnboardingViewModel> onboardingViewModelProvider) {
    return new OnboardingActivity_MembersInjector(onboardingViewModelProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectOnboardingViewModel(instance, onboardingViewModelProvider.get());
  }

  /**
   * Writes the field as given. It can also be called alone with a ready instance.
   */
  public static void injectOnboardingViewModel(OnboardingActivity instance, OnboardingViewModel onboardingViewModel) {
    instance.onboardingViewModel = onboardingViewModel;
  }
}
