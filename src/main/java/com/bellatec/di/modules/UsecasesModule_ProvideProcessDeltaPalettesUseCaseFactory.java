/*
 * Supplies ProcessDeltaPalettesUseCase to Dagger by passing seven dependencies to
 * UsecasesModule.provideProcessDeltaPalettesUseCase. The constructor or create() stores the module
 * and seven providers. Each get() then pulls one value from every provider, in field order, and
 * hands them with the module to the static provide method, which calls the module and rejects a
 * null result. The factory caches nothing, so whether callers share one use case depends on how
 * the surrounding graph wraps this factory.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.PaletteInteractor;
import com.bellatec.repository.database.interactor.util.PaletteSyncInteractor;
import com.bellatec.useCases.palettes.GetSavedPaletteByIdUseCase;
import com.bellatec.useCases.palettes.ProcessAddedPalettesUseCase;
import com.bellatec.useCases.palettes.ProcessDeletedPalettesUseCase;
import com.bellatec.useCases.palettes.ProcessDeltaPalettesUseCase;
import com.bellatec.useCases.palettes.ProcessNameCollisionsUseCase;
import com.bellatec.useCases.palettes.ProcessUpdatedPalettesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideProcessDeltaPalettesUseCaseFactory implements Factory<ProcessDeltaPalettesUseCase> {
  /**
   * The module does the actual construction through provideProcessDeltaPalettesUseCase, so any
   * state it holds is seen by every get() call on this factory.
   */
  private final UsecasesModule module;

  /**
   * There is one provider per module-method argument. They are only stored here and are not asked
   * for values until get() runs, so building the factory builds none of the dependencies.
   */
  private final Provider<PaletteInteractor> paletteInteractorProvider;

  private final Provider<PaletteSyncInteractor> paletteSyncInteractorProvider;

  private final Provider<GetSavedPaletteByIdUseCase> getSavedPaletteByIdUseCaseProvider;

  private final Provider<ProcessNameCollisionsUseCase> processNameCollisionsUseCaseProvider;

  private final Provider<ProcessDeletedPalettesUseCase> processDeletedPalettesUseCaseProvider;

  private final Provider<ProcessAddedPalettesUseCase> processAddedPalettesUseCaseProvider;

  private final Provider<ProcessUpdatedPalettesUseCase> processUpdatedPalettesUseCaseProvider;

  /**
   * Assigns the fields without null checks, so a null module or provider only shows up later, as a
   * NullPointerException inside get().
   */
  public UsecasesModule_ProvideProcessDeltaPalettesUseCaseFactory(UsecasesModule module,
      Provider<PaletteInteractor> paletteInteractorProvider,
      Provider<PaletteSyncInteractor> paletteSyncInteractorProvider,
      Provider<GetSavedPaletteByIdUseCase> getSavedPaletteByIdUseCaseProvider,
      Provider<ProcessNameCollisionsUseCase> processNameCollisionsUseCaseProvider,
      Provider<ProcessDeletedPalettesUseCase> processDeletedPalettesUseCaseProvider,
      Provider<ProcessAddedPalettesUseCase> processAddedPalettesUseCaseProvider,
      Provider<ProcessUpdatedPalettesUseCase> processUpdatedPalettesUseCaseProvider) {
    this.module = module;
    this.paletteInteractorProvider = paletteInteractorProvider;
    this.paletteSyncInteractorProvider = paletteSyncInteractorProvider;
    this.getSavedPaletteByIdUseCaseProvider = getSavedPaletteByIdUseCaseProvider;
    this.processNameCollisionsUseCaseProvider = processNameCollisionsUseCaseProvider;
    this.processDeletedPalettesUseCaseProvider = processDeletedPalettesUseCaseProvider;
    this.processAddedPalettesUseCaseProvider = processAddedPalettesUseCaseProvider;
    this.processUpdatedPalettesUseCaseProvider = processUpdatedPalettesUseCaseProvider;
  }

  /**
   * Resolves all seven dependencies before the module method runs, so an exception from any
   * provider stops construction before the module is touched. Each call asks every provider again
   * rather than reusing earlier values.
   */
  @Override
  public ProcessDeltaPalettesUseCase get() {
    return provideProcessDeltaPalettesUseCase(module, paletteInteractorProvider.get(), paletteSyncInteractorProvider.get(), getSavedPaletteByIdUseCaseProvider.get(), processNameCollisionsUseCaseProvider.get(), processDeletedPalettesUseCaseProvider.get(), processAddedPalettesUseCaseProvider.get(), processUpdatedPalettesUseCaseProvider.get());
  }

  /**
   * A static alternative to the constructor, taking the same arguments in the same order.
   */
  public static UsecasesModule_ProvideProcessDeltaPalettesUseCaseFactory create(
      UsecasesModule module, Provider<PaletteInteractor> paletteInteractorProvider,
      Provider<PaletteSyncInteractor> paletteSyncInteractorProvider,
      Provider<GetSavedPaletteByIdUseCase> getSavedPaletteByIdUseCaseProvider,
      Provider<ProcessNameCollisionsUseCase> processNameCollisionsUseCaseProvider,
      Provider<ProcessDeletedPalettesUseCase> processDeletedPalettesUseCaseProvider,
      Provider<ProcessAddedPalettesUseCase> processAddedPalettesUseCaseProvider,
      Provider<ProcessUpdatedPalettesUseCase> processUpdatedPalettesUseCaseProvider) {
    return new UsecasesModule_ProvideProcessDeltaPalettesUseCaseFactory(module, paletteInteractorProvider, paletteSyncInteractorProvider, getSavedPaletteByIdUseCaseProvider, processNameCollisionsUseCaseProvider, processDeletedPalettesUseCaseProvider, processAddedPalettesUseCaseProvider, processUpdatedPalettesUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the use case without providers.
   * get() also goes through here, so both paths share the same null check.
   */
  public static ProcessDeltaPalettesUseCase provideProcessDeltaPalettesUseCase(
      UsecasesModule instance, PaletteInteractor paletteInteractor,
      PaletteSyncInteractor paletteSyncInteractor,
      GetSavedPaletteByIdUseCase getSavedPaletteByIdUseCase,
      ProcessNameCollisionsUseCase processNameCollisionsUseCase,
      ProcessDeletedPalettesUseCase processDeletedPalettesUseCase,
      ProcessAddedPalettesUseCase processAddedPalettesUseCase,
      ProcessUpdatedPalettesUseCase processUpdatedPalettesUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands out a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideProcessDeltaPalettesUseCase(paletteInteractor, paletteSyncInteractor, getSavedPaletteByIdUseCase, processNameCollisionsUseCase, processDeletedPalettesUseCase, processAddedPalettesUseCase, processUpdatedPalettesUseCase));
  }
}
