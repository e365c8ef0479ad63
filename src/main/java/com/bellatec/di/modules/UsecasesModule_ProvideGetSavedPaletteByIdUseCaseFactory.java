/*
 * Builds the saved-palette-by-id use case from the use-cases module, using a PaletteInteractor
 * supplied for each request. The interactor provider is asked first, and its result is handed
 * straight to the module. The static helper lets the same construction run without a factory
 * instance.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.PaletteInteractor;
import com.bellatec.useCases.palettes.GetSavedPaletteByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideGetSavedPaletteByIdUseCaseFactory implements Factory<GetSavedPaletteByIdUseCase> {
  private final UsecasesModule module;

  private final Provider<PaletteInteractor> paletteInteractorProvider;

  public UsecasesModule_ProvideGetSavedPaletteByIdUseCaseFactory(UsecasesModule module,
      Provider<PaletteInteractor> paletteInteractorProvider) {
    this.module = module;
    this.paletteInteractorProvider = paletteInteractorProvider;
  }

  @Override
  public GetSavedPaletteByIdUseCase get() {
    // If the interactor provider throws, the module method is never reached and the exception
    // propagates to the requester.
    return provideGetSavedPaletteByIdUseCase(module, paletteInteractorProvider.get());
  }

  public static UsecasesModule_ProvideGetSavedPaletteByIdUseCaseFactory create(UsecasesModule module,
      Provider<PaletteInteractor> paletteInteractorProvider) {
    return new UsecasesModule_ProvideGetSavedPaletteByIdUseCaseFactory(module, paletteInteractorProvider);
  }

  public static GetSavedPaletteByIdUseCase provideGetSavedPaletteByIdUseCase(UsecasesModule instance, PaletteInteractor paletteInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSavedPaletteByIdUseCase(paletteInteractor));
  }
}
