/*
 * Adapts the explore module method to Dagger's Factory interface. Each get() resolves, in this
 * order, the store owner, analytics, the promotions repository and the color-collections
 * repository. It passes them to the module and null-checks the returned view model. Nothing is
 * stored between calls, so any reuse of the view model comes from the viewModelProvider helper
 * that the module calls.
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;
import com.bellatec.analytics.Analytics;
import com.bellatec.repository.colorcollections.ColorCollectionsRepository;
import com.bellatec.repository.promotion.PromotionsRepository;
import com.bellatec.viewmodels.ExploreViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreModule_ProvideExploreViewModelFactory implements Factory<ExploreViewModel> {
  private final ExploreModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Resolved on each get() even if the module's helper never invokes its builder lambda, since
   * Java evaluates all arguments before the call.
   */
  private final Provider<PromotionsRepository> promotionsRepositoryProvider;

  private final Provider<ColorCollectionsRepository> colorCollectionsRepositoryProvider;

  public ExploreModule_ProvideExploreViewModelFactory(ExploreModule module, Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<Analytics> analyticsProvider, Provider<PromotionsRepository> promotionsRepositoryProvider, Provider<ColorCollectionsRepository> colorCollectionsRepositoryProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.analyticsProvider = analyticsProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.colorCollectionsRepositoryProvider = colorCollectionsRepositoryProvider;
  }

  @Override
  public ExploreViewModel get() {
    return Preconditions.checkNotNullFromProvides(module.provideExploreViewModel(storeOwnerProvider.get(), analyticsProvider.get(), promotionsRepositoryProvider.get(), colorCollectionsRepositoryProvider.get()));
  }

  /**
   * Every provider has a different type argument, so putting them in the wrong order is a compile
   * error rather than a silent miswiring.
   */
  public static ExploreModule_ProvideExploreViewModelFactory create(ExploreModule module, Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<Analytics> analyticsProvider, Provider<PromotionsRepository> promotionsRepositoryProvider, Provider<ColorCollectionsRepository> colorCollectionsRepositoryProvider) {
    return new ExploreModule_ProvideExploreViewModelFactory(module, storeOwnerProvider, analyticsProvider, promotionsRepositoryProvider, colorCollectionsRepositoryProvider);
  }

  /**
   * Direct construction path for callers with resolved instances, still rejecting a null result.
   */
  public static ExploreViewModel provideExploreViewModel(ExploreModule instance, ViewModelStoreOwner storeOwner, Analytics analytics, PromotionsRepository promotionsRepository, ColorCollectionsRepository colorCollectionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideExploreViewModel(storeOwner, analytics, promotionsRepository, colorCollectionsRepository));
  }
}
