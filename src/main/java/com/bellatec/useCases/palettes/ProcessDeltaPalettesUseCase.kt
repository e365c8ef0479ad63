/*
 * Declares a sync of palette changes since lastSyncDate, reporting through the given callback.
 */
package com.bellatec.useCases.palettes

interface ProcessDeltaPalettesUseCase {
    operator fun invoke(
        lastSyncDate: String,
        onSyncBroadcastCallback: SyncBroadcastCallback
    )
}
