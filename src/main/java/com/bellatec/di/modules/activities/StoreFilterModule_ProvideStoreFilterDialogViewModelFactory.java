/*
 * Supplies a StoresFilterDialogViewModel through StoreFilterModule from a store owner and
 * analytics. get() resolves both providers and calls the module. create() and the static proxy are
 * the other two entry points.
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;

import com.bellatec.analytics.Analytics;
import com.bellatec.viewmodels.StoresFilterDialogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFilterModule_ProvideStoreFilterDialogViewModelFactory implements Factory<StoresFilterDialogViewModel> {
  private final StoreFilterModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  /**
   * Analytics is resolved second, after the store owner, because arguments are evaluated left to
   * right.
   */
  private final Provider<Analytics> analyticsProvider;

  public StoreFilterModule_ProvideStoreFilterDialogViewModelFactory(StoreFilterModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StoresFilterDialogViewModel get() {
    // For example, if the module returns null, checkNotNullFromProvides throws a
    // NullPointerException instead of passing null to the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideStoreFilterDialogViewModel(storeOwnerProvider.get(), analyticsProvider.get()));
  }

  public static StoreFilterModule_ProvideStoreFilterDialogViewModelFactory create(StoreFilterModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<Analytics> analyticsProvider) {
    return new StoreFilterModule_ProvideStoreFilterDialogViewModelFactory(module, storeOwnerProvider, analyticsProvider);
  }

  /** Proxies {@link StoreFilterModule#provideStoreFilterDialogViewModel(ViewModelStoreOwner store, Analytics analytics)}. */
  public static StoresFilterDialogViewModel provideStoreFilterDialogViewModel(
      StoreFilterModule instance, ViewModelStoreOwner store, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFilterDialogViewModel(store, analytics));
  }
}
