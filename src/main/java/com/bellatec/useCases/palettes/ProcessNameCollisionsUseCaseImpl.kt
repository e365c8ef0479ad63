package com.bellatec.useCases.palettes

import com.bellatec.model.dictionary.SyncStatus
import com.bellatec.repository.database.interactor.PaletteInteractor

class ProcessNameCollisionsUseCaseImpl(
        val paletteInteractor: PaletteInteractor,
        val getSavedPalettesUsecase: GetSavedPalettesUsecase
) : ProcessNameCollisionsUseCase {

    /**
     * Palettes that already carry a timestamp suffix are skipped, so a renamed palette is never
     * suffixed twice. ADDED stays ADDED so it is still created remotely rather than updated.
     */
    override fun invoke() {
        getSavedPalettesUsecase().filterTimestamped().filterDuplicates()
                .forEach {
                    it.applyTimestamp()

                    with(it) {
                        if (syncStatus != SyncStatus.ADDED) {
                            syncStatus = SyncStatus.UPDATED
                        }
                    }
                    paletteInteractor.updatePaletteDetailsFrom(it)
                }
    }
}
