package com.bellatec.ui.view.matchphoto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Magnifier shown while the user picks a colour on a photo: a circle showing the photo around the
 * picked pixel, enlarged ZOOM times, ringed in that pixel's colour.
 */
class ZoomMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var source: Bitmap? = null
    private var pixelX = 0
    private var pixelY = 0
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
    }
    private val clip = Path()

    init {
        // Stays hidden until showAt; hide only changes visibility and keeps the source and the
        // last pixel.
        visibility = GONE
    }

    fun setSource(bitmap: Bitmap?) {
        source = bitmap
    }

    /** Centres the magnifier at (x, y) of its parent, showing the source around (pixelX, pixelY). */
    fun showAt(x: Float, y: Float, pixelX: Int, pixelY: Int) {
        // Without a source, showAt does nothing, so the magnifier keeps its previous state.
        val bitmap = source ?: return
        // Clamped so getPixel stays inside the bitmap, which it requires; a touch just past an
        // edge picks the edge pixel.
        this.pixelX = pixelX.coerceIn(0, bitmap.width - 1)
        this.pixelY = pixelY.coerceIn(0, bitmap.height - 1)
        ring.color = bitmap.getPixel(this.pixelX, this.pixelY)
        // x is in parent coordinates, so subtracting left and half the width centres the view on
        // it: left 100, width 200, x 300 gives translationX 100, spanning 200..400.
        translationX = x - left - width / 2f
        // Lifts the view 1.2 heights above y so the circle sits above the finger: height 200, y
        // 500, top 0 gives translationY 260, so the bottom is 40px above the touch.
        translationY = y - top - height * 1.2f
        visibility = VISIBLE
        invalidate()
    }

    fun hide() {
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = source ?: return
        // The circle fits the shorter side, so a non-square view still draws a round lens.
        val radius = width.coerceAtMost(height) / 2f
        // Half-side of the source square: 2*half source pixels fill 2*radius view pixels, so
        // radius 150 shows 100x100 pixels at 300x300. The floor of 1 keeps the rectangle non-empty
        // on a tiny view.
        val half = (radius / ZOOM).toInt().coerceAtLeast(1)
        clip.reset()
        clip.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        canvas.save()
        // The square bitmap draw shows only inside this circle.
        canvas.clipPath(clip)
        canvas.drawBitmap(
            bitmap,
            Rect(pixelX - half, pixelY - half, pixelX + half, pixelY + half),
            RectF(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius),
            null
        )
        // Restored first so the ring is not cut by the clip path.
        canvas.restore()
        // A stroke is centred on its path, so insetting by half the width keeps the whole 8px ring
        // inside the view.
        canvas.drawCircle(width / 2f, height / 2f, radius - ring.strokeWidth / 2, ring)
    }

    companion object {
        /**
         * Magnification factor: one source pixel spans about ZOOM view pixels.
         */
        private const val ZOOM = 3
    }
}
