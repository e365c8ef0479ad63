/*
 * Supplies IntroARVideoViewModel instances to Dagger: it keeps a MainArModule plus providers for
 * the activity, analytics, AR availability utils and prefs. Each get() resolves those four values
 * and passes them to the module's provideIntroArVideoViewModel.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;

import com.bellatec.analytics.Analytics;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.viewmodels.IntroARVideoViewModel;
import com.norvavia.utils.ARAvailabilityUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainArModule_ProvideIntroArVideoViewModelFactory implements Factory<IntroARVideoViewModel> {
  /**
   * Module whose provideIntroArVideoViewModel does the construction. It is stored without a null
   * check, so a null module fails only on the first get().
   */
  private final MainArModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ARAvailabilityUtils> arAvailabilityUtilsProvider;

  private final Provider<BellaTecSharedPrefs_> prefsProvider;

  public MainArModule_ProvideIntroArVideoViewModelFactory(MainArModule module,
      Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider,
      Provider<ARAvailabilityUtils> arAvailabilityUtilsProvider,
      Provider<BellaTecSharedPrefs_> prefsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.arAvailabilityUtilsProvider = arAvailabilityUtilsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IntroARVideoViewModel get() {
    return provideIntroArVideoViewModel(module, activityProvider.get(), analyticsProvider.get(), arAvailabilityUtilsProvider.get(), prefsProvider.get());
  }

  public static MainArModule_ProvideIntroArVideoViewModelFactory create(MainArModule module,
      Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider,
      Provider<ARAvailabilityUtils> arAvailabilityUtilsProvider,
      Provider<BellaTecSharedPrefs_> prefsProvider) {
    return new MainArModule_ProvideIntroArVideoViewModelFactory(module, activityProvider, analyticsProvider, arAvailabilityUtilsProvider, prefsProvider);
  }

  /**
   * Lets callers that already hold resolved instances skip the providers; get() routes through
   * here too.
   */
  public static IntroARVideoViewModel provideIntroArVideoViewModel(MainArModule instance,
      FragmentActivity activity, Analytics analytics,
      ARAvailabilityUtils arAvailabilityUtils, BellaTecSharedPrefs_ prefs) {
    // Throws NullPointerException if the module method returns null, because its result is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideIntroArVideoViewModel(activity, analytics, arAvailabilityUtils, prefs));
  }
}
