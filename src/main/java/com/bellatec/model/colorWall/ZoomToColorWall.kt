package com.bellatec.model.colorWall

/**
 * Pairs a position and x, y coordinates with the wall data to zoom to.
 */
data class ZoomToColorWall constructor(
    val position: Int,
    val x: Float,
    val y: Float,
    val zoomToWallData: ZoomToWallData
)
