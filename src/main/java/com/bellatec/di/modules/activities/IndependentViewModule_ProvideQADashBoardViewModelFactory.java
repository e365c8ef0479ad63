/*
 * Adapts IndependentViewModule.provideQADashBoardViewModel to the Factory interface for
 * QADashboardViewModel. It keeps the module and providers for the activity, EvdarexServices and
 * prefs. get() resolves them in that order, forwards them to the module method and applies the
 * provides null check. The static helper repeats the call for instances that are already resolved,
 * and create() just forwards to the constructor.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.viewmodels.about.QADashboardViewModel;
import com.evdarex.service.EvdarexServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndependentViewModule_ProvideQADashBoardViewModelFactory implements Factory<QADashboardViewModel> {
  private final IndependentViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<EvdarexServices> evdarexServicesProvider;

  private final Provider<BellaTecSharedPrefs_> prefsProvider;

  public IndependentViewModule_ProvideQADashBoardViewModelFactory(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<EvdarexServices> evdarexServicesProvider, Provider<BellaTecSharedPrefs_> prefsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.evdarexServicesProvider = evdarexServicesProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public QADashboardViewModel get() {
    // The providers are consulted only here, not at construction, so building this factory does
    // not create the services it depends on.
    return Preconditions.checkNotNullFromProvides(module.provideQADashBoardViewModel(activityProvider.get(), evdarexServicesProvider.get(), prefsProvider.get()));
  }

  public static IndependentViewModule_ProvideQADashBoardViewModelFactory create(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<EvdarexServices> evdarexServicesProvider, Provider<BellaTecSharedPrefs_> prefsProvider) {
    return new IndependentViewModule_ProvideQADashBoardViewModelFactory(module, activityProvider, evdarexServicesProvider, prefsProvider);
  }

  /**
   * Equivalent to get() except that the caller chooses the module and the three arguments instead
   * of resolving them from providers.
   */
  public static QADashboardViewModel provideQADashBoardViewModel(IndependentViewModule instance, FragmentActivity activity, EvdarexServices evdarexServices, BellaTecSharedPrefs_ prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideQADashBoardViewModel(activity, evdarexServices, prefs));
  }
}
