/*
 * Supplies ProcessLoginPalettesUseCase to Dagger by passing eight dependencies to
 * UsecasesModule.provideProcessLoginPalettesUseCase. This is the seven used for the delta use case
 * plus GetSavedPalettesUsecase. The constructor or create() only stores the module and the
 * providers. Each get() draws one value from every provider in field order and passes them to the
 * static provide method. That method calls the module and throws if it returns null. Nothing is
 * cached, so every get() runs the module method again.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.PaletteInteractor;
import com.bellatec.repository.database.interactor.util.PaletteSyncInteractor;
import com.bellatec.useCases.palettes.GetSavedPaletteByIdUseCase;
import com.bellatec.useCases.palettes.GetSavedPalettesUsecase;
import com.bellatec.useCases.palettes.ProcessAddedPalettesUseCase;
import com.bellatec.useCases.palettes.ProcessDeletedPalettesUseCase;
import com.bellatec.useCases.palettes.ProcessLoginPalettesUseCase;
import com.bellatec.useCases.palettes.ProcessNameCollisionsUseCase;
import com.bellatec.useCases.palettes.ProcessUpdatedPalettesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideProcessLoginPalettesUseCaseFactory implements Factory<ProcessLoginPalettesUseCase> {
  /**
   * The module does the construction. It is reused for every get() call, so the module method runs
   * once per call.
   */
  private final UsecasesModule module;

  /**
   * These providers are held unresolved until get(). Their order matches the parameter order of
   * the module method, and because all eight types differ, a misordered argument would fail to
   * compile rather than silently swap dependencies.
   */
  private final Provider<PaletteInteractor> paletteInteractorProvider;

  private final Provider<PaletteSyncInteractor> paletteSyncInteractorProvider;

  private final Provider<GetSavedPaletteByIdUseCase> getSavedPaletteByIdUseCaseProvider;

  /**
   * This provider is the one argument the login use case takes beyond the delta use case's set.
   * Its position is between the by-id lookup and the name-collision use case.
   */
  private final Provider<GetSavedPalettesUsecase> getSavedPalettesUsecaseProvider;

  private final Provider<ProcessNameCollisionsUseCase> processNameCollisionsUseCaseProvider;

  private final Provider<ProcessDeletedPalettesUseCase> processDeletedPalettesUseCaseProvider;

  private final Provider<ProcessAddedPalettesUseCase> processAddedPalettesUseCaseProvider;

  private final Provider<ProcessUpdatedPalettesUseCase> processUpdatedPalettesUseCaseProvider;

  /**
   * Assigns the fields only, with no null checks. A null provider surfaces as a
   * NullPointerException the first time get() dereferences it.
   */
  public UsecasesModule_ProvideProcessLoginPalettesUseCaseFactory(UsecasesModule module,
      Provider<PaletteInteractor> paletteInteractorProvider,
      Provider<PaletteSyncInteractor> paletteSyncInteractorProvider,
      Provider<GetSavedPaletteByIdUseCase> getSavedPaletteByIdUseCaseProvider,
      Provider<GetSavedPalettesUsecase> getSavedPalettesUsecaseProvider,
      Provider<ProcessNameCollisionsUseCase> processNameCollisionsUseCaseProvider,
      Provider<ProcessDeletedPalettesUseCase> processDeletedPalettesUseCaseProvider,
      Provider<ProcessAddedPalettesUseCase> processAddedPalettesUseCaseProvider,
      Provider<ProcessUpdatedPalettesUseCase> processUpdatedPalettesUseCaseProvider) {
    this.module = module;
    this.paletteInteractorProvider = paletteInteractorProvider;
    this.paletteSyncInteractorProvider = paletteSyncInteractorProvider;
    this.getSavedPaletteByIdUseCaseProvider = getSavedPaletteByIdUseCaseProvider;
    this.getSavedPalettesUsecaseProvider = getSavedPalettesUsecaseProvider;
    this.processNameCollisionsUseCaseProvider = processNameCollisionsUseCaseProvider;
    this.processDeletedPalettesUseCaseProvider = processDeletedPalettesUseCaseProvider;
    this.processAddedPalettesUseCaseProvider = processAddedPalettesUseCaseProvider;
    this.processUpdatedPalettesUseCaseProvider = processUpdatedPalettesUseCaseProvider;
  }

  /**
   * Asks each of the eight providers once per call, in the order listed, before the module method
   * runs. If any provider throws, construction is abandoned and the providers after it are not
   * called.
   */
  @Override
  public ProcessLoginPalettesUseCase get() {
    return provideProcessLoginPalettesUseCase(module, paletteInteractorProvider.get(), paletteSyncInteractorProvider.get(), getSavedPaletteByIdUseCaseProvider.get(), getSavedPalettesUsecaseProvider.get(), processNameCollisionsUseCaseProvider.get(), processDeletedPalettesUseCaseProvider.get(), processAddedPalettesUseCaseProvider.get(), processUpdatedPalettesUseCaseProvider.get());
  }

  /**
   * A static alternative to the constructor, with identical arguments and order.
   */
  public static UsecasesModule_ProvideProcessLoginPalettesUseCaseFactory create(
      UsecasesModule module, Provider<PaletteInteractor> paletteInteractorProvider,
      Provider<PaletteSyncInteractor> paletteSyncInteractorProvider,
      Provider<GetSavedPaletteByIdUseCase> getSavedPaletteByIdUseCaseProvider,
      Provider<GetSavedPalettesUsecase> getSavedPalettesUsecaseProvider,
      Provider<ProcessNameCollisionsUseCase> processNameCollisionsUseCaseProvider,
      Provider<ProcessDeletedPalettesUseCase> processDeletedPalettesUseCaseProvider,
      Provider<ProcessAddedPalettesUseCase> processAddedPalettesUseCaseProvider,
      Provider<ProcessUpdatedPalettesUseCase> processUpdatedPalettesUseCaseProvider) {
    return new UsecasesModule_ProvideProcessLoginPalettesUseCaseFactory(module, paletteInteractorProvider, paletteSyncInteractorProvider, getSavedPaletteByIdUseCaseProvider, getSavedPalettesUsecaseProvider, processNameCollisionsUseCaseProvider, processDeletedPalettesUseCaseProvider, processAddedPalettesUseCaseProvider, processUpdatedPalettesUseCaseProvider);
  }

  /**
   * Builds the use case from already resolved dependencies. get() uses this path too, so direct
   * callers get the same null check.
   */
  public static ProcessLoginPalettesUseCase provideProcessLoginPalettesUseCase(UsecasesModule instance,
      PaletteInteractor paletteInteractor, PaletteSyncInteractor paletteSyncInteractor,
      GetSavedPaletteByIdUseCase getSavedPaletteByIdUseCase,
      GetSavedPalettesUsecase getSavedPalettesUsecase,
      ProcessNameCollisionsUseCase processNameCollisionsUseCase,
      ProcessDeletedPalettesUseCase processDeletedPalettesUseCase,
      ProcessAddedPalettesUseCase processAddedPalettesUseCase,
      ProcessUpdatedPalettesUseCase processUpdatedPalettesUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null never escapes as the provided use case.
    return Preconditions.checkNotNullFromProvides(instance.provideProcessLoginPalettesUseCase(paletteInteractor, paletteSyncInteractor, getSavedPaletteByIdUseCase, getSavedPalettesUsecase, processNameCollisionsUseCase, processDeletedPalettesUseCase, processAddedPalettesUseCase, processUpdatedPalettesUseCase));
  }
}
