/*
 * Dagger members injector for ColorCollectionsByCategoryActivity. create wraps a provider of
 * ColorCollectionsSharedViewModel, and injectMembers asks it for an instance and assigns that
 * instance to the activity's public field.
 */
package com.bellatec;

import com.bellatec.viewmodels.ColorCollectionsSharedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorCollectionsByCategoryActivity_MembersInjector implements MembersInjector<ColorCollectionsByCategoryActivity> {
  private final Provider<ColorCollectionsSharedViewModel> colorCollectionsSharedViewModelProvider;

  public ColorCollectionsByCategoryActivity_MembersInjector(Provider<ColorCollectionsSharedViewModel> colorCollectionsSharedViewModelProvider) {
    this.colorCollectionsSharedViewModelProvider = colorCollectionsSharedViewModelProvider;
  }

  public static MembersInjector<ColorCollectionsByCategoryActivity> create(Provider<ColorCollectionsSharedViewModel> colorCollectionsSharedViewModelProvider) {
    return new ColorCollectionsByCategoryActivity_MembersInjector(colorCollectionsSharedViewModelProvider);
  }

  @Override
  public void injectMembers(ColorCollectionsByCategoryActivity instance) {
    // Provider.get is called once per injection. Whether that yields a new view model or a shared
    // one depends on the provider's binding.
    injectColorCollectionsSharedViewModel(instance, colorCollectionsSharedViewModelProvider.get());
  }

  /**
   * This is a plain field assignment with no null check.
   * ColorCollectionsByCategoryActivity.onCreate reads the field right after injecting itself, so
   * this must already have run.
   */
  public static void injectColorCollectionsSharedViewModel(ColorCollectionsByCategoryActivity instance, ColorCollectionsSharedViewModel colorCollectionsSharedViewModel) {
    instance.colorCollectionsSharedViewModel = colorCollectionsSharedViewModel;
  }
}
