package com.bellatec.acg

import android.graphics.Point
import com.bellatec.model.color.Color

/**
 * One dominant colour of a photo: its average pixel colour (0xRRGGBB), the share of the photo it
 * covers (0..1), a pixel of the photo showing it, and the nearest catalogue colour sWColor.
 */
class ACGColor(
    val sWColor: Color,
    val rgb: Int,
    val share: Float,
    val point: Point
)
