package com.bellatec.model.releaseVid

import com.bellatec.utility.ReleaseVideoRunnable

/**
 * Starts the thread before returning it, so callers must not call start() again.
 */
fun Runnable.createNewThread(): Thread {
    val thread = getNewRunnableThread(this)
    thread.start()
    return thread
}

/**
 * Wraps the release lambda so it can be run on its own thread.
 */
fun getReleaseVideoRunnable(onRelease:()->Unit): ReleaseVideoRunnable = ReleaseVideoRunnable(onRelease)

fun getNewRunnableThread(runnable: Runnable): Thread = Thread(runnable)
