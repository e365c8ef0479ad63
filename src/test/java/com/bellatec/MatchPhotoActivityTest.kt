package com.bellatec

import org.junit.Before
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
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

@RunWith(RobolectricTestRunner::class)
class MatchPhotoActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @Test
    fun tappingThePhotoAddsAMarkerAndTheMatchingPaintColourToThePalette() {
        // a photo all in catalogue colour 1001 "Brick Lantern" (id 101)
        val photo = File.createTempFile("photo", ".png").apply { deleteOnExit() }
        val image = BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 60) for (y in 0 until 40) image.setRGB(x, y, 10238767)
        ImageIO.write(image, "png", photo)
        val activity = Robolectric.buildActivity(MatchPhotoActivity::class.java,
            Intent().putExtra("com.bellatec.PHOTO_PATH", photo.path)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val imageView = activity.findViewById<View>(R.id.imageView)
        val markers = activity.findViewById<ViewGroup>(R.id.markersContainer)
        val markersBefore = markers.childCount
        assertTrue(!activity.colorPaletteSharedViewModel.isColorInCurrentPalette(101))
        assertEquals(1, PromptToRatePrefs(activity).photosMatchedCount)

        val x = imageView.width / 2f
        val y = imageView.height / 2f
        val time = SystemClock.uptimeMillis()
        imageView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        imageView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(markersBefore + 1, markers.childCount)
        assertEquals("Brick Lantern", markers.getChildAt(markers.childCount - 1).contentDescription)
        assertTrue(activity.colorPaletteSharedViewModel.isColorInCurrentPalette(101))

        // the pick hid the hint to tap the photo; the palette's '+' shows it again
        val hint = activity.findViewById<View>(R.id.selectColorsContainer)
        assertFalse(hint.isShown)
        Device.tap(activity, paletteSlotsOf(activity).first { it.color == null })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(hint.isShown)
    }
}
