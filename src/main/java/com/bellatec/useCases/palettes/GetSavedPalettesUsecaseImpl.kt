package com.bellatec.useCases.palettes

import com.bellatec.model.palette.Palette
import com.bellatec.repository.database.interactor.PaletteInteractor

class GetSavedPalettesUsecaseImpl(
    private val paletteInteractor: PaletteInteractor
) : GetSavedPalettesUsecase {

    /**
     * A palette still being built (NEW) is not saved yet, and one marked DELETED waits only for
     * the sync to remove it; neither is listed.
     */
    override fun invoke(): List<Palette> {
        // filter keeps the interactor's sync-date order and returns a new list, leaving the source
        // untouched.
        return paletteInteractor.getPalettesSortedBySyncDate().filter { !it.isNew && !it.isDeleted }
    }
}
