/*
 * Exposes IndependentViewModule.providePaintCalculatorViewModel as a Factory of
 * PaintActivityCalculatorViewModel. The module and the activity and analytics providers are held
 * in final fields set once by the constructor. get() resolves both providers, calls the module
 * method and passes the result through the provides null check. The static variant runs the same
 * call on supplied instances.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.analytics.Analytics;
import com.bellatec.viewmodels.PaintActivityCalculatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndependentViewModule_ProvidePaintCalculatorViewModelFactory implements Factory<PaintActivityCalculatorViewModel> {
  private final IndependentViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  public IndependentViewModule_ProvidePaintCalculatorViewModelFactory(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaintActivityCalculatorViewModel get() {
    // Nothing here is memoised, so two get() calls run the module method twice; any reuse of the
    // view model comes from the activity's store inside the module method.
    return Preconditions.checkNotNullFromProvides(module.providePaintCalculatorViewModel(activityProvider.get(), analyticsProvider.get()));
  }

  public static IndependentViewModule_ProvidePaintCalculatorViewModelFactory create(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider) {
    return new IndependentViewModule_ProvidePaintCalculatorViewModelFactory(module, activityProvider, analyticsProvider);
  }

  public static PaintActivityCalculatorViewModel providePaintCalculatorViewModel(IndependentViewModule instance, FragmentActivity activity, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providePaintCalculatorViewModel(activity, analytics));
  }
}
