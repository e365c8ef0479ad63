package com.norvavia.activity;

import com.bellatec.viewmodels.ColorPaletteSharedViewModel;
import com.bellatec.viewmodels.MainARViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainARActivity_MembersInjector implements MembersInjector<MainARActivity> {
  private final Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider;

  private final Provider<MainARViewModel> mainARViewModelProvider;

  public MainARActivity_MembersInjector(Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider, Provider<MainARViewModel> mainARViewModelProvider) {
    this.colorPaletteSharedViewModelProvider = colorPaletteSharedViewModelProvider;
    this.mainARViewModelProvider = mainARViewModelProvider;
  }

  public static MembersInjector<MainARActivity> create(Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider, Provider<MainARViewModel> mainARViewModelProvider) {
    return new MainARActivity_MembersInjector(colorPaletteSharedViewModelProvider, mainARViewModelProvider);
  }

  @Override
  public void injectMembers(MainARActivity instance) {
    injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModelProvider.get());
    injectMainARViewModel(instance, mainARViewModelProvider.get());
  }

  public static void injectColorPaletteSharedViewModel(MainARActivity instance, ColorPaletteSharedViewModel colorPaletteSharedViewModel) {
    instance.colorPaletteSharedViewModel = colorPaletteSharedViewModel;
  }

  public static void injectMainARViewModel(MainARActivity instance, MainARViewModel mainARViewModel) {
    instance.mainARViewModel = mainARViewModel;
  }
}
