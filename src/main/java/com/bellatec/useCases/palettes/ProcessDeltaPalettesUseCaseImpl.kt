package com.bellatec.useCases.palettes

import com.bellatec.model.dictionary.SyncStatus
import com.bellatec.repository.database.interactor.PaletteInteractor
import com.bellatec.repository.database.interactor.util.PaletteSyncInteractor
import com.evdarex.service.model.ColorFavoritePaletteDTO
import com.evdarex.service.model.FavoriteColorsDeltaDTO
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Date

class ProcessDeltaPalettesUseCaseImpl(
    val paletteInteractor: PaletteInteractor,
    val paletteSyncInteractor: PaletteSyncInteractor,
    val getSavedPaletteByIdUseCase: GetSavedPaletteByIdUseCase,
    val processNameCollisionsUseCase: ProcessNameCollisionsUseCase,
    val processDeletedPalettesUseCase: ProcessDeletedPalettesUseCase,
    val processAddedPalettesUseCase: ProcessAddedPalettesUseCase,
    val processUpdatedPalettesUseCase: ProcessUpdatedPalettesUseCase
): ProcessDeltaPalettesUseCase {
    // MARK: Properties
    private var isUpdated = false

    // MARK: Public Methods
    override operator fun invoke(
        lastSyncDate: String,
        onSyncBroadcastCallback: SyncBroadcastCallback
    ) {
        paletteSyncInteractor.getFavoriteColorsDelta(
            lastSyncDate, getOnSyncCallback(onSyncBroadcastCallback)
        )
    }

    private fun getOnSyncCallback(
        onSyncBroadcastCallback: SyncBroadcastCallback
    ): Observer<FavoriteColorsDeltaDTO> =
        object : Observer<FavoriteColorsDeltaDTO> {
            // Holds the timestamp of the first delta received; later emissions do not overwrite
            // it.
            private var lastSyncDate: String? = null

            override fun onSubscribe(d: Disposable) {
                isUpdated = false
                onSyncBroadcastCallback.onStart()
            }

            // Server changes are merged locally first, then pending local deletes, adds and
            // updates are pushed, in that order.
            override fun onNext(deltaDTOs: FavoriteColorsDeltaDTO) {
                if (lastSyncDate.isNullOrEmpty()) {
                    lastSyncDate = deltaDTOs.timestamp
                }
                deltaDTOs.favorites.let {
                    // Set by any batch with changes; a later empty batch leaves it set.
                    isUpdated = isUpdated || it.isNotEmpty()
                    processFavoriteDeltaDTOs(it)
                    processDeletedPalettesUseCase()
                    processAddedPalettesUseCase()
                    processUpdatedPalettesUseCase()
                }
            }

            override fun onError(e: Throwable) {
                onSyncBroadcastCallback.onError(e)
            }

            override fun onComplete() {
                // lastSyncDate may still be null here if no delta was emitted.
                onSyncBroadcastCallback.onComplete(lastSyncDate, isUpdated)
            }
        }

    // MARK: Internal Methods
    internal fun processFavoriteDeltaDTOs(favoriteDTOs: List<ColorFavoritePaletteDTO>) {
        for (dto in favoriteDTOs) {

            // A palette found by this id is updated in place; otherwise a new local palette is
            // created from the DTO, unless it is a deleted favorite.
            getSavedPaletteByIdUseCase(dto.id)?.let {
                // The device's own pushes reach the server after the delta's timestamp, so they
                // come back in the next delta: a change made on the device since is kept for the
                // push below.
                if (it.isUpdated || it.isDeleted) return@let
                it.favoriteId = dto.id
                it.syncStatus =
                    when {
                        // A favorite with no colors counts as deleted, so the delete step below
                        // removes it.
                        dto.colorIds.isEmpty() -> SyncStatus.DELETED
                        else -> SyncStatus.SYNCED
                    }
                it.updatedDate = Date()
                paletteInteractor.updatePaletteDetailsFrom(it)

            } ?: dto.takeIf { it.colorIds.isNotEmpty() }?.let { paletteInteractor.createNewPaletteFrom(it) }

            // Runs after every DTO, so renames happen before the next DTO is matched.
            processNameCollisionsUseCase()
        }
    }
}
