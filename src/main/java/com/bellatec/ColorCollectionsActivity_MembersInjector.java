/*
 * Implements Dagger's MembersInjector for ColorCollectionsActivity by filling its two @Inject view
 * model fields from Providers. injectMembers calls get() on each provider every time it runs and
 * assigns the shared collections model first, then the screen's own view model. The static inject
 * methods set one field each.
 */
package com.bellatec;

import com.bellatec.viewmodels.ColorCollectionsSharedViewModel;
import com.bellatec.viewmodels.ColorCollectionsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ColorCollectionsActivity_MembersInjector implements MembersInjector<ColorCollectionsActivity> {
  private final Provider<ColorCollectionsSharedViewModel> colorCollectionsViewModelProvider;

  private final Provider<ColorCollectionsViewModel> viewModelProvider;

  public ColorCollectionsActivity_MembersInjector(
      Provider<ColorCollectionsSharedViewModel> colorCollectionsViewModelProvider,
      Provider<ColorCollectionsViewModel> viewModelProvider) {
    this.colorCollectionsViewModelProvider = colorCollectionsViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ColorCollectionsActivity> create(
      Provider<ColorCollectionsSharedViewModel> colorCollectionsViewModelProvider,
      Provider<ColorCollectionsViewModel> viewModelProvider) {
    return new ColorCollectionsActivity_MembersInjector(colorCollectionsViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ColorCollectionsActivity instance) {
    // Both fields must be set before onCreate goes on to use them; the activity triggers this
    // through inject(this).
    injectColorCollectionsViewModel(instance, colorCollectionsViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectColorCollectionsViewModel(ColorCollectionsActivity instance,
      ColorCollectionsSharedViewModel colorCollectionsViewModel) {
    instance.colorCollectionsViewModel = colorCollectionsViewModel;
  }

  public static void injectViewModel(ColorCollectionsActivity instance,
      ColorCollectionsViewModel viewModel) {
    // The viewModel field is package-private, so this direct assignment works only because the
    // injector is in the same package.
    instance.viewModel = viewModel;
  }
}
