/*
 * Dagger members injector that fills the two injected fields of the saved-items fragment from
 * their providers. injectMembers takes one value from each provider per call and assigns it
 * through the static helpers, which write the fragment's fields directly.
 */
package com.bellatec.ui.fragment;

import com.bellatec.viewmodels.SavedItemsViewModel;
import com.bellatec.viewmodels.main.BottomNavViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedItemFragment_MembersInjector implements MembersInjector<SavedItemFragment> {
  private final Provider<BottomNavViewModel> bottomNavViewModelProvider;

  private final Provider<SavedItemsViewModel> viewModelProvider;

  public SavedItemFragment_MembersInjector(Provider<BottomNavViewModel> bottomNavViewModelProvider,
      Provider<SavedItemsViewModel> viewModelProvider) {
    this.bottomNavViewModelProvider = bottomNavViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SavedItemFragment> create(
      Provider<BottomNavViewModel> bottomNavViewModelProvider,
      Provider<SavedItemsViewModel> viewModelProvider) {
    return new SavedItemFragment_MembersInjector(bottomNavViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SavedItemFragment instance) {
    // The bottom navigation model is set first, then the screen's view model; whether get()
    // returns a shared instance depends on the binding's scope.
    injectBottomNavViewModel(instance, bottomNavViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectBottomNavViewModel(SavedItemFragment instance,
      BottomNavViewModel bottomNavViewModel) {
    instance.bottomNavViewModel = bottomNavViewModel;
  }

  public static void injectViewModel(SavedItemFragment instance, SavedItemsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
