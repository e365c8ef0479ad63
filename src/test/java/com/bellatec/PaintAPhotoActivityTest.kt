/*
 * Drives the paint-a-photo screen end to end. It loads a two-tone photo, adds two colours to the
 * palette from the Find Colors page, and taps the wall half to fill it with the last colour.
 * Leaving then raises a save prompt, and accepting it stores the palette and finishes the screen.
 * The upload menu item then sends the painted photo on. Each stage relies on the main looper being
 * idled so that posted UI work has run before the next assertion.
 */
package com.bellatec

import org.junit.Before
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.bellatec.PaletteScreens.descendantsOf
import com.bellatec.PaletteScreens.idle
import com.bellatec.PaletteScreens.laidOut
import com.bellatec.PaletteScreens.paletteColorIdsOf
import com.bellatec.PaletteScreens.paletteSlotsOf
import com.bellatec.PaletteScreens.swatchesIn
import com.bellatec.ui.view.colorbar.FindColorsView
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
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PaintAPhotoActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    /**
     * toInt() keeps the 32-bit ARGB pattern of the Long literal, so these values compare directly
     * with Bitmap.getPixel results.
     */
    private val wall = 0xFFEEEEEE.toInt()
    private val floor = 0xFF333333.toInt()

    @Test
    fun theAddSlotOpensTheColourBarWhoseColoursPaintTheWallAndLeavingWithThemPromptsToSave() {
        // left half a wall, right half a floor
        val photo = File.createTempFile("photo", ".png").apply { deleteOnExit() }
        val image = BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB)
        // Columns 0 to 29 are wall and columns 30 to 59 are floor, so column 30 is the first floor
        // pixel.
        for (x in 0 until 60) for (y in 0 until 40) image.setRGB(x, y, if (x < 30) wall else floor)
        ImageIO.write(image, "png", photo)
        val activity = Robolectric.buildActivity(PaintAPhotoActivity::class.java,
            Intent().putExtra("com.bellatec.PHOTO_PATH", photo.path)).setup().get()
        // Idling two seconds of looper time lets delayed work run, so the colour bar has been
        // shown and measured before its height is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.findViewById<View>(R.id.colorBarFragmentContainer).height > 0)

        // an empty palette slot opens the colour bar on Find Colors; two of its colours go into the palette
        paletteSlotsOf(activity).first { it.color == null }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val pager = activity.findViewById<ViewPager>(R.id.colorBarPager)
        // Page index 1 of the colour bar pager is the Find Colors page.
        assertEquals(1, pager.currentItem)
        val findColors = descendantsOf(laidOut(pager)).filterIsInstance<FindColorsView>().single()
        // Only colours not already in the palette are taken, so each click must append a slot;
        // takeLast(2) then checks that they were appended in click order.
        val added = swatchesIn(findColors).filter { it.color.id !in paletteColorIdsOf(activity) }.take(2).map { it.color }
        added.forEach { colour ->
            swatchesIn(findColors).first { it.color.id == colour.id }.performClick()
            idle()
        }
        assertEquals(added.map { it.id }, paletteColorIdsOf(activity).takeLast(2))
        // a tap on the wall fills it with the colour added last
        val imageView = activity.findViewById<ImageView>(R.id.paintImageView)
        // The view's image matrix maps the bitmap point (10, 20), which lies inside the wall half,
        // to the view coordinates a finger would touch.
        val point = floatArrayOf(10f, 20f).also { imageView.imageMatrix.mapPoints(it) }
        val time = SystemClock.uptimeMillis()
        imageView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point[0], point[1], 0))
        imageView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point[0], point[1], 0))
        idle()
        // OR-ing in a full alpha byte turns the colour's rgb into an opaque ARGB value comparable
        // with getPixel.
        val colour = 0xFF000000.toInt() or added.last().rgb
        val painted = (imageView.drawable as BitmapDrawable).bitmap
        assertEquals(colour, painted.getPixel(5, 5))
        // Pixels (5, 5) and (29, 39) sit at opposite corners of the wall half, while (30, 5) is
        // the first floor column, so together they show the fill stopped at the boundary.
        assertEquals(colour, painted.getPixel(29, 39))
        assertEquals(floor, painted.getPixel(30, 5))

        // With unsaved colours, leaving shows a prompt instead of finishing at once.
        activity.onSupportNavigateUp()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        assertFalse(activity.isFinishing)
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
        // saved to My Ideas
        assertNotNull(activity.colorPaletteSharedViewModel.savedPaletteId.value)
        // the menu's upload sends the painted photo to the upload screen
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_upload_photo))
        // The upload screen's intent must carry a path to a file that exists on disk.
        val upload = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoUploadActivity::class.java.name, upload.component!!.className)
        assertTrue(File(upload.getStringExtra("com.bellatec.PHOTO_PATH")!!).exists())
    }
}
