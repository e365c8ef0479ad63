/*
 * Supplies a ColorCollectionDetailsViewModel to Dagger by handing the work to
 * SharedViewModelModule. The constructor and create() only store the module and three providers,
 * and nothing is resolved at that point. get() then pulls the store owner, analytics and palette
 * repository, in that order, and passes them to the module method. The static proxy makes the same
 * module call for a caller that already holds the three instances.
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;

import com.bellatec.analytics.Analytics;
import com.bellatec.repository.palette.PaletteRepository;
import com.bellatec.viewmodels.ColorCollectionDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedViewModelModule_ProvideColorCollectionDetailsViewModelFactory implements Factory<ColorCollectionDetailsViewModel> {
  /**
   * The module does the real construction; this factory keeps no result of its own, so each get()
   * asks the module again.
   */
  private final SharedViewModelModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PaletteRepository> paletteRepositoryProvider;

  public SharedViewModelModule_ProvideColorCollectionDetailsViewModelFactory(
      SharedViewModelModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PaletteRepository> paletteRepositoryProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.analyticsProvider = analyticsProvider;
    this.paletteRepositoryProvider = paletteRepositoryProvider;
  }

  @Override
  public ColorCollectionDetailsViewModel get() {
    // Java evaluates arguments left to right, so if the store owner provider throws, analytics and
    // the repository are never requested and the module is not called.
    return Preconditions.checkNotNullFromProvides(module.provideColorCollectionDetailsViewModel(storeOwnerProvider.get(), analyticsProvider.get(), paletteRepositoryProvider.get()));
  }

  public static SharedViewModelModule_ProvideColorCollectionDetailsViewModelFactory create(SharedViewModelModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PaletteRepository> paletteRepositoryProvider) {
    return new SharedViewModelModule_ProvideColorCollectionDetailsViewModelFactory(module, storeOwnerProvider, analyticsProvider, paletteRepositoryProvider);
  }

  /** Proxies {@link SharedViewModelModule#provideColorCollectionDetailsViewModel(ViewModelStoreOwner store, Analytics analytics, PaletteRepository paletteRepository)}. */
  public static ColorCollectionDetailsViewModel provideColorCollectionDetailsViewModel(
      SharedViewModelModule instance, ViewModelStoreOwner store, Analytics analytics,
      PaletteRepository paletteRepository) {
    // Skips the providers entirely but keeps the same null rule, so a null from the module throws
    // here as well.
    return Preconditions.checkNotNullFromProvides(instance.provideColorCollectionDetailsViewModel(store, analytics, paletteRepository));
  }
}
