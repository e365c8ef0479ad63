/*
 * Holds the surface callback, optional position handler and runnable, and surface holder so that
 * one onRelease call stops position updates and then detaches the surface callback; top-level
 * helpers build a ReleaseVideoRunnable and start any runnable on a new thread.
 */
package com.bellatec.model.releaseVid

import android.os.Handler
import android.view.SurfaceHolder
import com.bellatec.utility.ReleaseVideoRunnable

data class ReleaseVidModel(
    val callbacks: SurfaceHolder.Callback,
    val positionHandler: Handler?,
    val positionRunnable: Runnable?,
    val surfaceHolder: SurfaceHolder
) {

    fun onRelease() {
        removePositionHandler()
        removeSurfaceCallbacks()
    }

    fun removeSurfaceCallbacks() {
        surfaceHolder.removeCallback(callbacks)
    }

    fun removePositionHandler() {
        // Removes nothing unless both the handler and the runnable are non-null.
        positionHandler?.let { positionHandler ->
            positionRunnable?.let { positionRunnable ->
                positionHandler.removeCallbacks(positionRunnable)
            }
        }
    }
}

fun Runnable.createNewThread(): Thread {
    val thread = getNewRunnableThread(this)
    thread.start()
    return thread
}

fun getReleaseVideoRunnable(onRelease:()->Unit): ReleaseVideoRunnable = ReleaseVideoRunnable(onRelease)

fun getNewRunnableThread(runnable: Runnable): Thread = Thread(runnable)
