/*
 * Drives the share preview screen under Robolectric, from a saved palette opened by id to the app
 * it is shared with. The intent is built with the generated builder, carrying the share type and
 * palette id, and the activity is taken through setup before its title and image are checked.
 * Tapping share must open a dialog that lists the apps accepting JPEG sends. Picking the only
 * entry must start an intent whose EXTRA_STREAM is a readable content URI under the app's file
 * authority.
 */
package com.bellatec

import org.junit.Before
import com.bellatec.PaletteScreens.onlySavedPaletteOf
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.bellatec.dtomodels.dictionary.ShareType
import com.bellatec.repository.palette.PaletteRepositoryImpl_
import com.bellatec.utility.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SocialSharePreviewActivityTest {
    /**
     * Runs before every test, so the screen below is built only after Device.startsScreens() has
     * run.
     */
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @Test
    fun aPaletteIsPreviewedAndItsImageHandedToTheShareDialog() {
        val paletteId = onlySavedPaletteOf(121, 101)
        val app = RuntimeEnvironment.getApplication()
        // Registers one activity that accepts send intents for image/jpg, so the share dialog has
        // exactly one app to list.
        val sharingApp = ComponentName("com.example.gallery", "com.example.gallery.Share")
        shadowOf(app.packageManager).addActivityIfNotPresent(sharingApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(sharingApp, IntentFilter(Intent.ACTION_SEND).apply { addDataType("image/jpg") })
        val intent = SocialSharePreviewActivity_.intent(app).shareType(ShareType.PALETTE).paletteId(paletteId).get()

        // setup() takes the activity through create, start and resume, so its views are bound
        // before they are read.
        val activity = Robolectric.buildActivity(SocialSharePreviewActivity_::class.java, intent).setup().get()
        assertEquals("My Saved Idea", activity.findViewById<TextView>(R.id.sharePreviewTitle).text.toString())
        assertNotNull(activity.findViewById<ImageView>(R.id.sharePreviewImage).drawable)

        activity.findViewById<TextView>(R.id.sharePreviewShareButton).performClick()

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The single row is the activity registered above; another matching app in the package
        // manager would change this count.
        assertEquals(1, dialog.listView.adapter.count)
        // Read from the stored palette rather than the screen; the .jpg ending matches the
        // image/jpg type the sharing app was registered for.
        val imageUri = PaletteRepositoryImpl_.getInstance_(app).getPaletteById(paletteId).shareImageUri
        assertTrue(imageUri, imageUri.endsWith(".jpg"))

        // the sharing app is handed a content URI it may read, not a file in the app's cache
        shadowOf(dialog).clickOnItem(0)
        val sent = shadowOf(activity).nextStartedActivity
        // The !! fails the test outright when no stream was attached.
        val stream = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(Constants.Files.FILE_AUTHORITY, stream.authority)
        assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Opening the URI through the content resolver proves it resolves to a provider that
        // serves a non-empty file.
        assertTrue(app.contentResolver.openInputStream(stream)!!.use { it.readBytes() }.isNotEmpty())
    }
}
