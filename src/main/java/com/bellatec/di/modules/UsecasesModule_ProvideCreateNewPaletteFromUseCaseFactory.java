/*
 * Feeds a PaletteInteractor into the use-cases module to build the create-palette use case on
 * demand. get() resolves the interactor provider and then calls the static helper, which invokes
 * the module and checks the result for null. Repeated get() calls repeat both steps, since no
 * instance is kept.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.PaletteInteractor;
import com.bellatec.useCases.palettes.CreateNewPaletteFromUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideCreateNewPaletteFromUseCaseFactory implements Factory<CreateNewPaletteFromUseCase> {
  private final UsecasesModule module;

  /**
   * Resolved lazily inside get(), so building this factory never forces the interactor to exist
   * yet.
   */
  private final Provider<PaletteInteractor> paletteInteractorProvider;

  public UsecasesModule_ProvideCreateNewPaletteFromUseCaseFactory(UsecasesModule module,
      Provider<PaletteInteractor> paletteInteractorProvider) {
    this.module = module;
    this.paletteInteractorProvider = paletteInteractorProvider;
  }

  @Override
  public CreateNewPaletteFromUseCase get() {
    return provideCreateNewPaletteFromUseCase(module, paletteInteractorProvider.get());
  }

  public static UsecasesModule_ProvideCreateNewPaletteFromUseCaseFactory create(UsecasesModule module,
      Provider<PaletteInteractor> paletteInteractorProvider) {
    return new UsecasesModule_ProvideCreateNewPaletteFromUseCaseFactory(module, paletteInteractorProvider);
  }

  public static CreateNewPaletteFromUseCase provideCreateNewPaletteFromUseCase(UsecasesModule instance, PaletteInteractor paletteInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateNewPaletteFromUseCase(paletteInteractor));
  }
}
