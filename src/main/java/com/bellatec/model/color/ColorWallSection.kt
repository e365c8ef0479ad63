package com.bellatec.model.color

import com.bellatec.model.dictionary.ColorWallType

/**
 * One section of a colour wall, identified by its id within the wall it belongs to.
 */
data class ColorWallSection(
    val id: Int,
    val colorWallType: ColorWallType
)
