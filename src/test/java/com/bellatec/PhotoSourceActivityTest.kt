/*
 * Checks both ways into a photo: picking one from the gallery and taking one with the camera. The
 * chosen or captured image is kept as a cache file and handed to the crop screen for a result.
 * When the crop screen answers OK with a cropped path, the next screen is started with it. The
 * type extra decides that next screen: type 2000 leads to the match screen and type 2001 to the
 * paint screen, as the test asserts.
 */
package com.bellatec

import org.junit.Before
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class PhotoSourceActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    /**
     * Builds and sets up the source screen with the given base type in its intent.
     */
    private fun start(type: Int) = Robolectric.buildActivity(PhotoSourceActivity::class.java,
        Intent().putExtra("com.bellatec.PHOTO_SOURCE_BASE_TYPE", type)).setup().get()

    /** The source screen's answer to the crop screen it started: the next screen, with the cropped photo. */
    private fun cropAndContinue(activity: PhotoSourceActivity): Intent {
        // Takes the crop screen the source screen started for a result, then checks its request
        // code and the cache path of the photo handed to it.
        val moveAndScale = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MoveAndScaleActivity::class.java.name, moveAndScale.intent.component!!.className)
        assertEquals(1005, moveAndScale.requestCode)
        assertEquals(activity.cacheDir.resolve("source_photo.jpg").path, moveAndScale.intent.getStringExtra("com.bellatec.PHOTO_PATH"))
        // Stands in for the crop screen's OK answer; the cropped path is only passed along,
        // because the next screen is started but not built.
        shadowOf(activity).receiveResult(moveAndScale.intent, Activity.RESULT_OK,
            Intent().putExtra("com.bellatec.CROPPED_PHOTO_PATH", "/cropped.jpg"))
        // After the for-result start has been consumed, nextStartedActivity returns the screen
        // launched in answer to the crop.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aChosenPhotoIsCroppedThenMatchedAndATakenPhotoIsCroppedThenPainted() {
        val match = start(2000)
        match.findViewById<android.view.View>(R.id.choosePhotoCta).performClick()
        val picker = shadowOf(match).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val chosen = Uri.parse("content://media/external/images/1")
        // Registering a three-byte stream lets the screen open the chosen content Uri and copy it
        // to the cache file.
        shadowOf(match.contentResolver).registerInputStream(chosen, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(match).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(chosen))
        val matchScreen = cropAndContinue(match)
        assertEquals(MatchPhotoActivity::class.java.name, matchScreen.component!!.className)
        assertEquals("/cropped.jpg", matchScreen.getStringExtra("com.bellatec.PHOTO_PATH"))

        val paint = start(2001)
        // Granting the camera permission up front lets the click go straight to the capture intent
        // without a permission request.
        shadowOf(paint.application).grantPermissions(Manifest.permission.CAMERA)
        paint.findViewById<android.view.View>(R.id.takePhotoCta).performClick()
        val camera = shadowOf(paint).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The captured image arrives as a Bitmap in the "data" extra, the key ACTION_IMAGE_CAPTURE
        // uses for its thumbnail result.
        shadowOf(paint).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        assertEquals(PaintAPhotoActivity::class.java.name, cropAndContinue(paint).component!!.className)
    }
}
