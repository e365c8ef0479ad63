/*
 * Lists where a swatch can sit on a color wall and gives each position a horizontal zoom offset:
 * left-edge positions get -5 converted by px, right-edge positions get 5 converted by px, and
 * every other position gets 0.
 */
package com.bellatec.model.dictionary

import com.bellatec.utility.px

enum class ColorWallSwatchPosition {

    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    INTERIOR,
    TOP_SECTION_LEFT,
    TOP_SECTION_RIGHT,
    TOP_SECTION_INTERIOR;

    companion object {
        /**
         * Keys are lists, so each lookup scans every group; the two groups share no position, so
         * at most one offset can match and the map's iteration order never changes the result.
         */
        private val positionsToAdjustZoom = hashMapOf(
                listOf(TOP_SECTION_LEFT, TOP_LEFT, LEFT, BOTTOM_LEFT) to (-5).px.toInt(),
                listOf(TOP_SECTION_RIGHT, TOP_RIGHT, RIGHT, BOTTOM_RIGHT) to 5.px.toInt()
        )

        // Zoom of the last group containing the position, or 0 if none does
        fun getZoomAmount(position: ColorWallSwatchPosition): Int {
            return positionsToAdjustZoom
                    .filterKeys { it.contains(position) }
                    .map { it.value }
                    .fold(0) { _, value ->
                        value
                    }
        }
    }
}
