/*
 * For each palette marked DELETED locally, asks the server through the sync interactor to delete
 * its favorite, with an observer bound to that palette. Only when that call completes is the
 * completion logged and the local palette removed by id. The observer is given an error message
 * constant for failures. Without completion the palette stays DELETED, so a later run picks it up
 * again.
 */
package com.bellatec.useCases.palettes

import android.util.Log
import com.bellatec.model.dictionary.SyncStatus
import com.bellatec.model.palette.Palette
import com.bellatec.observers.DELETE_FAVORITE_COLORS_COMPLETION_MESSAGE
import com.bellatec.observers.DELETE_FAVORITE_COLORS_ERROR_MESSAGE
import com.bellatec.observers.ServiceResponseObserver
import com.bellatec.repository.database.interactor.PaletteInteractor
import com.bellatec.repository.database.interactor.util.PaletteSyncInteractor

class ProcessDeletedPalettesUseCaseImpl(
    val paletteSyncInteractor: PaletteSyncInteractor,
    val paletteInteractor: PaletteInteractor
): ProcessDeletedPalettesUseCase {
    // MARK: Public Methods
    override operator fun invoke() {
        paletteInteractor.getPalettesBySyncStatus(listOf(SyncStatus.DELETED))
            .forEach { palette ->
                paletteSyncInteractor.deleteFavoriteColor(
                    palette = palette,
                    onDelete = getObserver(palette)
                )
            }
    }

    // MARK: Private Methods
    private fun getObserver(palette: Palette) =
        ServiceResponseObserver(
            exceptionMsg = DELETE_FAVORITE_COLORS_ERROR_MESSAGE,
            onCompleteCallback = {
                Log.i(ProcessDeletedPalettesUseCaseImpl::class.simpleName, DELETE_FAVORITE_COLORS_COMPLETION_MESSAGE)
                paletteInteractor.deletePaletteWith(palette.id)
            }
        )
}
