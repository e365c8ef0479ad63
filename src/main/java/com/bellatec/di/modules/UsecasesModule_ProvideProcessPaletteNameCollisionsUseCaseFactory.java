/*
 * Supplies ProcessNameCollisionsUseCase to Dagger by resolving PaletteInteractor and
 * GetSavedPalettesUsecase and passing them to
 * UsecasesModule.provideProcessPaletteNameCollisionsUseCase. The factory and module method are
 * named after the module method, not the returned type. Each get() resolves both providers afresh,
 * calls the module and rejects a null result.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.PaletteInteractor;
import com.bellatec.useCases.palettes.GetSavedPalettesUsecase;
import com.bellatec.useCases.palettes.ProcessNameCollisionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideProcessPaletteNameCollisionsUseCaseFactory implements Factory<ProcessNameCollisionsUseCase> {
  private final UsecasesModule module;

  /**
   * Both providers stay unresolved until get() runs, so constructing this factory triggers no
   * dependency construction.
   */
  private final Provider<PaletteInteractor> paletteInteractorProvider;

  private final Provider<GetSavedPalettesUsecase> getSavedPalettesUsecaseProvider;

  public UsecasesModule_ProvideProcessPaletteNameCollisionsUseCaseFactory(UsecasesModule module,
      Provider<PaletteInteractor> paletteInteractorProvider,
      Provider<GetSavedPalettesUsecase> getSavedPalettesUsecaseProvider) {
    this.module = module;
    this.paletteInteractorProvider = paletteInteractorProvider;
    this.getSavedPalettesUsecaseProvider = getSavedPalettesUsecaseProvider;
  }

  @Override
  public ProcessNameCollisionsUseCase get() {
    // Resolves the interactor first and the saved-palettes use case second. An exception in the
    // first provider means the second is never asked.
    return provideProcessPaletteNameCollisionsUseCase(module, paletteInteractorProvider.get(), getSavedPalettesUsecaseProvider.get());
  }

  public static UsecasesModule_ProvideProcessPaletteNameCollisionsUseCaseFactory create(
      UsecasesModule module, Provider<PaletteInteractor> paletteInteractorProvider,
      Provider<GetSavedPalettesUsecase> getSavedPalettesUsecaseProvider) {
    return new UsecasesModule_ProvideProcessPaletteNameCollisionsUseCaseFactory(module, paletteInteractorProvider, getSavedPalettesUsecaseProvider);
  }

  public static ProcessNameCollisionsUseCase provideProcessPaletteNameCollisionsUseCase(
      UsecasesModule instance, PaletteInteractor paletteInteractor,
      GetSavedPalettesUsecase getSavedPalettesUsecase) {
    // Throws a NullPointerException if the module method returns null, instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideProcessPaletteNameCollisionsUseCase(paletteInteractor, getSavedPalettesUsecase));
  }
}
