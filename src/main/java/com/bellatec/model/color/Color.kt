package com.bellatec.model.color

import com.bellatec.model.dictionary.ColorWallType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A paint colour as stored in Realm. rgb is packed 0xRRGGBB; the hex string and the RGB channels
 * are derived from it.
 */
open class Color : RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var colorNumber: String? = null
    var localizedName: String? = null
    var coBrandedName: String? = null

    // Ids of the coordinating colours; null or 0 means none.
    var whiteColorId: Int? = null
    var coord1ColorId: Int? = null
    var coord2ColorId: Int? = null

    /**
     * Java callers see getIsExterior() instead of the isExterior() Kotlin would emit for an "is"
     * property.
     */
    @get:JvmName("getIsExterior")
    var isExterior: Boolean = false
    var isInterior: Boolean = false
    var lrv: Double = 0.0
    /**
     * For example, 0x336699 gives hexString "#336699" and getRGB() [51, 102, 153]. The masks drop
     * any alpha byte.
     */
    var rgb: Int = 0
    var stripNumber: Int? = null
    // "" when the colour has no locator: the palette details read it without a null check
    var storeStripLocator: String? = ""

    // The ColorWallType name of the wall the colour hangs on.
    var colorWallType: String? = null

    val colorWallTypeEnum: ColorWallType
        get() = ColorWallType.fromString(colorWallType)

    /** "#RRGGBB", as android.graphics.Color.parseColor reads it. */
    val hexString: String
        get() = String.format("#%06X", rgb and 0xFFFFFF)

    /** The red, green and blue channels, each 0..255. */
    fun getRGB(): IntArray = intArrayOf((rgb shr 16) and 0xFF, (rgb shr 8) and 0xFF, rgb and 0xFF)

    /** True when the perceived brightness (ITU-R BT.601 weights) is at least half of full scale. */
    fun isColorLight(): Boolean {
        val (red, green, blue) = getRGB()
        // Integer division: pure red gives 255*299/1000 = 76, under 128, so it counts as dark.
        // White gives 255.
        return (red * 299 + green * 587 + blue * 114) / 1000 >= 128
    }
}
