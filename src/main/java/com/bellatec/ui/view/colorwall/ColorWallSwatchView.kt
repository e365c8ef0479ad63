package com.bellatec.ui.view.colorwall

import android.content.Context
import android.view.View
import com.bellatec.model.color.Color

/** One colour chip of the wall, filled with its colour. */
class ColorWallSwatchView(context: Context, val color: Color) : View(context) {
    init {
        // This ORs in full alpha, so a colour stored without alpha bits is drawn opaque.
        setBackgroundColor(color.rgb or -0x1000000)
        contentDescription = color.localizedName
    }
}
