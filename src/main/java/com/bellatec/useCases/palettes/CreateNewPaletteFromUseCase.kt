package com.bellatec.useCases.palettes

import com.bellatec.model.palette.Palette

/**
 * Saves a copy of a palette as a new palette and returns the copy.
 */
interface CreateNewPaletteFromUseCase {
    /**
     * Callers continue with the returned copy, not with sourcePalette.
     */
    operator fun invoke(sourcePalette: Palette): Palette
}
