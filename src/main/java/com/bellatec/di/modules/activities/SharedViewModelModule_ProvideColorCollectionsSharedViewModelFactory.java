/*
 * Produces a ColorCollectionsSharedViewModel from a store owner, analytics and a
 * ColorCollectionsRepository through SharedViewModelModule. The providers are only recorded at
 * construction. Each get() resolves all three in argument order and forwards them to the module,
 * and Preconditions turns a null result into an exception. The static method offers the same
 * module call, with the same check, for instances obtained elsewhere.
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;

import com.bellatec.analytics.Analytics;
import com.bellatec.repository.colorcollections.ColorCollectionsRepository;
import com.bellatec.viewmodels.ColorCollectionsSharedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedViewModelModule_ProvideColorCollectionsSharedViewModelFactory implements Factory<ColorCollectionsSharedViewModel> {
  private final SharedViewModelModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * ColorCollectionsRepository is the only repository this factory needs, and it is requested last
   * in get().
   */
  private final Provider<ColorCollectionsRepository> colorCollectionsRepositoryProvider;

  /**
   * The three provider types are all different, so passing them in the wrong slot fails to compile
   * instead of wiring the wrong dependency.
   */
  public SharedViewModelModule_ProvideColorCollectionsSharedViewModelFactory(
      SharedViewModelModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ColorCollectionsRepository> colorCollectionsRepositoryProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.analyticsProvider = analyticsProvider;
    this.colorCollectionsRepositoryProvider = colorCollectionsRepositoryProvider;
  }

  @Override
  public ColorCollectionsSharedViewModel get() {
    // No instance is cached between calls, so two get() calls reach the module twice; whether they
    // share a view model depends entirely on what the module returns.
    return Preconditions.checkNotNullFromProvides(module.provideColorCollectionsSharedViewModel(storeOwnerProvider.get(), analyticsProvider.get(), colorCollectionsRepositoryProvider.get()));
  }

  public static SharedViewModelModule_ProvideColorCollectionsSharedViewModelFactory create(SharedViewModelModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ColorCollectionsRepository> colorCollectionsRepositoryProvider) {
    return new SharedViewModelModule_ProvideColorCollectionsSharedViewModelFactory(module, storeOwnerProvider, analyticsProvider, colorCollectionsRepositoryProvider);
  }

  /** Proxies {@link SharedViewModelModule#provideColorCollectionsSharedViewModel(ViewModelStoreOwner store, Analytics analytics, ColorCollectionsRepository colorCollectionsRepository)}. */
  public static ColorCollectionsSharedViewModel provideColorCollectionsSharedViewModel(
      SharedViewModelModule instance, ViewModelStoreOwner store, Analytics analytics,
      ColorCollectionsRepository colorCollectionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideColorCollectionsSharedViewModel(store, analytics, colorCollectionsRepository));
  }
}
