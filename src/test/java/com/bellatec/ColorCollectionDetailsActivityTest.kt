package com.bellatec

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.bellatec.repository.palette.PaletteRepositoryImpl_
import com.bellatec.ui.view.colorcollections.ColorCollectionDetailsView
import com.bellatec.viewmodels.ColorCollectionsSharedViewModel
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ColorCollectionDetailsActivityTest {

    @Before
    fun emptyStore() {
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
    }

    private fun open(): ColorCollectionDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ColorCollectionDetailsActivity::class.java)
            .putExtra(ColorCollectionsSharedViewModel.COLOR_COLLECTION_ID_KEY, "calm-bedroom")
        val activity = Robolectric.buildActivity(ColorCollectionDetailsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun swatches(activity: ColorCollectionDetailsActivity) =
        swatchesIn(activity.findViewById<ColorCollectionDetailsView>(R.id.colorCollectionDetailsView))

    @Test
    fun tappingSwatchesFillsThePaletteWhichIsSavedClearedAndShared() {
        val activity = open()
        val swatches = swatches(activity)
        assertEquals(listOf("Heather Path", "Chalk Pillow", "Glacier Kite", "Driftwood Table"), swatches.map { it.color.localizedName })

        swatches[0].performClick()
        assertEquals(listOf(swatches[0].color.id), paletteColorIdsOf(activity))
        swatches[0].performClick()
        assertEquals(emptyList<Int>(), paletteColorIdsOf(activity))

        swatches(activity)[1].performClick()
        swatches(activity)[2].performClick()
        val chosen = listOf(swatches[1].color.id, swatches[2].color.id)
        assertEquals(chosen, paletteColorIdsOf(activity))

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_save_palette))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(chosen, savedPalettes().single().slotsOrderedByPosition.map { it.color.id })
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing)

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_share_palette))
        shadowOf(Looper.getMainLooper()).idle()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(SocialSharePreviewActivity_::class.java.name, share.component!!.className)
        val sharedPalette = PaletteRepositoryImpl_.getInstance_(activity).getPaletteById(share.extras!!.getInt("paletteId"))
        assertEquals(chosen, sharedPalette.slotsOrderedByPosition.map { it.color.id })

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_clear_all))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Int>(), paletteColorIdsOf(activity))
        assertTrue(activity.colorPaletteSharedViewModel.isPaletteEmpty)
        // the saved idea stays in My Ideas
        assertEquals(1, savedPalettes().size)
    }
}
