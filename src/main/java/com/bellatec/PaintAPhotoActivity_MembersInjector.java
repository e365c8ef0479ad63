/*
 * Sets PaintAPhotoActivity's two injected fields from providers given at construction. Each
 * injectMembers call fetches one instance from each provider, the shared palette view model first
 * and then the painting view model. It writes each through its static setter; the setters assign
 * the fields directly and can be used alone with ready instances.
 */
package com.bellatec;

import com.bellatec.viewmodels.ColorPaletteSharedViewModel;
import com.bellatec.viewmodels.PaintAPhotoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaintAPhotoActivity_MembersInjector implements MembersInjector<PaintAPhotoActivity> {
  private final Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider;

  private final Provider<PaintAPhotoViewModel> viewModelProvider;

  public PaintAPhotoActivity_MembersInjector(Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider, Provider<PaintAPhotoViewModel> viewModelProvider) {
    this.colorPaletteSharedViewModelProvider = colorPaletteSharedViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Stores the providers only; fetching waits for injectMembers.
   */
  public static MembersInjector<PaintAPhotoActivity> create(Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider, Provider<PaintAPhotoViewModel> viewModelProvider) {
    return new PaintAPhotoActivity_MembersInjector(colorPaletteSharedViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PaintAPhotoActivity instance) {
    injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * No checks: the value is assigned as given.
   */
  public static void injectColorPaletteSharedViewModel(PaintAPhotoActivity instance, ColorPaletteSharedViewModel colorPaletteSharedViewModel) {
    instance.colorPaletteSharedViewModel = colorPaletteSharedViewModel;
  }

  public static void injectViewModel(PaintAPhotoActivity instance, PaintAPhotoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
