package com.bellatec

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.ImageView
import android.widget.TextView
import com.bellatec.dtomodels.dictionary.ShareType
import com.bellatec.model.dictionary.OriginType
import com.bellatec.repository.palette.PaletteRepositoryImpl_
import io.realm.Realm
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

    @Test
    fun aPaletteIsPreviewedAndItsImageHandedToTheShareDialog() {
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        val app = RuntimeEnvironment.getApplication()
        val repository = PaletteRepositoryImpl_.getInstance_(app)
        val palette = repository.createNewPalette(OriginType.SCENE_COLORS)
        listOf(121, 101).forEachIndexed { slot, colorId -> repository.addPaletteSlotObject(palette.id, slot, colorId, null) }
        repository.updateSavedPaletteDetailsFrom(palette)
        val sharingApp = ComponentName("com.example.gallery", "com.example.gallery.Share")
        shadowOf(app.packageManager).addActivityIfNotPresent(sharingApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(sharingApp, IntentFilter(Intent.ACTION_SEND).apply { addDataType("image/jpg") })
        val intent = SocialSharePreviewActivity_.intent(app).shareType(ShareType.PALETTE).paletteId(palette.id).get()

        val activity = Robolectric.buildActivity(SocialSharePreviewActivity_::class.java, intent).setup().get()
        assertEquals("My Saved Idea", activity.findViewById<TextView>(R.id.sharePreviewTitle).text.toString())
        assertNotNull(activity.findViewById<ImageView>(R.id.sharePreviewImage).drawable)

        activity.findViewById<android.view.View>(R.id.sharePreviewShareButton).performClick()

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(1, dialog.listView.adapter.count)
        val imageUri = repository.getPaletteById(palette.id).shareImageUri
        assertTrue(imageUri, imageUri.endsWith(".jpg"))
    }
}
