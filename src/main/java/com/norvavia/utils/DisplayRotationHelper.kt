package com.norvavia.utils

import android.content.Context
import android.hardware.display.DisplayManager
import com.google.ar.core.Session

/**
 * Notes when the display rotates or the GL surface changes size, so the AR session can be brought
 * up to date on the next frame.
 */
class DisplayRotationHelper(context: Context) : DisplayManager.DisplayListener {
    private val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

    /**
     * This is volatile because display callbacks and surface changes set it while the frame loop
     * clears it.
     */
    @Volatile
    private var viewportChanged = false

    fun onResume() {
        // With a null handler, callbacks arrive on the calling thread's looper.
        displayManager.registerDisplayListener(this, null)
    }

    fun onPause() {
        // This must pair with onResume so the listener is not kept registered past a pause.
        displayManager.unregisterDisplayListener(this)
    }

    fun onSurfaceChanged(width: Int, height: Int) {
        // Only the fact of a change is kept, not the new size.
        viewportChanged = true
    }

    /**
     * Clears the pending change. The ARCore stand-in draws its camera image at a fixed orientation
     * and takes no display geometry, so nothing is passed on to the session.
     */
    fun updateSessionIfNeeded(session: Session) {
        viewportChanged = false
    }

    override fun onDisplayAdded(displayId: Int) {}

    override fun onDisplayRemoved(displayId: Int) {}

    override fun onDisplayChanged(displayId: Int) {
        viewportChanged = true
    }
}
