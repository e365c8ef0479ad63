/*
 * Checks Match a Photo on a generated one-colour PNG. It checks the start marker's visibility,
 * that a tap on it adds its colour to the palette, and that it stays on the same bitmap pixel as
 * the photo resizes. It also checks that tapping the photo adds a marker named after the matching
 * colour. Taps go through Device.tap, so they reach whatever view lies on top at that point. Each
 * check that follows a tap idles the main looper first.
 */
package com.bellatec

import org.junit.Before
import android.content.Intent
import android.graphics.Matrix
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bellatec.PaletteScreens.paletteSlotsOf
import com.bellatec.promptToRate.PromptToRatePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class MatchPhotoActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    /** Match a Photo on a photo all in catalogue colour 1001 "Brick Lantern" (id 101). */
    private fun startOnABrickLanternPhoto(): MatchPhotoActivity {
        // The photo is a temporary file, deleted when the JVM exits.
        val photo = File.createTempFile("photo", ".png").apply { deleteOnExit() }
        val image = BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB)
        // Every one of the 60×40 pixels gets the same RGB value, so any point on the photo samples
        // the same colour.
        for (x in 0 until 60) for (y in 0 until 40) image.setRGB(x, y, 10238767)
        ImageIO.write(image, "png", photo)
        val activity = Robolectric.buildActivity(MatchPhotoActivity::class.java,
            Intent().putExtra("com.bellatec.PHOTO_PATH", photo.path)).setup().get()
        // Opening the photo posts work, such as placing the start marker, that must run before the
        // test reads views.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theStartMarkerShowsTakesAFingerAndStaysOnItsPixelAsThePhotoResizes() {
        val activity = startOnABrickLanternPhoto()
        val imageView = activity.findViewById<ImageView>(R.id.imageView)
        val markers = activity.findViewById<ViewGroup>(R.id.markersContainer)
        val marker = markers.getChildAt(0)
        fun pixelUnderMarker(): List<Int> {
            // Inverting the image matrix maps the marker's centre from view coordinates back to
            // bitmap pixels. Rounding lets small float drift after a resize still compare equal.
            val inverse = Matrix().also { imageView.imageMatrix.invert(it) }
            return floatArrayOf(marker.x + marker.width / 2f, marker.y + marker.height / 2f).also { inverse.mapPoints(it) }.map { it.roundToInt() }
        }
        assertTrue(marker.width > 0 && marker.isShown)
        val pixel = pixelUnderMarker()

        // a finger on the marker puts its colour in the palette; the photo adds no marker of its own
        Device.tap(activity, marker)
        shadowOf(Looper.getMainLooper()).idle()
        // Still one child: the tap added no marker.
        assertEquals(1, markers.childCount)
        assertTrue(activity.colorPaletteSharedViewModel.isColorInCurrentPalette(101))
        // the pick hid the hint to tap the photo, and the photo grew; the palette's '+' shows the hint again
        val hint = activity.findViewById<View>(R.id.selectColorsContainer)
        assertFalse(hint.isShown)
        assertEquals(pixel, pixelUnderMarker())
        // The first empty slot is the palette's '+'.
        Device.tap(activity, paletteSlotsOf(activity).first { it.color == null })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(hint.isShown)
        assertEquals(pixel, pixelUnderMarker())
    }

    @Test
    fun tappingThePhotoAddsAMarkerAndTheMatchingPaintColourToThePalette() {
        val activity = startOnABrickLanternPhoto()
        val imageView = activity.findViewById<View>(R.id.imageView)
        val markers = activity.findViewById<ViewGroup>(R.id.markersContainer)
        val markersBefore = markers.childCount
        assertTrue(!activity.colorPaletteSharedViewModel.isColorInCurrentPalette(101))
        // Opening a photo already counts as one matched photo.
        assertEquals(1, PromptToRatePrefs(activity).photosMatchedCount)

        // The tap lands on the centre of the image view.
        Device.tap(activity, imageView)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(markersBefore + 1, markers.childCount)
        // The new marker is the last child, and its content description is the matched colour's
        // name.
        assertEquals("Brick Lantern", markers.getChildAt(markers.childCount - 1).contentDescription)
        assertTrue(activity.colorPaletteSharedViewModel.isColorInCurrentPalette(101))
    }
}
