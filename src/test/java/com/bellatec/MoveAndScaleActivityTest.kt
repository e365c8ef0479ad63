/*
 * Checks that the crop screen's done button finishes it with an OK result carrying the path of a
 * new image whose pixel size equals the on-screen frame's size. A blank photo is written to a
 * temporary file, handed in through the intent, and the returned file is decoded to compare its
 * dimensions.
 */
package com.bellatec

import org.junit.Before
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import org.junit.Assert.assertEquals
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
class MoveAndScaleActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @Test
    fun doneReturnsWhatTheFrameShowsAsTheCroppedPhoto() {
        val photo = File.createTempFile("photo", ".png").apply { deleteOnExit() }
        // The 60 by 40 source is deliberately a different size from the frame, so a matching
        // result shows the output follows the frame and not the source.
        ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", photo)
        // setup() takes the activity through create, start and resume, so the frame is laid out
        // and has a real width and height before done is clicked.
        val activity = Robolectric.buildActivity(MoveAndScaleActivity::class.java,
            Intent().putExtra("com.bellatec.PHOTO_PATH", photo.path)).setup().get()

        activity.findViewById<android.view.View>(R.id.doneButton).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val cropped = shadowOf(activity).resultIntent.getStringExtra("com.bellatec.CROPPED_PHOTO_PATH")!!
        val frame = activity.findViewById<android.view.View>(R.id.imageContainer)
        val image = BitmapFactory.decodeFile(cropped)
        assertEquals(frame.width to frame.height, image.width to image.height)
    }
}
