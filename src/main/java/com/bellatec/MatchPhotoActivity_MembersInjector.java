/*
 * Sets MatchPhotoActivity's two injected fields from providers given at construction. Each
 * injectMembers call fetches one instance from each provider, the shared palette view model first.
 * It writes them through the static setters, which assign the fields directly and can also be
 * called alone with a ready instance.
 */
package com.bellatec;

import com.bellatec.viewmodels.ColorPaletteSharedViewModel;
import com.bellatec.viewmodels.MatchPhotoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchPhotoActivity_MembersInjector implements MembersInjector<MatchPhotoActivity> {
  private final Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider;

  private final Provider<MatchPhotoViewModel> viewModelProvider;

  public MatchPhotoActivity_MembersInjector(Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider, Provider<MatchPhotoViewModel> viewModelProvider) {
    this.colorPaletteSharedViewModelProvider = colorPaletteSharedViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Only stores the providers. No instance is fetched until injectMembers runs.
   */
  public static MembersInjector<MatchPhotoActivity> create(Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider, Provider<MatchPhotoViewModel> viewModelProvider) {
    return new MatchPhotoActivity_MembersInjector(colorPaletteSharedViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MatchPhotoActivity instance) {
    injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the value as given, with no checks of its own.
   */
  public static void injectColorPaletteSharedViewModel(MatchPhotoActivity instance, ColorPaletteSharedViewModel colorPaletteSharedViewModel) {
    instance.colorPaletteSharedViewModel = colorPaletteSharedViewModel;
  }

  public static void injectViewModel(MatchPhotoActivity instance, MatchPhotoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
