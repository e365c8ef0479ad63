/*
 * Syncs locally saved palettes with the server's favorite-color list after login and reports
 * progress through a SyncBroadcastCallback. invoke subscribes an observer to
 * paletteSyncInteractor.getFavoriteColors. Subscribing triggers onStart, errors go to onError, and
 * completion reports onComplete with no sync date. Each received list is merged in a fixed order:
 * server favorites are upserted locally, local palettes missing from the server are deleted, then
 * the deleted, added and updated use cases push local changes.
 */
package com.bellatec.useCases.palettes

import com.bellatec.model.dictionary.SyncStatus
import com.bellatec.repository.database.interactor.PaletteInteractor
import com.bellatec.repository.database.interactor.util.PaletteSyncInteractor
import com.evdarex.service.model.ColorFavoritePaletteDTO
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Date

class ProcessLoginPalettesUseCaseImpl(
        val paletteInteractor: PaletteInteractor,
        val paletteSyncInteractor: PaletteSyncInteractor,
        val getSavedPaletteByIdUseCase: GetSavedPaletteByIdUseCase,
        val getSavedPalettesUsecase: GetSavedPalettesUsecase,
        val processNameCollisionsUseCase: ProcessNameCollisionsUseCase,
        val processDeletedPalettesUseCase: ProcessDeletedPalettesUseCase,
        val processAddedPalettesUseCase: ProcessAddedPalettesUseCase,
        val processUpdatedPalettesUseCase: ProcessUpdatedPalettesUseCase
) : ProcessLoginPalettesUseCase {

    override fun invoke(syncBroadcastCallback: SyncBroadcastCallback) {
        paletteSyncInteractor.getFavoriteColors(getOnSyncCallback(syncBroadcastCallback))
    }

    private fun getOnSyncCallback(syncBroadcastCallback: SyncBroadcastCallback) = object : Observer<List<ColorFavoritePaletteDTO>> {
        override fun onComplete() {
            syncBroadcastCallback.onComplete(null)
        }

        override fun onSubscribe(d: Disposable) {
            syncBroadcastCallback.onStart()
        }

        // Order matters: merging and pruning run first, so the later push steps see local state
        // already reconciled with this server list.
        override fun onNext(favoriteDTOs: List<ColorFavoritePaletteDTO>) {
            processFavoriteDTOs(favoriteDTOs)
            processPalettesToDelete(favoriteDTOs)
            processDeletedPalettesUseCase()
            processAddedPalettesUseCase()
            processUpdatedPalettesUseCase()
        }

        override fun onError(e: Throwable) {
            syncBroadcastCallback.onError(e)
        }
    }

    /**
     * For each DTO, a palette found by the DTO id gets that favoriteId, SYNCED status and the
     * current time as updatedDate, and is saved; otherwise a new palette is created from the DTO.
     * Name collisions are resolved after every DTO, so an empty list never runs that step.
     */
    internal fun processFavoriteDTOs(favoriteDTOs: List<ColorFavoritePaletteDTO>) {
        for (dto in favoriteDTOs) {
            getSavedPaletteByIdUseCase(dto.id)
                    ?.apply {
                        with(paletteInteractor) {
                            favoriteId = dto.id
                            syncStatus = SyncStatus.SYNCED
                            updatedDate = Date()
                            updatePaletteDetailsFrom(this@apply)
                        }
                    }
                    ?: paletteInteractor.createNewPaletteFrom(dto)

            processNameCollisionsUseCase()
        }
    }

    private fun processPalettesToDelete(favoriteDTOs: List<ColorFavoritePaletteDTO>) {
        getSavedPalettesUsecase().forEach {
            // Only palettes that carry a favoriteId can be deleted here; those with a null
            // favoriteId are kept whatever the server sends.
            if (it.favoriteId != null && !favoriteDTOs.any { favDto -> favDto.id == it.favoriteId }) {
                paletteInteractor.deletePaletteWith(it.id)
            }
        }
    }
}
