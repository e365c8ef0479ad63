/*
 * Passes the palette and the possibly null savedPaletteId straight to
 * paletteInteractor.updatePaletteDetailsFrom, with no checks of its own.
 */
package com.bellatec.useCases.palettes

import com.bellatec.model.palette.Palette
import com.bellatec.repository.database.interactor.PaletteInteractor

class UpdatePaletteUseCaseImpl(
        val paletteInteractor: PaletteInteractor
) : UpdatePaletteUseCase {

    override fun invoke(palette: Palette, savedPaletteId: Int?) {
        paletteInteractor.updatePaletteDetailsFrom(palette, savedPaletteId)
    }

}
