/*
 * Wraps IndependentViewModule.providesIntroScreenModule as a Factory of IntroScreenViewModel. It
 * holds the module with providers for the activity and the shared prefs. get() resolves both
 * providers, passes them to the module method and rejects a null result. The static method with
 * the same name as the module method performs that call on supplied instances.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.viewmodels.IntroScreenViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndependentViewModule_ProvidesIntroScreenModuleFactory implements Factory<IntroScreenViewModel> {
  private final IndependentViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<BellaTecSharedPrefs_> prefsProvider;

  public IndependentViewModule_ProvidesIntroScreenModuleFactory(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<BellaTecSharedPrefs_> prefsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IntroScreenViewModel get() {
    // Prefs are resolved after the activity on each call, following Java's left-to-right argument
    // order.
    return Preconditions.checkNotNullFromProvides(module.providesIntroScreenModule(activityProvider.get(), prefsProvider.get()));
  }

  public static IndependentViewModule_ProvidesIntroScreenModuleFactory create(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<BellaTecSharedPrefs_> prefsProvider) {
    return new IndependentViewModule_ProvidesIntroScreenModuleFactory(module, activityProvider, prefsProvider);
  }

  public static IntroScreenViewModel providesIntroScreenModule(IndependentViewModule instance, FragmentActivity activity, BellaTecSharedPrefs_ prefs) {
    return Preconditions.checkNotNullFromProvides(instance.providesIntroScreenModule(activity, prefs));
  }
}
