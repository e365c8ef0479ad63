package com.bellatec.useCases.palettes

import com.bellatec.model.palette.Palette

/**
 * The user's saved palettes, newest first.
 */
interface GetSavedPalettesUsecase {
    /**
     * Never null. The list is empty when nothing is saved.
     */
    operator fun invoke(): List<Palette>
}
