/*
 * Dagger members injector for PromotionDetailActivity. It keeps one provider per injected field,
 * and injectMembers gets an adapter and a view model from them and writes each into the activity's
 * lateinit fields through the static inject methods.
 */
package com.bellatec;

import com.bellatec.adapter.PromotionDataAdapter;
import com.bellatec.viewmodels.PromotionDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionDetailActivity_MembersInjector implements MembersInjector<PromotionDetailActivity> {
  private final Provider<PromotionDataAdapter> promotionDataAdapterProvider;

  private final Provider<PromotionDetailsViewModel> promotionDetailsViewModelProvider;

  public PromotionDetailActivity_MembersInjector(Provider<PromotionDataAdapter> promotionDataAdapterProvider, Provider<PromotionDetailsViewModel> promotionDetailsViewModelProvider) {
    this.promotionDataAdapterProvider = promotionDataAdapterProvider;
    this.promotionDetailsViewModelProvider = promotionDetailsViewModelProvider;
  }

  public static MembersInjector<PromotionDetailActivity> create(Provider<PromotionDataAdapter> promotionDataAdapterProvider, Provider<PromotionDetailsViewModel> promotionDetailsViewModelProvider) {
    return new PromotionDetailActivity_MembersInjector(promotionDataAdapterProvider, promotionDetailsViewModelProvider);
  }

  @Override
  public void injectMembers(PromotionDetailActivity instance) {
    // Both fields must be set before onCreate gives the adapter to the list and observes the view
    // model. That is why the activity injects before touching either one.
    injectPromotionDataAdapter(instance, promotionDataAdapterProvider.get());
    injectPromotionDetailsViewModel(instance, promotionDetailsViewModelProvider.get());
  }

  public static void injectPromotionDataAdapter(PromotionDetailActivity instance, PromotionDataAdapter promotionDataAdapter) {
    instance.promotionDataAdapter = promotionDataAdapter;
  }

  /**
   * Can be called alone to set just the view model, for example from a component that already
   * holds one.
   */
  public static void injectPromotionDetailsViewModel(PromotionDetailActivity instance, PromotionDetailsViewModel promotionDetailsViewModel) {
    instance.promotionDetailsViewModel = promotionDetailsViewModel;
  }
}
