/*
 * Turns IndependentViewModule.provideScanColorNumberViewModel into a Factory of
 * ScanColorNumberViewModel. The constructor records the module and providers for the activity,
 * analytics, ColorRepository and prefs. On get() the four providers are resolved in declaration
 * order and passed to the module method, whose result must not be null. create() mirrors the
 * constructor, and the static method serves callers that already hold all four dependencies.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.analytics.Analytics;
import com.bellatec.repository.color.ColorRepository;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.viewmodels.ScanColorNumberViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndependentViewModule_ProvideScanColorNumberViewModelFactory implements Factory<ScanColorNumberViewModel> {
  private final IndependentViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The same repository type feeds the image saver factory, and each factory resolves its own
   * provider on every get().
   */
  private final Provider<ColorRepository> colorRepositoryProvider;

  private final Provider<BellaTecSharedPrefs_> prefsProvider;

  public IndependentViewModule_ProvideScanColorNumberViewModelFactory(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<ColorRepository> colorRepositoryProvider, Provider<BellaTecSharedPrefs_> prefsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ScanColorNumberViewModel get() {
    // A NullPointerException from checkNotNullFromProvides here means the module method returned
    // null, not that a provider did.
    return Preconditions.checkNotNullFromProvides(module.provideScanColorNumberViewModel(activityProvider.get(), analyticsProvider.get(), colorRepositoryProvider.get(), prefsProvider.get()));
  }

  public static IndependentViewModule_ProvideScanColorNumberViewModelFactory create(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<ColorRepository> colorRepositoryProvider, Provider<BellaTecSharedPrefs_> prefsProvider) {
    return new IndependentViewModule_ProvideScanColorNumberViewModelFactory(module, activityProvider, analyticsProvider, colorRepositoryProvider, prefsProvider);
  }

  public static ScanColorNumberViewModel provideScanColorNumberViewModel(IndependentViewModule instance, FragmentActivity activity, Analytics analytics, ColorRepository colorRepository, BellaTecSharedPrefs_ prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideScanColorNumberViewModel(activity, analytics, colorRepository, prefs));
  }
}
