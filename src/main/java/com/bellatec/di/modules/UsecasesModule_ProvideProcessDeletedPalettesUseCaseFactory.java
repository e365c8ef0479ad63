/*
 * Supplies a ProcessDeletedPalettesUseCase that UsecasesModule builds from a PaletteSyncInteractor
 * and a PaletteInteractor. get() takes one value from each provider and hands them to the static
 * provideProcessDeletedPalettesUseCase. That static method calls the module and throws a
 * NullPointerException if the result is null. The factory itself stores only the module and the
 * two providers, and callers that already hold both interactors can use the static method to reach
 * the module without providers.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.PaletteInteractor;
import com.bellatec.repository.database.interactor.util.PaletteSyncInteractor;
import com.bellatec.useCases.palettes.ProcessDeletedPalettesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideProcessDeletedPalettesUseCaseFactory implements Factory<ProcessDeletedPalettesUseCase> {
  private final UsecasesModule module;

  private final Provider<PaletteSyncInteractor> paletteSyncInteractorProvider;

  private final Provider<PaletteInteractor> paletteInteractorProvider;

  public UsecasesModule_ProvideProcessDeletedPalettesUseCaseFactory(UsecasesModule module,
      Provider<PaletteSyncInteractor> paletteSyncInteractorProvider,
      Provider<PaletteInteractor> paletteInteractorProvider) {
    this.module = module;
    this.paletteSyncInteractorProvider = paletteSyncInteractorProvider;
    this.paletteInteractorProvider = paletteInteractorProvider;
  }

  @Override
  public ProcessDeletedPalettesUseCase get() {
    // Here the sync interactor is passed before the palette interactor, matching the parameter
    // order of provideProcessDeletedPalettesUseCase; it is the reverse of the added-palettes
    // factory, so the two must not be edited as if they were the same.
    return provideProcessDeletedPalettesUseCase(module, paletteSyncInteractorProvider.get(), paletteInteractorProvider.get());
  }

  public static UsecasesModule_ProvideProcessDeletedPalettesUseCaseFactory create(
      UsecasesModule module,
      Provider<PaletteSyncInteractor> paletteSyncInteractorProvider,
      Provider<PaletteInteractor> paletteInteractorProvider) {
    return new UsecasesModule_ProvideProcessDeletedPalettesUseCaseFactory(module, paletteSyncInteractorProvider, paletteInteractorProvider);
  }

  public static ProcessDeletedPalettesUseCase provideProcessDeletedPalettesUseCase(
      UsecasesModule instance, PaletteSyncInteractor paletteSyncInteractor,
      PaletteInteractor paletteInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideProcessDeletedPalettesUseCase(paletteSyncInteractor, paletteInteractor));
  }
}
