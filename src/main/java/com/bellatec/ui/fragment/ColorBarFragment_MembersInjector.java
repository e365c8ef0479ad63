/*
 * Fills the three injected view model fields of a ColorBarFragment, following Dagger's
 * MembersInjector contract. Each injectMembers call asks every Provider for one value and writes
 * it straight into the fragment's public field.
 */
package com.bellatec.ui.fragment;

import com.bellatec.viewmodels.ColorBarViewModel;
import com.bellatec.viewmodels.ColorCollectionsSharedViewModel;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorBarFragment_MembersInjector implements MembersInjector<ColorBarFragment> {
  private final Provider<ColorBarViewModel> colorBarViewModelProvider;

  private final Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider;

  private final Provider<ColorCollectionsSharedViewModel> colorCollectionsSharedViewModelProvider;

  /**
   * Only keeps the providers; no values are requested until injectMembers runs.
   */
  public ColorBarFragment_MembersInjector(Provider<ColorBarViewModel> colorBarViewModelProvider,
      Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider,
      Provider<ColorCollectionsSharedViewModel> colorCollectionsSharedViewModelProvider) {
    this.colorBarViewModelProvider = colorBarViewModelProvider;
    this.colorPaletteSharedViewModelProvider = colorPaletteSharedViewModelProvider;
    this.colorCollectionsSharedViewModelProvider = colorCollectionsSharedViewModelProvider;
  }

  public static MembersInjector<ColorBarFragment> create(
      Provider<ColorBarViewModel> colorBarViewModelProvider,
      Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider,
      Provider<ColorCollectionsSharedViewModel> colorCollectionsSharedViewModelProvider) {
    return new ColorBarFragment_MembersInjector(colorBarViewModelProvider, colorPaletteSharedViewModelProvider, colorCollectionsSharedViewModelProvider);
  }

  @Override
  public void injectMembers(ColorBarFragment instance) {
    // Each field gets a fresh get() call, so the provider's own scoping decides whether fragments
    // share an instance.
    injectColorBarViewModel(instance, colorBarViewModelProvider.get());
    injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModelProvider.get());
    injectColorCollectionsSharedViewModel(instance, colorCollectionsSharedViewModelProvider.get());
  }

  /**
   * Static setters let a caller assign one field directly, without building an injector.
   */
  public static void injectColorBarViewModel(ColorBarFragment instance,
      ColorBarViewModel colorBarViewModel) {
    instance.colorBarViewModel = colorBarViewModel;
  }

  public static void injectColorPaletteSharedViewModel(ColorBarFragment instance,
      ColorPaletteSharedViewModel colorPaletteSharedViewModel) {
    instance.colorPaletteSharedViewModel = colorPaletteSharedViewModel;
  }

  public static void injectColorCollectionsSharedViewModel(ColorBarFragment instance,
      ColorCollectionsSharedViewModel colorCollectionsSharedViewModel) {
    instance.colorCollectionsSharedViewModel = colorCollectionsSharedViewModel;
  }
}
