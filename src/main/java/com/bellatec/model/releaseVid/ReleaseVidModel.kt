package com.bellatec.model.releaseVid

import android.os.Handler
import android.view.SurfaceHolder

data class ReleaseVidModel(
    val callbacks: SurfaceHolder.Callback,
    val positionHandler: Handler?,
    val positionRunnable: Runnable?,
    val surfaceHolder: SurfaceHolder
) {

    /**
     * Stops pending position updates before detaching the surface callbacks, so no queued runnable
     * fires against a released surface.
     */
    fun onRelease() {
        removePositionHandler()
        removeSurfaceCallbacks()
    }

    fun removeSurfaceCallbacks() {
        surfaceHolder.removeCallback(callbacks)
    }

    fun removePositionHandler() {
        // Does nothing when either the handler or the runnable is null; only this runnable's
        // pending posts are removed.
        positionHandler?.let { positionHandler ->
            positionRunnable?.let { positionRunnable ->
                positionHandler.removeCallbacks(positionRunnable)
            }
        }
    }
}
