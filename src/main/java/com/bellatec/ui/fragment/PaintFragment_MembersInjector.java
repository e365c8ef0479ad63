/*
 * Dagger members injector for PaintFragment. injectMembers takes one BottomNavViewModel and one
 * PaintViewModel from the providers passed to create or to the constructor. It writes them into
 * the fragment's @Inject fields, bottom navigation first. Each static inject method is a single
 * field write, so it can also be called directly with a value already in hand.
 */
package com.bellatec.ui.fragment;

import com.bellatec.viewmodels.PaintViewModel;
import com.bellatec.viewmodels.main.BottomNavViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaintFragment_MembersInjector implements MembersInjector<PaintFragment> {
  private final Provider<BottomNavViewModel> bottomNavViewModelProvider;

  private final Provider<PaintViewModel> viewModelProvider;

  public PaintFragment_MembersInjector(Provider<BottomNavViewModel> bottomNavViewModelProvider, Provider<PaintViewModel> viewModelProvider) {
    this.bottomNavViewModelProvider = bottomNavViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PaintFragment> create(Provider<BottomNavViewModel> bottomNavViewModelProvider, Provider<PaintViewModel> viewModelProvider) {
    return new PaintFragment_MembersInjector(bottomNavViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PaintFragment instance) {
    // Each value is taken from its provider at the moment of injection; whether that is a new or a
    // shared object depends on the provider.
    injectBottomNavViewModel(instance, bottomNavViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectBottomNavViewModel(PaintFragment instance, BottomNavViewModel bottomNavViewModel) {
    instance.bottomNavViewModel = bottomNavViewModel;
  }

  public static void injectViewModel(PaintFragment instance, PaintViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
