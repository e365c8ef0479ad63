/*
 * Sets HelpActivity's viewModel field. injectMembers gets a HelpViewModel from the Dagger provider
 * on each call and passes it to the static injectViewModel, which assigns the field directly and
 * can also be used alone.
 */
package com.bellatec;

import com.bellatec.viewmodels.HelpViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<HelpViewModel> viewModelProvider;

  public HelpActivity_MembersInjector(Provider<HelpViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<HelpViewModel> viewModelProvider) {
    return new HelpActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HelpActivity instance, HelpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
