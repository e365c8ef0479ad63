/*
 * Contract for resolving duplicate palette names among saved palettes.
 */
package com.bellatec.useCases.palettes

interface ProcessNameCollisionsUseCase {
    operator fun invoke()
}
