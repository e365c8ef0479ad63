package com.bellatec.viewmodels.datawrapper

import android.view.View
import com.bellatec.model.dictionary.ColorWallType

/** A tap on a wall: the section (strip), its wall, the colour tapped, the point and the tapped view. */
data class ColorWallSectionSelectedWrapper(
    val sectionId: Int,
    val colorWallType: ColorWallType,
    val swatchId: Int,
    val x: Float,
    val y: Float,
    val view: View
)
