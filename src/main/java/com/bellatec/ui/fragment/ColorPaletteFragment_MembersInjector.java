/*
 * Dagger members injector for ColorPaletteFragment. injectMembers takes a
 * ColorPaletteSharedViewModel from the provider and hands it to the static helper, which writes it
 * into the fragment's field.
 */
package com.bellatec.ui.fragment;

import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorPaletteFragment_MembersInjector implements MembersInjector<ColorPaletteFragment> {
  private final Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider;

  public ColorPaletteFragment_MembersInjector(Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider) {
    this.colorPaletteSharedViewModelProvider = colorPaletteSharedViewModelProvider;
  }

  public static MembersInjector<ColorPaletteFragment> create(Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider) {
    return new ColorPaletteFragment_MembersInjector(colorPaletteSharedViewModelProvider);
  }

  @Override
  public void injectMembers(ColorPaletteFragment instance) {
    // The provider is asked again on every injectMembers call.
    injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModelProvider.get());
  }

  public static void injectColorPaletteSharedViewModel(ColorPaletteFragment instance, ColorPaletteSharedViewModel colorPaletteSharedViewModel) {
    // This is a direct field write from the same package, so the fragment's field cannot be
    // private.
    instance.colorPaletteSharedViewModel = colorPaletteSharedViewModel;
  }
}
