/*
 * Supplies a ProcessAddedPalettesUseCase that UsecasesModule builds from a PaletteInteractor and a
 * PaletteSyncInteractor. The factory keeps the module and one provider for each interactor. get()
 * reads both providers and forwards the values through the static
 * provideProcessAddedPalettesUseCase, which makes the only module call and turns a null result
 * into a NullPointerException. No use case is stored, so each get() yields whatever the module
 * returns for that call.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.PaletteInteractor;
import com.bellatec.repository.database.interactor.util.PaletteSyncInteractor;
import com.bellatec.useCases.palettes.ProcessAddedPalettesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideProcessAddedPalettesUseCaseFactory implements Factory<ProcessAddedPalettesUseCase> {
  private final UsecasesModule module;

  private final Provider<PaletteInteractor> paletteInteractorProvider;

  private final Provider<PaletteSyncInteractor> paletteSyncInteractorProvider;

  public UsecasesModule_ProvideProcessAddedPalettesUseCaseFactory(UsecasesModule module,
      Provider<PaletteInteractor> paletteInteractorProvider,
      Provider<PaletteSyncInteractor> paletteSyncInteractorProvider) {
    this.module = module;
    this.paletteInteractorProvider = paletteInteractorProvider;
    this.paletteSyncInteractorProvider = paletteSyncInteractorProvider;
  }

  @Override
  public ProcessAddedPalettesUseCase get() {
    // The palette interactor is passed first and the sync interactor second, following this module
    // method's parameter order; the deleted-palettes factory uses the reverse order.
    return provideProcessAddedPalettesUseCase(module, paletteInteractorProvider.get(), paletteSyncInteractorProvider.get());
  }

  public static UsecasesModule_ProvideProcessAddedPalettesUseCaseFactory create(
      UsecasesModule module, Provider<PaletteInteractor> paletteInteractorProvider,
      Provider<PaletteSyncInteractor> paletteSyncInteractorProvider) {
    return new UsecasesModule_ProvideProcessAddedPalettesUseCaseFactory(module, paletteInteractorProvider, paletteSyncInteractorProvider);
  }

  public static ProcessAddedPalettesUseCase provideProcessAddedPalettesUseCase(
      UsecasesModule instance, PaletteInteractor paletteInteractor,
      PaletteSyncInteractor paletteSyncInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideProcessAddedPalettesUseCase(paletteInteractor, paletteSyncInteractor));
  }
}
