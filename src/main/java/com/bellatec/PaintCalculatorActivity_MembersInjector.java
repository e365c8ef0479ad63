/*
 * Sets PaintCalculatorActivity's view model field. injectMembers fetches one instance from the
 * provider passed at construction and writes it through the static setter, which can also be used
 * alone with a ready instance.
 */
package com.bellatec;

import com.bellatec.viewmodels.PaintActivityCalculatorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaintCalculatorActivity_MembersInjector implements MembersInjector<PaintCalculatorActivity> {
  private final Provider<PaintActivityCalculatorViewModel> viewModelProvider;

  public PaintCalculatorActivity_MembersInjector(Provider<PaintActivityCalculatorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Only stores the provider; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<PaintCalculatorActivity> create(Provider<PaintActivityCalculatorViewModel> viewModelProvider) {
    return new PaintCalculatorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PaintCalculatorActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PaintCalculatorActivity instance, PaintActivityCalculatorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
