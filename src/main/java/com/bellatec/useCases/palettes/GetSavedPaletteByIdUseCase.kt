package com.bellatec.useCases.palettes

import com.bellatec.model.palette.Palette

/**
 * The stored palette with this id; null when there is none.
 */
interface GetSavedPaletteByIdUseCase {
    operator fun invoke(paletteId: Int): Palette?
}
