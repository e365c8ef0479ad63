package com.evdarex.service.model

/**
 * A colour of a saved palette, as the favorite's colorRegionMap holds it ("color<position>" -> colour).
 */
class ColorRegionMapDTO(
    val id: Int = 0,
    val isExterior: Boolean = false,
    val isInterior: Boolean = false,
    val lrv: Double = 0.0,
    val rgb: Int = 0
)
