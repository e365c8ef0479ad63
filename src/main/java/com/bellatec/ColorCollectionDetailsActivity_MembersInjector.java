/*
 * Implements Dagger's MembersInjector for ColorCollectionDetailsActivity by filling its three
 * @Inject view model fields from Providers. injectMembers calls get() on each provider on every
 * call and assigns the results in a fixed order: the collections model, then the palette model,
 * then the screen's own view model. The static inject methods each set one field, so a component
 * can assign fields one at a time without holding an injector instance.
 */
package com.bellatec;

import com.bellatec.viewmodels.ColorCollectionDetailsViewModel;
import com.bellatec.viewmodels.ColorCollectionsSharedViewModel;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ColorCollectionDetailsActivity_MembersInjector implements MembersInjector<ColorCollectionDetailsActivity> {
  // Providers are stored rather than values, so each injectMembers call gets a fresh get() result,
  // whose scoping is decided by the provider.
  private final Provider<ColorCollectionsSharedViewModel> colorCollectionsSharedViewModelProvider;

  private final Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider;

  private final Provider<ColorCollectionDetailsViewModel> viewModelProvider;

  public ColorCollectionDetailsActivity_MembersInjector(
      Provider<ColorCollectionsSharedViewModel> colorCollectionsSharedViewModelProvider,
      Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider,
      Provider<ColorCollectionDetailsViewModel> viewModelProvider) {
    this.colorCollectionsSharedViewModelProvider = colorCollectionsSharedViewModelProvider;
    this.colorPaletteSharedViewModelProvider = colorPaletteSharedViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Static factory that does the same as the constructor, taking the providers in the same order.
  public static MembersInjector<ColorCollectionDetailsActivity> create(
      Provider<ColorCollectionsSharedViewModel> colorCollectionsSharedViewModelProvider,
      Provider<ColorPaletteSharedViewModel> colorPaletteSharedViewModelProvider,
      Provider<ColorCollectionDetailsViewModel> viewModelProvider) {
    return new ColorCollectionDetailsActivity_MembersInjector(colorCollectionsSharedViewModelProvider, colorPaletteSharedViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ColorCollectionDetailsActivity instance) {
    injectColorCollectionsSharedViewModel(instance, colorCollectionsSharedViewModelProvider.get());
    injectColorPaletteSharedViewModel(instance, colorPaletteSharedViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectColorCollectionsSharedViewModel(
      ColorCollectionDetailsActivity instance,
      ColorCollectionsSharedViewModel colorCollectionsSharedViewModel) {
    // Writes the field directly, which works because the activity declares it public.
    instance.colorCollectionsSharedViewModel = colorCollectionsSharedViewModel;
  }

  public static void injectColorPaletteSharedViewModel(
      ColorCollectionDetailsActivity instance,
      ColorPaletteSharedViewModel colorPaletteSharedViewModel) {
    instance.colorPaletteSharedViewModel = colorPaletteSharedViewModel;
  }

  public static void injectViewModel(ColorCollectionDetailsActivity instance,
      ColorCollectionDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
