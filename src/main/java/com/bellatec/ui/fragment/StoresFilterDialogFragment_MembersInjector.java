/*
 * Dagger members injector for StoresFilterDialogFragment. injectMembers takes one
 * StoresFilterDialogViewModel from the provider given to create or to the constructor and writes
 * it into the dialog's viewModel field.
 */
package com.bellatec.ui.fragment;

import com.bellatec.viewmodels.StoresFilterDialogViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoresFilterDialogFragment_MembersInjector implements MembersInjector<StoresFilterDialogFragment> {
  private final Provider<StoresFilterDialogViewModel> viewModelProvider;

  public StoresFilterDialogFragment_MembersInjector(Provider<StoresFilterDialogViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StoresFilterDialogFragment> create(Provider<StoresFilterDialogViewModel> viewModelProvider) {
    return new StoresFilterDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StoresFilterDialogFragment instance) {
    // The provider is asked once per injectMembers call.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StoresFilterDialogFragment instance, StoresFilterDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
