/*
 * Takes one 3D point, chosen from the hashtable by hashIndex, and places it on screen relative to
 * the view centre, then checks whether it lies in the visible band. Y is flipped so positive y
 * moves up the screen. A missing index yields the centre, with z at 0.
 */
package com.bellatec.model.mainar

import java.util.Hashtable
import javax.vecmath.Vector3f

data class CoordHashOnScreen(val coordHash: Hashtable<Int, Vector3f>,
                             val paletteHeightInPx: Float,
                             val hashIndex: Int,
                             val screenHeight: Float,
                             val actionBarHeight: Int,
                             val width: Int,
                             val height: Int) {

    fun computeXCoordinate(): Float {
        return (width / 2f) + (coordHash[hashIndex]?.x ?: 0f)
    }

    fun computeYCoordinate(): Float {
        return (height / 2f) - (coordHash[hashIndex]?.y ?: 0f)
    }

    fun computeZCoordinate(): Float {
        return (coordHash[hashIndex]?.z ?: 0f)
    }

    fun computeYCoordinateUpperBound(): Double {
        // The bottom limit sits above the palette by its height divided by 1.77, e.g. screen 1920
        // and palette 354 give 1720.
        return screenHeight - (paletteHeightInPx / 1.77)
    }

    fun isInBounds(): Boolean {
        val x = computeXCoordinate()
        val y = computeYCoordinate()
        // Requires a positive z, and the point strictly between the action bar and that palette
        // limit.
        return (computeZCoordinate() > 0) &&
                x > 0 &&
                x < width &&
                y > actionBarHeight &&
                y < computeYCoordinateUpperBound()
    }
}
