/*
 * Declares the local palette operations: lookup by single-color or favorite id, creation empty or
 * from a service DTO, copying properties from another palette, queries ordered by sync date or
 * filtered by sync status, and deletion by id.
 */
package com.bellatec.repository.database.interactor

import com.bellatec.model.dictionary.OriginType
import com.bellatec.model.dictionary.SyncStatus
import com.bellatec.model.palette.Palette
import com.evdarex.service.model.ColorFavoritePaletteDTO

/**
 * Abstracts localdatabase operations related to palettes.
 */
interface PaletteInteractor {

    /**
     * A null result means no palette matched the id.
     */
    fun getPaletteBySingleColorId(singleColorId: Int): Palette?

    fun getPaletteByFavoriteId(favoriteId: Int): Palette?

    fun createNewPalette(): Palette

    fun applyNewPaletteProperties(newPalette: Palette, type: OriginType): Palette

    fun updatePaletteFrom(
        newPalette: Palette,
        sourcePalette: Palette,
        newPaletteName: String
    ): Palette

    /**
     * savedPaletteId defaults to null, so callers may omit it.
     */
    fun updatePaletteDetailsFrom(
        palette: Palette,
        savedPaletteId: Int? = null
    )

    fun getPalettesSortedBySyncDate(): List<Palette>

    fun getPalettesBySyncStatus(syncStatus: List<SyncStatus>): List<Palette>

    fun deletePaletteWith(paletteId: Int)

    fun createNewPaletteFrom(colorFavoritePaletteDTO: ColorFavoritePaletteDTO)
}
