package com.bellatec.viewmodels.datawrapper

import android.graphics.Point
import com.bellatec.model.color.Color

/** A palette slot that now holds another colour (or the same colour at another point). */
data class UpdateColorPaletteWrapper(
    val paletteSlotId: Int,
    val slotPosition: Int,
    val color: Color,
    val point: Point?
)
