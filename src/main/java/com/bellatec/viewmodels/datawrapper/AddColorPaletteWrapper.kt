package com.bellatec.viewmodels.datawrapper

import android.graphics.Point
import com.bellatec.model.color.Color

/**
 * A colour to put into the palette strip: where it was picked on an image (if anywhere), its slot
 * position (-1 until the strip has placed it) and whether it only pre-fills the palette.
 */
data class AddColorPaletteWrapper @JvmOverloads constructor(
    val color: Color,
    val point: Point?,
    val slotPosition: Int = -1,
    val prePopulate: Boolean = false
)
