/*
 * Produces a PromotionDetailsViewModel for Dagger by resolving a ViewModelStoreOwner, two
 * analytics objects and two repositories from providers and passing them to
 * PromotionsModule.providePromotionsDetailsViewModel. Creating the factory through the constructor
 * or create stores the module and providers without resolving anything. Every get resolves all
 * five providers and calls the module again, so reuse of one view model instance depends on the
 * module's viewModelProvider call and not on this class. The static method serves callers that
 * already hold the five objects, and both paths throw if the module returns null.
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;
import com.bellatec.analytics.Analytics;
import com.bellatec.analytics.AppsFlyerAnalytics;
import com.bellatec.repository.colorcollections.ColorCollectionsRepository;
import com.bellatec.repository.promotion.PromotionsRepository;
import com.bellatec.viewmodels.PromotionDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionsModule_ProvidePromotionsDetailsViewModelFactory implements Factory<PromotionDetailsViewModel> {
  private final PromotionsModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Kept apart from analyticsProvider because the module method takes Analytics and
   * AppsFlyerAnalytics as separate parameters and passes both to the view model.
   */
  private final Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider;

  private final Provider<PromotionsRepository> promotionsRepositoryProvider;

  private final Provider<ColorCollectionsRepository> colorCollectionsRepositoryProvider;

  public PromotionsModule_ProvidePromotionsDetailsViewModelFactory(PromotionsModule module, Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<Analytics> analyticsProvider, Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider, Provider<PromotionsRepository> promotionsRepositoryProvider, Provider<ColorCollectionsRepository> colorCollectionsRepositoryProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.analyticsProvider = analyticsProvider;
    this.appsFlyerAnalyticsProvider = appsFlyerAnalyticsProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.colorCollectionsRepositoryProvider = colorCollectionsRepositoryProvider;
  }

  @Override
  public PromotionDetailsViewModel get() {
    // Argument order must match the module method: store owner, analytics, AppsFlyer analytics,
    // promotions repository, then color collections repository. The store owner is the
    // viewModelProvider receiver, and the other four go to the constructor in this order.
    return Preconditions.checkNotNullFromProvides(module.providePromotionsDetailsViewModel(storeOwnerProvider.get(), analyticsProvider.get(), appsFlyerAnalyticsProvider.get(), promotionsRepositoryProvider.get(), colorCollectionsRepositoryProvider.get()));
  }

  public static PromotionsModule_ProvidePromotionsDetailsViewModelFactory create(PromotionsModule module, Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<Analytics> analyticsProvider, Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider, Provider<PromotionsRepository> promotionsRepositoryProvider, Provider<ColorCollectionsRepository> colorCollectionsRepositoryProvider) {
    return new PromotionsModule_ProvidePromotionsDetailsViewModelFactory(module, storeOwnerProvider, analyticsProvider, appsFlyerAnalyticsProvider, promotionsRepositoryProvider, colorCollectionsRepositoryProvider);
  }

  public static PromotionDetailsViewModel providePromotionsDetailsViewModel(PromotionsModule instance, ViewModelStoreOwner storeOwner, Analytics analytics, AppsFlyerAnalytics appsFlyerAnalytics, PromotionsRepository promotionsRepository, ColorCollectionsRepository colorCollectionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionsDetailsViewModel(storeOwner, analytics, appsFlyerAnalytics, promotionsRepository, colorCollectionsRepository));
  }
}
