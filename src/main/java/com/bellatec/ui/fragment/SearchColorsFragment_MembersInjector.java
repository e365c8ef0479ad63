/*
 * Dagger members injector for SearchColorsFragment. injectMembers takes one SearchColorsViewModel
 * from the provider given to create or to the constructor and writes it into the fragment's
 * searchColorsViewModel field through the static inject method.
 */
package com.bellatec.ui.fragment;

import com.bellatec.viewmodels.SearchColorsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchColorsFragment_MembersInjector implements MembersInjector<SearchColorsFragment> {
  private final Provider<SearchColorsViewModel> searchColorsViewModelProvider;

  public SearchColorsFragment_MembersInjector(Provider<SearchColorsViewModel> searchColorsViewModelProvider) {
    this.searchColorsViewModelProvider = searchColorsViewModelProvider;
  }

  public static MembersInjector<SearchColorsFragment> create(Provider<SearchColorsViewModel> searchColorsViewModelProvider) {
    return new SearchColorsFragment_MembersInjector(searchColorsViewModelProvider);
  }

  @Override
  public void injectMembers(SearchColorsFragment instance) {
    // The provider is asked at injection time, once per injectMembers call.
    injectSearchColorsViewModel(instance, searchColorsViewModelProvider.get());
  }

  public static void injectSearchColorsViewModel(SearchColorsFragment instance, SearchColorsViewModel searchColorsViewModel) {
    instance.searchColorsViewModel = searchColorsViewModel;
  }
}
