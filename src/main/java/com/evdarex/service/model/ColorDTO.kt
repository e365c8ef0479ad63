package com.evdarex.service.model

/**
 * A colour as the colour service sends it; rgb is the 0xRRGGBB value of hex.
 */
class ColorDTO(
    val id: Int = 0,
    val colorNumber: String? = null,
    val name: String? = null,
    val hex: String? = null,
    val rgb: Int = 0,
    val lrv: Double = 0.0,
    val family: String? = null,
    val isInterior: Boolean = false,
    val isExterior: Boolean = false
)
