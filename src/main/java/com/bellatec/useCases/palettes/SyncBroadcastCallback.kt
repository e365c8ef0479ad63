/*
 * Receives sync start, failure and completion events; isUpdated defaults to true.
 */
package com.bellatec.useCases.palettes

interface SyncBroadcastCallback {
    fun onComplete(lastSyncDate: String?, isUpdated: Boolean = true)
    fun onError(e: Throwable)
    fun onStart()
}
