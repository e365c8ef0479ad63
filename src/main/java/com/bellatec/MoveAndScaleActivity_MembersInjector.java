/*
 * Sets MoveAndScaleActivity's one injected field. injectMembers fetches a view model from the
 * provider given at construction and writes it through the static setter, which can also be called
 * alone.
 */
package com.bellatec;

import com.bellatec.viewmodels.MoveAndScaleViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveAndScaleActivity_MembersInjector implements MembersInjector<MoveAndScaleActivity> {
  private final Provider<MoveAndScaleViewModel> viewModelProvider;

  public MoveAndScaleActivity_MembersInjector(Provider<MoveAndScaleViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Only wraps the provider; nothing is fetched yet.
   */
  public static MembersInjector<MoveAndScaleActivity> create(Provider<MoveAndScaleViewModel> viewModelProvider) {
    return new MoveAndScaleActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MoveAndScaleActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MoveAndScaleActivity instance, MoveAndScaleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
