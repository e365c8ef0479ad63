package com.bellatec.model.colorWall

/**
 * Bundles a width and height with the wall's items as a single string.
 */
data class ZoomToWallData constructor(
    val width: Int,
    val height: Int,
    val items: String
)
