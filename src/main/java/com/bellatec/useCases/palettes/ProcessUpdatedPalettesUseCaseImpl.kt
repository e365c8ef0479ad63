/*
 * Uploads locally updated palettes and marks them synced once the server answers. invoke selects
 * palettes with UPDATED status and starts a syncPalette call for each one that has slots, each
 * with its own observer. On a response, the palette takes the first returned favorite's id as
 * favoriteId and is saved as SYNCED. On error the failure is only logged, so the palette keeps
 * UPDATED status.
 */
package com.bellatec.useCases.palettes

import com.bellatec.model.dictionary.SyncStatus
import com.bellatec.model.palette.Palette
import com.bellatec.repository.database.interactor.PaletteInteractor
import com.bellatec.repository.database.interactor.util.PaletteSyncInteractor
import com.bellatec.utility.Logger
import com.evdarex.service.model.ColorFavoritePaletteDTO
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ProcessUpdatedPalettesUseCaseImpl(
        private val paletteInteractor: PaletteInteractor,
        private val paletteSyncInteractor: PaletteSyncInteractor
) : ProcessUpdatedPalettesUseCase {

    val logTag = this::class.java.simpleName

    override fun invoke() {
        paletteInteractor.getPalettesBySyncStatus(mutableListOf(SyncStatus.UPDATED)).forEach {
            // Palettes with null or empty slots are not sent and stay UPDATED.
            if (!it.slots.isNullOrEmpty()) {
                paletteSyncInteractor.syncPalette(it, getObserver(it))
            }
        }
    }

    private fun getObserver(palette: Palette) = object : Observer<Array<ColorFavoritePaletteDTO>> {
        override fun onNext(favoriteArray: Array<ColorFavoritePaletteDTO>) {
            favoriteArray[0].apply {
                palette.favoriteId = id
                updatePalette(palette)
            }
        }

        override fun onSubscribe(d: Disposable) {
            // do nothing
        }

        override fun onError(e: Throwable) {
            Logger.logException(logTag, "Exception while trying to update favorite colors", e)
        }

        override fun onComplete() {
            // do nothing
        }

    }

    internal fun updatePalette(palette: Palette) {
        with(palette) {
            syncStatus = SyncStatus.SYNCED
            paletteInteractor.updatePaletteDetailsFrom(this)
        }
    }
}
