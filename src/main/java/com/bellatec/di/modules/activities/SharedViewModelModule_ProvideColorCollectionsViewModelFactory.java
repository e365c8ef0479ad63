/*
 * Creates a ColorCollectionsViewModel through SharedViewModelModule from a store owner,
 * BellaTecSharedPrefs_ and analytics. get() resolves the providers and calls the module, while
 * create() and the static proxy give two other ways in. The order of the providers is shared by
 * every method here.
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;

import com.bellatec.analytics.Analytics;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.viewmodels.ColorCollectionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedViewModelModule_ProvideColorCollectionsViewModelFactory implements Factory<ColorCollectionsViewModel> {
  private final SharedViewModelModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  /**
   * Here prefs come before analytics, unlike the other SharedViewModelModule factories in this
   * package, where analytics directly follows the store owner; the constructor, create() and both
   * module calls keep this order.
   */
  private final Provider<BellaTecSharedPrefs_> prefsProvider;

  private final Provider<Analytics> analyticsProvider;

  public SharedViewModelModule_ProvideColorCollectionsViewModelFactory(
      SharedViewModelModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<BellaTecSharedPrefs_> prefsProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ColorCollectionsViewModel get() {
    // If the module hands back null, checkNotNullFromProvides throws a NullPointerException, so no
    // caller ever receives a null view model from this factory.
    return Preconditions.checkNotNullFromProvides(module.provideColorCollectionsViewModel(storeOwnerProvider.get(), prefsProvider.get(), analyticsProvider.get()));
  }

  public static SharedViewModelModule_ProvideColorCollectionsViewModelFactory create(SharedViewModelModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<BellaTecSharedPrefs_> prefsProvider,
      Provider<Analytics> analyticsProvider) {
    return new SharedViewModelModule_ProvideColorCollectionsViewModelFactory(module, storeOwnerProvider, prefsProvider, analyticsProvider);
  }

  /** Proxies {@link SharedViewModelModule#provideColorCollectionsViewModel(ViewModelStoreOwner store, BellaTecSharedPrefs_ prefs, Analytics analytics)}. */
  public static ColorCollectionsViewModel provideColorCollectionsViewModel(
      SharedViewModelModule instance, ViewModelStoreOwner store, BellaTecSharedPrefs_ prefs,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideColorCollectionsViewModel(store, prefs, analytics));
  }
}
