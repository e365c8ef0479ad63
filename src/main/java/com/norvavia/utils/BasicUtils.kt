package com.norvavia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue

/**
 * Small helpers of the AR screen: a timer for measuring the cost of per-frame work, dp conversion
 * and bitmap flipping.
 */
object BasicUtils {
    private const val TAG = "BasicUtils"

    /**
     * This is volatile so a start on one thread is seen by an end on another. There is a single
     * start time, so overlapping timers overwrite each other.
     */
    @Volatile
    private var startNanos = 0L

    enum class FlipDirection { VERTICAL, HORIZONTAL }

    fun startTimer() {
        startNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** Logs the milliseconds since startTimer. */
    fun endTimer(tag: String = TAG, message: String = "time taken") {
        // For example, 2,500,000 ns logs as 2.5 ms.
        val ms = (SystemClock.elapsedRealtimeNanos() - startNanos) / 1_000_000.0
        Log.v(tag, "$message: $ms ms")
    }

    fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** A mirrored copy of the bitmap; the source is recycled when asked. */
    fun flipBitmap(source: Bitmap, direction: FlipDirection, recycleSource: Boolean): Bitmap {
        val matrix = Matrix()
        if (direction == FlipDirection.VERTICAL) matrix.preScale(1f, -1f) else matrix.preScale(-1f, 1f)
        val flipped = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, false)
        // createBitmap can return the source itself, and recycling it would then destroy the
        // result.
        if (recycleSource && flipped !== source) source.recycle()
        return flipped
    }
}
