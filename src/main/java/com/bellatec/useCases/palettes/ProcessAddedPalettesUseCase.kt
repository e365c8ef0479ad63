package com.bellatec.useCases.palettes

/**
 * Use case for handling palettes added.
 */
interface ProcessAddedPalettesUseCase {
    /**
     * Pushes locally added palettes to the service.
     */
    operator fun invoke()
}
