/*
 * Robolectric test of the picture-saving screen, started with colour id 101: with no painted
 * picture in MainARActivity's static field it ends cancelled, and with a 30×20 bitmap it ends OK,
 * makes one media-store insert titled with the colour's name, returns the inserted uri and writes
 * bytes that decode back to the same size. A stream registered on the fake content resolver
 * catches what the activity writes.
 */
package com.norvavia.activity

import org.junit.Before
import com.bellatec.Device
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import com.bellatec.utility.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ImageSaverActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    /**
     * The painted picture is a static field, so it outlives each test and is cleared here for the
     * next one.
     */
    @After
    fun forgetPicture() {
        MainARActivity.wallColoredPicture = null
    }

    /**
     * Shared by both save() calls in a test; any bytes the activity writes to firstPicture end up
     * here.
     */
    private val written = ByteArrayOutputStream()

    /** The first picture in the device's (fake) media store. */
    private val firstPicture = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)

    private fun save(): ImageSaverActivity {
        val controller = Robolectric.buildActivity(ImageSaverActivity::class.java,
            Intent().putExtra(Constants.ExtraKeys.SELECTED_COLOR_ID_KEY, 101))
        // Registered before setup(), which runs the activity's creation, so the stream is already
        // in place when the activity writes.
        shadowOf(controller.get().contentResolver).registerOutputStream(firstPicture, written)
        return controller.setup().get()
    }

    @Test
    fun thePaintedPictureIsSavedToThePicturesTitledWithItsColourAndNothingIsSavedWithoutOne() {
        assertEquals(Activity.RESULT_CANCELED, shadowOf(save()).resultCode)

        MainARActivity.wallColoredPicture = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)
        val activity = save()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val uri = shadowOf(activity).resultIntent.data!!
        val inserted = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserted.uri)
        assertEquals("Brick Lantern 1001", inserted.contentValues.getAsString(MediaStore.Images.Media.TITLE))
        // Robolectric's resolver numbers inserted rows from 1, so the single insert comes back as
        // firstPicture.
        assertEquals(firstPicture, uri)
        // Decoding the caught bytes back to 30×20 shows the full bitmap was written.
        val stored = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size())
        assertEquals(30 to 20, stored.width to stored.height)
    }
}
