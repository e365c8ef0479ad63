/*
 * Creates a StoreLocatorViewModel through StoreLocatorModule from an activity, analytics,
 * BellaTecSharedPrefs_ and a StoreRepository. Unlike the other view model factories in this
 * package, it takes a FragmentActivity rather than a ViewModelStoreOwner. The providers are
 * resolved only inside get(), in argument order, and the result is null-checked.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;

import com.bellatec.analytics.Analytics;
import com.bellatec.repository.stores.StoreRepository;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.viewmodels.StoreLocatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreLocatorModule_ProvideStoreViewModelFactory implements Factory<StoreLocatorViewModel> {
  private final StoreLocatorModule module;

  /**
   * Typed as FragmentActivity, so this factory depends on an activity binding in the graph and
   * cannot be fed a plain ViewModelStoreOwner.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BellaTecSharedPrefs_> bellaTecSharedPrefsProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * The four provider types differ, so a mismatched order between this constructor, create() and
   * the module call is caught at compile time.
   */
  public StoreLocatorModule_ProvideStoreViewModelFactory(StoreLocatorModule module,
      Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider,
      Provider<BellaTecSharedPrefs_> bellaTecSharedPrefsProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.bellaTecSharedPrefsProvider = bellaTecSharedPrefsProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public StoreLocatorViewModel get() {
    // The StoreRepository is requested last, so a failure in the activity, analytics or prefs
    // provider means the repository is never obtained and the module is never called.
    return Preconditions.checkNotNullFromProvides(module.provideStoreViewModel(activityProvider.get(), analyticsProvider.get(), bellaTecSharedPrefsProvider.get(), storeRepositoryProvider.get()));
  }

  public static StoreLocatorModule_ProvideStoreViewModelFactory create(StoreLocatorModule module,
      Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider,
      Provider<BellaTecSharedPrefs_> bellaTecSharedPrefsProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new StoreLocatorModule_ProvideStoreViewModelFactory(module, activityProvider, analyticsProvider, bellaTecSharedPrefsProvider, storeRepositoryProvider);
  }

  /** Proxies {@link StoreLocatorModule#provideStoreViewModel(FragmentActivity activity, Analytics analytics, BellaTecSharedPrefs_ bellaTecSharedPrefs, StoreRepository storeRepository)}. */
  public static StoreLocatorViewModel provideStoreViewModel(StoreLocatorModule instance,
      FragmentActivity activity, Analytics analytics, BellaTecSharedPrefs_ bellaTecSharedPrefs,
      StoreRepository storeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreViewModel(activity, analytics, bellaTecSharedPrefs, storeRepository));
  }
}
