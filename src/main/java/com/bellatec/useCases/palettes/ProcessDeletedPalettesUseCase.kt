package com.bellatec.useCases.palettes

/**
 * Use case for handling palettes deleted.
 */
interface ProcessDeletedPalettesUseCase {
    /**
     * Removes palettes marked deleted from the service.
     */
    operator fun invoke()
}
