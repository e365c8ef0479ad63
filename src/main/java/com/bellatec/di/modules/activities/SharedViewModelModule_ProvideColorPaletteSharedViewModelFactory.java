/*
 * Builds a ColorPaletteSharedViewModel by passing SharedViewModelModule a store owner, analytics,
 * prefs, palette and color repositories, a social share repository, three palette use cases and a
 * PromptToRateController. Construction only records the providers. get() resolves them all in one
 * call. The static proxy takes instances that were resolved elsewhere and applies the same null
 * check.
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;

import com.bellatec.analytics.Analytics;
import com.bellatec.promptToRate.PromptToRateController;
import com.bellatec.repository.color.ColorRepository;
import com.bellatec.repository.palette.PaletteRepository;
import com.bellatec.repository.util.SocialShareRepository;
import com.bellatec.useCases.palettes.CreateNewPaletteFromUseCase;
import com.bellatec.useCases.palettes.GetSavedPalettesUsecase;
import com.bellatec.useCases.palettes.UpdatePaletteUseCase;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ColorPaletteSharedViewModel, the widest graph in this module, with ten
 * dependencies. The constructor, create() and the module call all take them in one fixed order, so
 * adding or reordering a dependency means changing all three together.
 */
public final class SharedViewModelModule_ProvideColorPaletteSharedViewModelFactory implements Factory<ColorPaletteSharedViewModel> {
  /**
   * The module supplies the actual construction logic; the factory adds only provider resolution
   * and the null check around it.
   */
  private final SharedViewModelModule module;

  /**
   * Because arguments are evaluated left to right, this store owner provider is queried first in
   * get(), before any of the other nine.
   */
  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BellaTecSharedPrefs_> prefsProvider;

  /**
   * PaletteRepository and ColorRepository arrive as separate arguments. Since no two of the ten
   * provider types match, swapping any pair is a compile error rather than a silent miswiring.
   */
  private final Provider<PaletteRepository> paletteRepositoryProvider;

  private final Provider<ColorRepository> colorRepositoryProvider;

  private final Provider<SocialShareRepository> socialShareRepositoryProvider;

  /**
   * The three palette use cases sit together and reach the module in the order get saved, create
   * new, update.
   */
  private final Provider<GetSavedPalettesUsecase> getSavedPalettesUsecaseProvider;

  private final Provider<CreateNewPaletteFromUseCase> createNewPaletteFromUseCaseProvider;

  private final Provider<UpdatePaletteUseCase> updatePaletteUseCaseProvider;

  /**
   * Requested last in get(), so if any earlier provider throws, the PromptToRateController is
   * never asked for.
   */
  private final Provider<PromptToRateController> promptToRateControllerProvider;

  /**
   * Only assigns fields and calls no provider, so the factory can be built before any dependency
   * can actually be produced, and a broken binding surfaces only when get() runs.
   */
  public SharedViewModelModule_ProvideColorPaletteSharedViewModelFactory(
      SharedViewModelModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BellaTecSharedPrefs_> prefsProvider,
      Provider<PaletteRepository> paletteRepositoryProvider,
      Provider<ColorRepository> colorRepositoryProvider,
      Provider<SocialShareRepository> socialShareRepositoryProvider,
      Provider<GetSavedPalettesUsecase> getSavedPalettesUsecaseProvider,
      Provider<CreateNewPaletteFromUseCase> createNewPaletteFromUseCaseProvider,
      Provider<UpdatePaletteUseCase> updatePaletteUseCaseProvider,
      Provider<PromptToRateController> promptToRateControllerProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.paletteRepositoryProvider = paletteRepositoryProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
    this.socialShareRepositoryProvider = socialShareRepositoryProvider;
    this.getSavedPalettesUsecaseProvider = getSavedPalettesUsecaseProvider;
    this.createNewPaletteFromUseCaseProvider = createNewPaletteFromUseCaseProvider;
    this.updatePaletteUseCaseProvider = updatePaletteUseCaseProvider;
    this.promptToRateControllerProvider = promptToRateControllerProvider;
  }

  @Override
  public ColorPaletteSharedViewModel get() {
    // Each of the ten providers is queried on every call, so every dependency the graph does not
    // scope is created anew per view model request; a null return from the module throws instead
    // of injecting null.
    return Preconditions.checkNotNullFromProvides(module.provideColorPaletteSharedViewModel(storeOwnerProvider.get(), analyticsProvider.get(), prefsProvider.get(), paletteRepositoryProvider.get(), colorRepositoryProvider.get(), socialShareRepositoryProvider.get(), getSavedPalettesUsecaseProvider.get(), createNewPaletteFromUseCaseProvider.get(), updatePaletteUseCaseProvider.get(), promptToRateControllerProvider.get()));
  }

  /**
   * Returns a fresh factory on every call, with nothing shared or cached, so two calls yield two
   * independent factories over the same providers.
   */
  public static SharedViewModelModule_ProvideColorPaletteSharedViewModelFactory create(SharedViewModelModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BellaTecSharedPrefs_> prefsProvider,
      Provider<PaletteRepository> paletteRepositoryProvider,
      Provider<ColorRepository> colorRepositoryProvider,
      Provider<SocialShareRepository> socialShareRepositoryProvider,
      Provider<GetSavedPalettesUsecase> getSavedPalettesUsecaseProvider,
      Provider<CreateNewPaletteFromUseCase> createNewPaletteFromUseCaseProvider,
      Provider<UpdatePaletteUseCase> updatePaletteUseCaseProvider,
      Provider<PromptToRateController> promptToRateControllerProvider) {
    return new SharedViewModelModule_ProvideColorPaletteSharedViewModelFactory(module, storeOwnerProvider, analyticsProvider, prefsProvider, paletteRepositoryProvider, colorRepositoryProvider, socialShareRepositoryProvider, getSavedPalettesUsecaseProvider, createNewPaletteFromUseCaseProvider, updatePaletteUseCaseProvider, promptToRateControllerProvider);
  }

  /** Proxies {@link SharedViewModelModule#provideColorPaletteSharedViewModel(ViewModelStoreOwner store, Analytics analytics, BellaTecSharedPrefs_ prefs, PaletteRepository paletteRepository, ColorRepository colorRepository, SocialShareRepository socialShareRepository, GetSavedPalettesUsecase getSavedPalettesUsecase, CreateNewPaletteFromUseCase createNewPaletteFromUseCase, UpdatePaletteUseCase updatePaletteUseCase, PromptToRateController promptToRateController)}. */
  public static ColorPaletteSharedViewModel provideColorPaletteSharedViewModel(
      SharedViewModelModule instance, ViewModelStoreOwner store, Analytics analytics,
      BellaTecSharedPrefs_ prefs, PaletteRepository paletteRepository,
      ColorRepository colorRepository, SocialShareRepository socialShareRepository,
      GetSavedPalettesUsecase getSavedPalettesUsecase,
      CreateNewPaletteFromUseCase createNewPaletteFromUseCase,
      UpdatePaletteUseCase updatePaletteUseCase, PromptToRateController promptToRateController) {
    // Static proxy with the same ten-argument order and null rule as get().
    return Preconditions.checkNotNullFromProvides(instance.provideColorPaletteSharedViewModel(store, analytics, prefs, paletteRepository, colorRepository, socialShareRepository, getSavedPalettesUsecase, createNewPaletteFromUseCase, updatePaletteUseCase, promptToRateController));
  }
}
