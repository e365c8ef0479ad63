package com.norvavia.activity;

import com.bellatec.viewmodels.ImageSaverViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageSaverActivity_MembersInjector implements MembersInjector<ImageSaverActivity> {
  private final Provider<ImageSaverViewModel> viewModelProvider;

  public ImageSaverActivity_MembersInjector(Provider<ImageSaverViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ImageSaverActivity> create(Provider<ImageSaverViewModel> viewModelProvider) {
    return new ImageSaverActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ImageSaverActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ImageSaverActivity instance, ImageSaverViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
