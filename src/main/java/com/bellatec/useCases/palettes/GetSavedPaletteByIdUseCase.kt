package com.bellatec.useCases.palettes

import com.bellatec.model.palette.Palette

/**
 * The stored palette whose favoriteId is this server favourite id; null when there is none or the
 * id is null.
 */
interface GetSavedPaletteByIdUseCase {
    /**
     * Takes the server favourite id, not a local palette id.
     */
    operator fun invoke(favoriteId: Int?): Palette?
}
