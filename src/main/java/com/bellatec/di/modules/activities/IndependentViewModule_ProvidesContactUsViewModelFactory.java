/*
 * Exposes IndependentViewModule.providesContactUsViewModel as a Factory of ContactUsViewModel.
 * Only the activity and analytics providers are needed. get() resolves both, calls the module
 * method and null-checks the view model it returns, while the static helper does the same with
 * instances passed in.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.analytics.Analytics;
import com.bellatec.viewmodels.ContactUsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndependentViewModule_ProvidesContactUsViewModelFactory implements Factory<ContactUsViewModel> {
  private final IndependentViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  public IndependentViewModule_ProvidesContactUsViewModelFactory(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Each call fetches the activity and analytics again, so the result follows whichever activity
    // the provider yields at that time.
    return Preconditions.checkNotNullFromProvides(module.providesContactUsViewModel(activityProvider.get(), analyticsProvider.get()));
  }

  public static IndependentViewModule_ProvidesContactUsViewModelFactory create(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider) {
    return new IndependentViewModule_ProvidesContactUsViewModelFactory(module, activityProvider, analyticsProvider);
  }

  public static ContactUsViewModel providesContactUsViewModel(IndependentViewModule instance, FragmentActivity activity, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesContactUsViewModel(activity, analytics));
  }
}
