package com.bellatec.useCases.palettes

/**
 * Use case for handling the palettes after a user logs in.
 */
interface ProcessLoginPalettesUseCase {
    /**
     * Processes palettes after login and reports progress through the callback.
     */
    operator fun invoke(syncBroadcastCallback: SyncBroadcastCallback)
}
