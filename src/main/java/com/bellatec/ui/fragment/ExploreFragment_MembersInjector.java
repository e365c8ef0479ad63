/*
 * Dagger members injector for ExploreFragment. injectMembers takes one ExploreViewModel and one
 * BottomNavViewModel from their providers and passes each to a static helper that writes the
 * matching field.
 */
package com.bellatec.ui.fragment;

import com.bellatec.viewmodels.ExploreViewModel;
import com.bellatec.viewmodels.main.BottomNavViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<ExploreViewModel> exploreViewModelProvider;

  private final Provider<BottomNavViewModel> bottomNavViewModelProvider;

  public ExploreFragment_MembersInjector(Provider<ExploreViewModel> exploreViewModelProvider, Provider<BottomNavViewModel> bottomNavViewModelProvider) {
    this.exploreViewModelProvider = exploreViewModelProvider;
    this.bottomNavViewModelProvider = bottomNavViewModelProvider;
  }

  public static MembersInjector<ExploreFragment> create(Provider<ExploreViewModel> exploreViewModelProvider, Provider<BottomNavViewModel> bottomNavViewModelProvider) {
    return new ExploreFragment_MembersInjector(exploreViewModelProvider, bottomNavViewModelProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    // The explore view model is injected first, then the bottom navigation one. Each provider is
    // asked once per injectMembers call.
    injectExploreViewModel(instance, exploreViewModelProvider.get());
    injectBottomNavViewModel(instance, bottomNavViewModelProvider.get());
  }

  public static void injectExploreViewModel(ExploreFragment instance, ExploreViewModel exploreViewModel) {
    // The static helpers let one field be set at a time, and they write the field directly, so it
    // cannot be private.
    instance.exploreViewModel = exploreViewModel;
  }

  public static void injectBottomNavViewModel(ExploreFragment instance, BottomNavViewModel bottomNavViewModel) {
    instance.bottomNavViewModel = bottomNavViewModel;
  }
}
