/*
 * Fills the two view-model fields of a DigitalColorWallActivity from Dagger providers. create, or
 * the constructor, keeps the providers. injectMembers asks each provider for an instance when it
 * is called, the wall view model first and then the shared palette view model, and hands each one
 * to its static setter. The setters assign the fields directly, so either field can also be set on
 * its own without a provider.
 */
package com.bellatec;

import com.bellatec.viewmodels.ColorPaletteSharedViewModel;
import com.bellatec.viewmodels.DigitalColorWallViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitalColorWallActivity_MembersInjector implements MembersInjector<DigitalColorWallActivity> {
  private final Provider<DigitalColorWallViewModel> viewModelProvider;

  private final Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider;

  public DigitalColorWallActivity_MembersInjector(Provider<DigitalColorWallViewModel> viewModelProvider, Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.colorPaletteSharedViewModelProvider = colorPaletteSharedViewModelProvider;
  }

  public static MembersInjector<DigitalColorWallActivity> create(Provider<DigitalColorWallViewModel> viewModelProvider, Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider) {
    return new DigitalColorWallActivity_MembersInjector(viewModelProvider, colorPaletteSharedViewModelProvider);
  }

  @Override
  public void injectMembers(DigitalColorWallActivity instance) {
    // Every injectMembers call calls get on both providers again, so injecting the same activity
    // twice replaces both fields with whatever the providers return at that moment.
    injectViewModel(instance, viewModelProvider.get());
    injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModelProvider.get());
  }

  public static void injectViewModel(DigitalColorWallActivity instance, DigitalColorWallViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectColorPaletteSharedViewModel(DigitalColorWallActivity instance, ColorPaletteSharedViewModel colorPaletteSharedViewModel) {
    instance.colorPaletteSharedViewModel = colorPaletteSharedViewModel;
  }
}
