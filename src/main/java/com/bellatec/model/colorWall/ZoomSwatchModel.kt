package com.bellatec.model.colorWall

/**
 * Holds a swatch's size, whether it is in the top section, and its index there.
 */
data class ZoomSwatchModel(val width: Int = 0, val height: Int = 0, val isTopSectionSwatch: Boolean, val positionInSection: Int)
