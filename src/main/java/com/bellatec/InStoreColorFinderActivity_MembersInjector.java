/*
 * Sets the two view-model fields of an InStoreColorFinderActivity, or of a subclass passed as one,
 * from Dagger providers. injectMembers fetches one instance from each provider per call, the wall
 * view model before the shared palette view model, and gives each to its static setter. The
 * setters assign the fields directly and can be used alone to set one field without the other.
 */
package com.bellatec;

import com.bellatec.viewmodels.ColorPaletteSharedViewModel;
import com.bellatec.viewmodels.DigitalColorWallViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InStoreColorFinderActivity_MembersInjector implements MembersInjector<InStoreColorFinderActivity> {
  private final Provider<DigitalColorWallViewModel> viewModelProvider;

  private final Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider;

  public InStoreColorFinderActivity_MembersInjector(Provider<DigitalColorWallViewModel> viewModelProvider, Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.colorPaletteSharedViewModelProvider = colorPaletteSharedViewModelProvider;
  }

  public static MembersInjector<InStoreColorFinderActivity> create(Provider<DigitalColorWallViewModel> viewModelProvider, Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider) {
    return new InStoreColorFinderActivity_MembersInjector(viewModelProvider, colorPaletteSharedViewModelProvider);
  }

  @Override
  public void injectMembers(InStoreColorFinderActivity instance) {
    // The providers are asked again on every call, so whether the activity gets a new or a shared
    // view model depends on how each provider is bound.
    injectViewModel(instance, viewModelProvider.get());
    injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModelProvider.get());
  }

  public static void injectViewModel(InStoreColorFinderActivity instance, DigitalColorWallViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectColorPaletteSharedViewModel(InStoreColorFinderActivity instance, ColorPaletteSharedViewModel colorPaletteSharedViewModel) {
    instance.colorPaletteSharedViewModel = colorPaletteSharedViewModel;
  }
}
