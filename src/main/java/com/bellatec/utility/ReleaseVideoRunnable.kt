package com.bellatec.utility

/**
 * Runs the given release action, so a video player can be released off the main thread.
 */
class ReleaseVideoRunnable(val onRelease: () -> Unit) : Runnable {
    /**
     * Runs on whichever thread executes this Runnable; it adds no threading of its own.
     */
    override fun run() {
        onRelease()
    }
}
