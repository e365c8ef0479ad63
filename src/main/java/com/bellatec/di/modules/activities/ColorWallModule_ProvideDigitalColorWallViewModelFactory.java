/*
 * Wires the digital color wall view model from six providers through the ColorWallModule method.
 * Each get() resolves, in order, the store owner, analytics, the color repository, both selector
 * adapters and the prompt-to-rate controller. It passes them to the module and rejects a null
 * result. When the adapter providers are backed by the module's adapter methods, every get()
 * builds two new adapters before viewModelProvider decides which view model to return.
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;
import com.bellatec.adapter.ColorWallCollectionSelectorAdapter;
import com.bellatec.adapter.ColorWallFamilySelectorAdapter;
import com.bellatec.analytics.Analytics;
import com.bellatec.promptToRate.PromptToRateController;
import com.bellatec.repository.color.ColorRepository;
import com.bellatec.viewmodels.DigitalColorWallViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColorWallModule_ProvideDigitalColorWallViewModelFactory implements Factory<DigitalColorWallViewModel> {
  private final ColorWallModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ColorRepository> colorRepositoryProvider;

  /**
   * Injected as a provider rather than an instance, so the adapter is constructed only when get()
   * runs.
   */
  private final Provider<ColorWallCollectionSelectorAdapter> colorWallAdapterProvider;

  private final Provider<ColorWallFamilySelectorAdapter> colorFamilyAdapterProvider;

  private final Provider<PromptToRateController> promptToRateControllerProvider;

  public ColorWallModule_ProvideDigitalColorWallViewModelFactory(ColorWallModule module, Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<Analytics> analyticsProvider, Provider<ColorRepository> colorRepositoryProvider, Provider<ColorWallCollectionSelectorAdapter> colorWallAdapterProvider, Provider<ColorWallFamilySelectorAdapter> colorFamilyAdapterProvider, Provider<PromptToRateController> promptToRateControllerProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.analyticsProvider = analyticsProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
    this.colorWallAdapterProvider = colorWallAdapterProvider;
    this.colorFamilyAdapterProvider = colorFamilyAdapterProvider;
    this.promptToRateControllerProvider = promptToRateControllerProvider;
  }

  @Override
  public DigitalColorWallViewModel get() {
    // If the store owner provider throws, none of the later providers are asked, so no adapters
    // are built for that failed request.
    return Preconditions.checkNotNullFromProvides(module.provideDigitalColorWallViewModel(storeOwnerProvider.get(), analyticsProvider.get(), colorRepositoryProvider.get(), colorWallAdapterProvider.get(), colorFamilyAdapterProvider.get(), promptToRateControllerProvider.get()));
  }

  /**
   * Each provider has a distinct type argument, so mixing up the two adapter providers in this
   * argument list fails to compile.
   */
  public static ColorWallModule_ProvideDigitalColorWallViewModelFactory create(ColorWallModule module, Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<Analytics> analyticsProvider, Provider<ColorRepository> colorRepositoryProvider, Provider<ColorWallCollectionSelectorAdapter> colorWallAdapterProvider, Provider<ColorWallFamilySelectorAdapter> colorFamilyAdapterProvider, Provider<PromptToRateController> promptToRateControllerProvider) {
    return new ColorWallModule_ProvideDigitalColorWallViewModelFactory(module, storeOwnerProvider, analyticsProvider, colorRepositoryProvider, colorWallAdapterProvider, colorFamilyAdapterProvider, promptToRateControllerProvider);
  }

  /**
   * Used when the component already holds resolved dependencies; it skips the providers but keeps
   * the same null check on the module's result.
   */
  public static DigitalColorWallViewModel provideDigitalColorWallViewModel(ColorWallModule instance, ViewModelStoreOwner storeOwner, Analytics analytics, ColorRepository colorRepository, ColorWallCollectionSelectorAdapter colorWallAdapter, ColorWallFamilySelectorAdapter colorFamilyAdapter, PromptToRateController promptToRateController) {
    return Preconditions.checkNotNullFromProvides(instance.provideDigitalColorWallViewModel(storeOwner, analytics, colorRepository, colorWallAdapter, colorFamilyAdapter, promptToRateController));
  }
}
