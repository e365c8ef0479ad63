/*
 * Contract for pushing locally updated palettes to the server.
 */
package com.bellatec.useCases.palettes

interface ProcessUpdatedPalettesUseCase {
    operator fun invoke()
}
