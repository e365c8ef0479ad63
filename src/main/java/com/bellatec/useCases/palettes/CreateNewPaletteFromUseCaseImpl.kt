/*
 * Builds a new palette from an existing one. The source's name is reused, or if it is empty a
 * fresh name is derived from the source and the palettes already stored. The interactor then
 * creates a blank palette, copies the source's fields and the chosen name onto it, and applies
 * properties tied to the source's origin. Any Exception along the way is logged.
 */
package com.bellatec.useCases.palettes

import com.bellatec.model.palette.Palette
import com.bellatec.repository.database.interactor.PaletteInteractor
import com.bellatec.utility.Logger
import com.bellatec.utility.createNameForPalette
import com.bellatec.utility.getPaletteBaseName

class CreateNewPaletteFromUseCaseImpl(
    private val paletteInteractor: PaletteInteractor
): CreateNewPaletteFromUseCase {
    // MARK: Properties
    private val defaultPaletteName = "My Saved Idea"

    // MARK: Public Methods
    override operator fun invoke(sourcePalette: Palette): Palette {
        return try {
            // Generate the name for the new palette.
            val paletteName = sourcePalette.name
                .ifEmpty { getNewPaletteNameFrom(sourcePalette) }

            // Create a new palette and copy all fields from the source palette
            // while also copying origin specific fields.
            paletteInteractor.applyNewPaletteProperties(
                newPalette = paletteInteractor.updatePaletteFrom(
                    newPalette = paletteInteractor.createNewPalette(),
                    sourcePalette = sourcePalette,
                    newPaletteName = paletteName
                ),
                type = sourcePalette.origin
            )

        } catch (e: Exception) {
            Logger.logException(
                tag = this::class.simpleName,
                exceptionMessage = "An Error Occurred Creating A New Palette From A Saved Palette",
                exception = e
            )
            // On failure the caller gets a default-constructed Palette rather than an exception.
            Palette()
        }
    }

    // MARK: Private Methods
    private fun getNewPaletteNameFrom(sourcePalette: Palette): String {
        val existingPalettes = paletteInteractor.getPalettesSortedBySyncDate()
        val paletteBaseName = when {
            // Single-color palettes always use the default base name. Others use their own base
            // name, falling back to the default when it is empty.
            sourcePalette.isSingleColor -> defaultPaletteName
            else ->
                sourcePalette.getPaletteBaseName()
                    .ifEmpty { defaultPaletteName }
        }
        return existingPalettes.createNameForPalette(paletteBaseName)
    }
}
