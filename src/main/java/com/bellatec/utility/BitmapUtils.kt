package com.bellatec.utility

object BitmapUtils {

    /**
     * True when a pixel read back from GL (RGBA bytes in a little-endian int: red in the low byte)
     * is dark, its luminance below half.
     */
    @JvmStatic
    fun isWallColored(rgbaPixel: Int): Boolean {
        val red = rgbaPixel and 0xFF
        val green = (rgbaPixel shr 8) and 0xFF
        val blue = (rgbaPixel shr 16) and 0xFF
        // These are the Rec. 601 weights. Pure red (0xFF) gives 76.2, so it counts as dark. The
        // top byte, alpha, is ignored.
        return 0.299 * red + 0.587 * green + 0.114 * blue < 128
    }
}
