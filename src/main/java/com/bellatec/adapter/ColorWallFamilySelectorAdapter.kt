package com.bellatec.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.bellatec.R
import com.bellatec.model.color.Color

/** Spinner items: the colour families (by hue) the main wall can jump to; item 0 is "all". */
class ColorWallFamilySelectorAdapter(context: Context) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        addAll(context.resources.getStringArray(R.array.color_wall_families).toList())
    }

    /** Family position (1..8: red, orange, yellow, green, blue, violet, neutral, white) of a colour. */
    fun familyOf(color: Color): Int {
        val hsv = FloatArray(3)
        android.graphics.Color.colorToHSV(color.rgb, hsv)
        val (hue, saturation, value) = Triple(hsv[0], hsv[1], hsv[2])
        // Saturation is checked before hue, so greys and whites never fall into a hue family.
        // Example: hue 350 with saturation 0.5 gives 1 (red wraps round), and saturation 0.05 with
        // value 0.9 gives 8.
        return when {
            saturation < 0.1f && value > 0.85f -> 8
            saturation < 0.2f -> 7
            hue < 15f || hue >= 345f -> 1
            hue < 45f -> 2
            hue < 70f -> 3
            hue < 170f -> 4
            hue < 260f -> 5
            else -> 6
        }
    }
}
