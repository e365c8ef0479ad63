/*
 * A null id returns null without touching the interactor; any other id is passed to
 * getPaletteByFavoriteId and its answer is returned as is.
 */
package com.bellatec.useCases.palettes

import com.bellatec.model.palette.Palette
import com.bellatec.repository.database.interactor.PaletteInteractor

class GetSavedPaletteByIdUseCaseImpl(
    private val paletteInteractor: PaletteInteractor
) : GetSavedPaletteByIdUseCase {

    override fun invoke(favoriteId: Int?): Palette? {
        return favoriteId?.let { paletteInteractor.getPaletteByFavoriteId(it) }
    }
}
