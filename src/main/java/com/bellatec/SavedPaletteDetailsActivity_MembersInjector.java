/*
 * Dagger members injector for SavedPaletteDetailsActivity. The provider given to create supplies
 * the view model, and injectMembers assigns it to the activity's lateinit field.
 */
package com.bellatec;

import com.bellatec.viewmodels.SavedPaletteDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedPaletteDetailsActivity_MembersInjector implements MembersInjector<SavedPaletteDetailsActivity> {
  private final Provider<SavedPaletteDetailsViewModel> viewModelProvider;

  public SavedPaletteDetailsActivity_MembersInjector(Provider<SavedPaletteDetailsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SavedPaletteDetailsActivity> create(Provider<SavedPaletteDetailsViewModel> viewModelProvider) {
    return new SavedPaletteDetailsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SavedPaletteDetailsActivity instance) {
    // Runs from the activity's onCreate injection, before the RecyclerView takes the view model's
    // adapter.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SavedPaletteDetailsActivity instance, SavedPaletteDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
