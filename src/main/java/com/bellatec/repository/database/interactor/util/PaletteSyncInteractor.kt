/*
 * Defines the remote favorite-color operations behind the palette sync. No method returns a value:
 * each hands its result or error to an RxJava observer supplied by the caller, so callers react
 * asynchronously, and syncPalette is expected to combine the delete and add operations.
 */
package com.bellatec.repository.database.interactor.util

import com.bellatec.model.palette.Palette
import com.bellatec.observers.ServiceResponseObserver
import com.evdarex.service.model.ColorFavoritePaletteDTO
import com.evdarex.service.model.FavoriteColorsDeltaDTO
import io.reactivex.Observer

interface PaletteSyncInteractor {

    fun syncPalette(palette: Palette, onSync: Observer<Array<ColorFavoritePaletteDTO>>)
    fun getFavoriteColors(onSync: Observer<List<ColorFavoritePaletteDTO>>)
    fun getFavoriteColorsDelta(lastSyncDate: String, onSync: Observer<FavoriteColorsDeltaDTO>)
    fun deleteFavoriteColor(palette: Palette, onDelete: ServiceResponseObserver)
    fun addFavoriteColor(paletteArray: Array<ColorFavoritePaletteDTO>,
                         onSync: Observer<Array<ColorFavoritePaletteDTO>>)

}
