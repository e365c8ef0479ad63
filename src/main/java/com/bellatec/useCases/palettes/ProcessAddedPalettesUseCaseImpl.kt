/*
 * Pushes every locally stored palette with ADDED sync status to the server through the sync
 * interactor, passing an observer bound to that palette. When the server replies, the observer
 * records the returned favorite id on the palette and marks it SYNCED in the database. Errors are
 * only logged, so the palette keeps its ADDED status and a later run sends it again.
 */
package com.bellatec.useCases.palettes

import com.bellatec.model.dictionary.SyncStatus
import com.bellatec.model.palette.Palette
import com.bellatec.repository.database.interactor.PaletteInteractor
import com.bellatec.repository.database.interactor.util.PaletteSyncInteractor
import com.bellatec.utility.Logger
import com.bellatec.utility.getAddDTOArray
import com.evdarex.service.model.ColorFavoritePaletteDTO
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ProcessAddedPalettesUseCaseImpl(
    private val paletteInteractor: PaletteInteractor,
    private val paletteSyncInteractor: PaletteSyncInteractor
): ProcessAddedPalettesUseCase {
    // MARK: Properties
    val logTag = this::class.java.simpleName

    // MARK: Public Methods
    override operator fun invoke() {
        paletteInteractor.getPalettesBySyncStatus(mutableListOf(SyncStatus.ADDED))
            .forEach { palette ->
                when {
                    // Palettes with null or empty slots are skipped and keep their ADDED status.
                    palette.slots.isNullOrEmpty() -> {}
                    else ->
                        paletteSyncInteractor.addFavoriteColor(
                            paletteArray = palette.getAddDTOArray(),
                            onSync = getObserver(palette)
                        )
                }
            }
    }

    // MARK: Internal Methods
    internal fun updatePalette(palette: Palette) {
        // The status is set on the object before saving, so the stored details carry SYNCED.
        palette.syncStatus = SyncStatus.SYNCED
        paletteInteractor.updatePaletteDetailsFrom(palette)
    }

    // MARK: Private Methods
    private fun getObserver(palette: Palette): Observer<Array<ColorFavoritePaletteDTO>> {
        return object:
            Observer<Array<ColorFavoritePaletteDTO>> {
            override fun onSubscribe(d: Disposable) { }

            override fun onNext(favoriteArray: Array<ColorFavoritePaletteDTO>) {
                // Only the first returned DTO is read, and its id becomes the palette's
                // favoriteId.
                favoriteArray[0].let {
                    palette.favoriteId = it.id
                    updatePalette(palette)
                }
            }

            override fun onError(e: Throwable) {
                Logger.logException(logTag, "Exception while trying to add favorite colors", e)
            }

            override fun onComplete() { }
        }
    }
}
