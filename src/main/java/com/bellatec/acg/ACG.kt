package com.bellatec.acg

import android.graphics.Bitmap
import android.graphics.Point
import com.bellatec.model.color.Color
import io.realm.Realm
import kotlin.math.max

/**
 * Automatic colour grab: the dominant colours of a bitmap, each matched to the nearest colour of
 * the catalogue held in Realm. The bitmap is sampled on a grid of at most SAMPLES x SAMPLES
 * points, pixels are grouped by colour (4 bits a channel), and the most populous groups win,
 * skipping groups too close to one already taken.
 */
class ACG(private val bitmap: Bitmap, private val maxColors: Int = 5) {

    private class Bucket {
        var count = 0
        var r = 0L
        var g = 0L
        var b = 0L
        var x = 0
        var y = 0
        /**
         * Read only on buckets that were created and then counted, so count is at least 1 here.
         */
        val rgb get() = ((r / count).toInt() shl 16) or ((g / count).toInt() shl 8) or (b / count).toInt()
    }

    fun process(): List<ACGColor> {
        val w = bitmap.width
        val h = bitmap.height
        if (w == 0 || h == 0) return emptyList()
        // Example: a 1000x400 bitmap gives a step of 10, so a 100x40 grid. Below 100 pixels on the
        // longer side the step is 1, every pixel.
        val step = max(1, max(w, h) / SAMPLES)
        val buckets = HashMap<Int, Bucket>()
        var total = 0
        for (y in 0 until h step step) {
            for (x in 0 until w step step) {
                val p = bitmap.getPixel(x, y)
                // Pixels less than half opaque (alpha below 128) are skipped and not counted in
                // total.
                if ((p ushr 24) < 128) continue
                val r = (p shr 16) and 0xFF
                val g = (p shr 8) and 0xFF
                val b = p and 0xFF
                // The top 4 bits of each channel form a 12-bit key. Example: 0xABCDEF goes to
                // bucket 0xACE. The first pixel seen becomes the bucket's point.
                val bucket = buckets.getOrPut(((r shr 4) shl 8) or ((g shr 4) shl 4) or (b shr 4)) {
                    Bucket().also { it.x = x; it.y = y }
                }
                bucket.count++
                bucket.r += r
                bucket.g += g
                bucket.b += b
                total++
            }
        }
        val catalogue = loadCatalogue()
        // With no catalogue there is nothing to match against, so the result is empty and never
        // holds a null colour.
        if (catalogue.isEmpty()) return emptyList()
        val taken = mutableListOf<Bucket>()
        // Largest groups first. A group within MIN_DISTANCE of one already taken is skipped, and
        // at most maxColors are kept.
        for (bucket in buckets.values.sortedByDescending { it.count }) {
            if (taken.size == maxColors) break
            if (taken.none { distance(it.rgb, bucket.rgb) < MIN_DISTANCE }) taken.add(bucket)
        }
        return taken.map { bucket ->
            ACGColor(
                catalogue.minByOrNull { distance(it.rgb, bucket.rgb) }!!,
                bucket.rgb,
                bucket.count.toFloat() / total,
                Point(bucket.x, bucket.y)
            )
        }
    }

    companion object {
        private const val SAMPLES = 100
        private const val MIN_DISTANCE = 60.0

        private fun loadCatalogue(): List<Color> = Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(Color::class.java).findAll())
        }

        /** Nearest catalogue colour to one 0xRRGGBB value; null when the catalogue is empty. */
        fun nearestColor(rgb: Int): Color? = loadCatalogue().minByOrNull { distance(it.rgb, rgb) }

        /** "Redmean" distance between two 0xRRGGBB colours, closer to perceived difference than plain RGB. */
        fun distance(c1: Int, c2: Int): Double {
            val r1 = (c1 shr 16) and 0xFF
            val r2 = (c2 shr 16) and 0xFF
            val rMean = (r1 + r2) / 2.0
            val dr = (r1 - r2).toDouble()
            val dg = (((c1 shr 8) and 0xFF) - ((c2 shr 8) and 0xFF)).toDouble()
            val db = ((c1 and 0xFF) - (c2 and 0xFF)).toDouble()
            // Example: pure red against black gives rMean 127.5 and dr 255, so about 403.
            return Math.sqrt((2 + rMean / 256) * dr * dr + 4 * dg * dg + (2 + (255 - rMean) / 256) * db * db)
        }
    }
}
