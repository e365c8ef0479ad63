/*
 * Supplies UpdatePaletteUseCase to Dagger by resolving one PaletteInteractor and passing it to
 * UsecasesModule.provideUpdatePaletteUseCase. Nothing is cached, so each get() resolves the
 * interactor and calls the module again. A null from the module surfaces as a
 * NullPointerException.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.PaletteInteractor;
import com.bellatec.useCases.palettes.UpdatePaletteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideUpdatePaletteUseCaseFactory implements Factory<UpdatePaletteUseCase> {
  private final UsecasesModule module;

  private final Provider<PaletteInteractor> paletteInteractorProvider;

  public UsecasesModule_ProvideUpdatePaletteUseCaseFactory(UsecasesModule module,
      Provider<PaletteInteractor> paletteInteractorProvider) {
    this.module = module;
    this.paletteInteractorProvider = paletteInteractorProvider;
  }

  @Override
  public UpdatePaletteUseCase get() {
    // Resolves the interactor on every call. Whether callers share one interactor therefore
    // depends on how its provider is scoped.
    return provideUpdatePaletteUseCase(module, paletteInteractorProvider.get());
  }

  public static UsecasesModule_ProvideUpdatePaletteUseCaseFactory create(UsecasesModule module,
      Provider<PaletteInteractor> paletteInteractorProvider) {
    return new UsecasesModule_ProvideUpdatePaletteUseCaseFactory(module, paletteInteractorProvider);
  }

  public static UpdatePaletteUseCase provideUpdatePaletteUseCase(UsecasesModule instance,
      PaletteInteractor paletteInteractor) {
    // checkNotNullFromProvides rejects a null result from the module, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePaletteUseCase(paletteInteractor));
  }
}
