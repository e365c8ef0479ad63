package com.bellatec

import org.junit.Before
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PaintAPhotoActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    private val wall = 0xFFEEEEEE.toInt()
    private val floor = 0xFF333333.toInt()

    @Test
    fun tappingAWallFillsItWithThePaletteColourAndLeavingWithChangesPromptsToSave() {
        // left half a wall, right half a floor
        val photo = File.createTempFile("photo", ".png").apply { deleteOnExit() }
        val image = BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 60) for (y in 0 until 40) image.setRGB(x, y, if (x < 30) wall else floor)
        ImageIO.write(image, "png", photo)
        val activity = Robolectric.buildActivity(PaintAPhotoActivity::class.java,
            Intent().putExtra("com.bellatec.PHOTO_PATH", photo.path)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val palette = activity.colorPaletteSharedViewModel
        palette.setColorPaletteWrapperToAdd(palette.getColorById(101), null, false, null)
        palette.setColorPaletteWrapperToAdd(palette.getColorById(102), null, false, null)
        shadowOf(Looper.getMainLooper()).idle()

        val imageView = activity.findViewById<ImageView>(R.id.paintImageView)
        val point = floatArrayOf(10f, 20f).also { imageView.imageMatrix.mapPoints(it) }
        val time = SystemClock.uptimeMillis()
        imageView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point[0], point[1], 0))
        imageView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point[0], point[1], 0))
        shadowOf(Looper.getMainLooper()).idle()

        // the colour added last is the selected one: 1002 "Radish Glow"
        val radishGlow = 0xFF000000.toInt() or 12731452
        val painted = (imageView.drawable as BitmapDrawable).bitmap
        assertEquals(radishGlow, painted.getPixel(5, 5))
        assertEquals(radishGlow, painted.getPixel(29, 39))
        assertEquals(floor, painted.getPixel(30, 5))

        // the palette strip drops its second colour: the palette has changed since the photo was opened
        palette.setRemoveColorPalettePosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        activity.onSupportNavigateUp()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        assertFalse(activity.isFinishing)
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // saved to My Ideas
        assertNotNull(palette.savedPaletteId.value)
    }
}
