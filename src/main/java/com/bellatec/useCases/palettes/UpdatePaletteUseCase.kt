/*
 * Contract for saving a palette's details, optionally against a saved palette id.
 */
package com.bellatec.useCases.palettes

import com.bellatec.model.palette.Palette

interface UpdatePaletteUseCase {
    operator fun invoke(palette: Palette, savedPaletteId: Int?)
}
