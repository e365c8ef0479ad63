/*
 * Adapts IndependentViewModule.providesMoveAndScaleViewModel to the Factory interface for
 * MoveAndScaleViewModel. The module and the activity and analytics providers are fixed at
 * construction. get() resolves both providers, calls the module method and passes the view model
 * through the provides null check. create() and the static helper offer the same construction
 * without and with providers respectively.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.analytics.Analytics;
import com.bellatec.viewmodels.MoveAndScaleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndependentViewModule_ProvidesMoveAndScaleViewModelFactory implements Factory<MoveAndScaleViewModel> {
  private final IndependentViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  public IndependentViewModule_ProvidesMoveAndScaleViewModelFactory(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MoveAndScaleViewModel get() {
    // Nothing is cached here, so a second get() calls the module method again.
    return Preconditions.checkNotNullFromProvides(module.providesMoveAndScaleViewModel(activityProvider.get(), analyticsProvider.get()));
  }

  public static IndependentViewModule_ProvidesMoveAndScaleViewModelFactory create(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider) {
    return new IndependentViewModule_ProvidesMoveAndScaleViewModelFactory(module, activityProvider, analyticsProvider);
  }

  public static MoveAndScaleViewModel providesMoveAndScaleViewModel(IndependentViewModule instance, FragmentActivity activity, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesMoveAndScaleViewModel(activity, analytics));
  }
}
