/*
 * A ScrollView whose first child is scaled by pinch from its top-left corner, with the scale kept
 * between 1 and 3. Each scale maps to a level, and the listener hears only when the level changes,
 * not on every step. Touches go to the scale detector first; while a pinch is in progress the
 * event is consumed, so it does not scroll.
 */
package com.bellatec.ui.view.colorwall

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ScrollView

/** Scrolls one colour wall and zooms it with a pinch (levels 0, 1, 2 at scale 1, up to 2, above 2). */
class ZoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    interface Listener {
        fun onZoomLevelChanged(zoomView: ZoomView, level: Int)
    }

    private var listener: Listener? = null
    private var scale = 1f
    private var level = 0

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Factors multiply: from 1.5, a pinch factor of 1.6 gives 2.4, which is level 2.
            setScale(scale * detector.scaleFactor)
            return true
        }
    })

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setScale(value: Float) {
        // Out-of-range values are clamped, e.g. 0.5 becomes 1 and 4 becomes 3.
        scale = value.coerceIn(1f, 3f)
        getChildAt(0)?.apply {
            // A top-left pivot makes the child grow right and down from the scroll origin.
            pivotX = 0f
            pivotY = 0f
            scaleX = scale
            scaleY = scale
        }
        // E.g. 1 gives 0, 1.5 gives 1, exactly 2 gives 1 and 2.01 gives 2.
        val newLevel = when {
            scale <= 1f -> 0
            scale <= 2f -> 1
            else -> 2
        }
        // level starts at 0, so a first call at scale 1 reports nothing.
        if (newLevel != level) {
            level = newLevel
            listener?.onZoomLevelChanged(this, level)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(ev)
        // Without a pinch in progress the ScrollView handles the event as a normal scroll.
        return scaleDetector.isInProgress || super.onTouchEvent(ev)
    }
}
