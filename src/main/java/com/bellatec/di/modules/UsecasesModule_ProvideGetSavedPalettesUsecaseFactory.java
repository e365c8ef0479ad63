/*
 * Supplies the saved-palettes use case by passing the interactor from its provider into the
 * use-cases module. Like the other palette use-case factories here, it holds only the module and
 * one provider. Each get() call produces whatever the module returns at that moment.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.PaletteInteractor;
import com.bellatec.useCases.palettes.GetSavedPalettesUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideGetSavedPalettesUsecaseFactory implements Factory<GetSavedPalettesUsecase> {
  private final UsecasesModule module;

  private final Provider<PaletteInteractor> paletteInteractorProvider;

  public UsecasesModule_ProvideGetSavedPalettesUsecaseFactory(UsecasesModule module,
      Provider<PaletteInteractor> paletteInteractorProvider) {
    this.module = module;
    this.paletteInteractorProvider = paletteInteractorProvider;
  }

  @Override
  public GetSavedPalettesUsecase get() {
    return provideGetSavedPalettesUsecase(module, paletteInteractorProvider.get());
  }

  public static UsecasesModule_ProvideGetSavedPalettesUsecaseFactory create(UsecasesModule module,
      Provider<PaletteInteractor> paletteInteractorProvider) {
    return new UsecasesModule_ProvideGetSavedPalettesUsecaseFactory(module, paletteInteractorProvider);
  }

  public static GetSavedPalettesUsecase provideGetSavedPalettesUsecase(UsecasesModule instance, PaletteInteractor paletteInteractor) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException, so a missing use case is caught right here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSavedPalettesUsecase(paletteInteractor));
  }
}
