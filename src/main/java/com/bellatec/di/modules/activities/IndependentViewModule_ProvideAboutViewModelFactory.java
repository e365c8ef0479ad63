/*
 * Adapts IndependentViewModule.provideAboutViewModel to Dagger's Factory interface so a component
 * can get an AboutViewModel on demand. The constructor, or create(), stores the module and three
 * providers. Each get() resolves the activity, analytics and prefs providers, passes the results
 * to the module method and null-checks what comes back. The static provideAboutViewModel makes the
 * same call for callers that already hold the three instances.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.analytics.Analytics;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.viewmodels.about.AboutViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndependentViewModule_ProvideAboutViewModelFactory implements Factory<AboutViewModel> {
  private final IndependentViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BellaTecSharedPrefs_> prefsProvider;

  public IndependentViewModule_ProvideAboutViewModelFactory(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<BellaTecSharedPrefs_> prefsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Providers are resolved on every call and nothing is cached, so each get() reaches the module
   * method again with whatever the providers return at that moment.
   */
  @Override
  public AboutViewModel get() {
    return Preconditions.checkNotNullFromProvides(module.provideAboutViewModel(activityProvider.get(), analyticsProvider.get(), prefsProvider.get()));
  }

  public static IndependentViewModule_ProvideAboutViewModelFactory create(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<BellaTecSharedPrefs_> prefsProvider) {
    return new IndependentViewModule_ProvideAboutViewModelFactory(module, activityProvider, analyticsProvider, prefsProvider);
  }

  public static AboutViewModel provideAboutViewModel(IndependentViewModule instance, FragmentActivity activity, Analytics analytics, BellaTecSharedPrefs_ prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutViewModel(activity, analytics, prefs));
  }
}
