/*
 * Exposes IndependentViewModule.provideHelpViewModel as a Factory of HelpViewModel. Because the
 * module method needs only the activity, get() resolves that single provider, calls the method and
 * null-checks the result.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.viewmodels.HelpViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndependentViewModule_ProvideHelpViewModelFactory implements Factory<HelpViewModel> {
  private final IndependentViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  public IndependentViewModule_ProvideHelpViewModelFactory(IndependentViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public HelpViewModel get() {
    // A new activity is fetched on each call, so the view model comes from the store of whichever
    // activity the provider currently returns.
    return Preconditions.checkNotNullFromProvides(module.provideHelpViewModel(activityProvider.get()));
  }

  public static IndependentViewModule_ProvideHelpViewModelFactory create(IndependentViewModule module, Provider<FragmentActivity> activityProvider) {
    return new IndependentViewModule_ProvideHelpViewModelFactory(module, activityProvider);
  }

  public static HelpViewModel provideHelpViewModel(IndependentViewModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelpViewModel(activity));
  }
}
