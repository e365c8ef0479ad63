/*
 * Supplies ProcessUpdatedPalettesUseCase to Dagger by resolving PaletteInteractor and
 * PaletteSyncInteractor and passing them to UsecasesModule.provideProcessUpdatedPalettesUseCase.
 * The factory holds the module and two providers and caches nothing. Each get() therefore resolves
 * both providers again and calls the module again, and a null result from the module is turned
 * into a NullPointerException.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.PaletteInteractor;
import com.bellatec.repository.database.interactor.util.PaletteSyncInteractor;
import com.bellatec.useCases.palettes.ProcessUpdatedPalettesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideProcessUpdatedPalettesUseCaseFactory implements Factory<ProcessUpdatedPalettesUseCase> {
  private final UsecasesModule module;

  private final Provider<PaletteInteractor> paletteInteractorProvider;

  private final Provider<PaletteSyncInteractor> paletteSyncInteractorProvider;

  /**
   * Stores references only. A null argument is not detected until get() dereferences it.
   */
  public UsecasesModule_ProvideProcessUpdatedPalettesUseCaseFactory(UsecasesModule module,
      Provider<PaletteInteractor> paletteInteractorProvider,
      Provider<PaletteSyncInteractor> paletteSyncInteractorProvider) {
    this.module = module;
    this.paletteInteractorProvider = paletteInteractorProvider;
    this.paletteSyncInteractorProvider = paletteSyncInteractorProvider;
  }

  @Override
  public ProcessUpdatedPalettesUseCase get() {
    // Resolves the palette interactor before the sync interactor. Both must succeed before the
    // module method is entered.
    return provideProcessUpdatedPalettesUseCase(module, paletteInteractorProvider.get(), paletteSyncInteractorProvider.get());
  }

  public static UsecasesModule_ProvideProcessUpdatedPalettesUseCaseFactory create(
      UsecasesModule module, Provider<PaletteInteractor> paletteInteractorProvider,
      Provider<PaletteSyncInteractor> paletteSyncInteractorProvider) {
    return new UsecasesModule_ProvideProcessUpdatedPalettesUseCaseFactory(module, paletteInteractorProvider, paletteSyncInteractorProvider);
  }

  /**
   * Lets code that already holds both interactors build the use case directly, with the same null
   * check get() applies.
   */
  public static ProcessUpdatedPalettesUseCase provideProcessUpdatedPalettesUseCase(
      UsecasesModule instance, PaletteInteractor paletteInteractor,
      PaletteSyncInteractor paletteSyncInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideProcessUpdatedPalettesUseCase(paletteInteractor, paletteSyncInteractor));
  }
}
