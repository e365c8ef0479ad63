/*
 * Exercises the colour collection detail screen through the PaletteScreens helpers. A tap on a
 * swatch toggles its colour in the live palette. Save stores the palette and shows a dialog, share
 * starts the share preview with a stored palette, and clear all empties the live palette without
 * touching saved ones. The second test checks that a share after a save includes colours added
 * since that save.
 */
package com.bellatec

import org.junit.Before
import com.bellatec.PaletteScreens.idle
import com.bellatec.PaletteScreens.openCollection
import com.bellatec.PaletteScreens.paletteColorIdsOf
import com.bellatec.PaletteScreens.savedPalettes
import com.bellatec.PaletteScreens.swatchesIn
import androidx.appcompat.app.AlertDialog
import com.bellatec.promptToRate.PromptToRatePrefs
import com.bellatec.repository.palette.PaletteRepositoryImpl_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ColorCollectionDetailsActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @Test
    fun tappingSwatchesFillsThePaletteWhichIsSavedClearedAndShared() {
        val activity = openCollection("calm-bedroom")
        fun swatches() = swatchesIn(activity.findViewById(R.id.colorCollectionDetailsView))
        val swatches = swatches()
        // This is the swatch order in the view, which the indexes below rely on.
        assertEquals(listOf("Heather Path", "Chalk Pillow", "Glacier Kite", "Driftwood Table"), swatches.map { it.color.localizedName })

        swatches[0].performClick()
        assertEquals(listOf(swatches[0].color.id), paletteColorIdsOf(activity))
        // A second tap on the same swatch removes its colour again.
        swatches[0].performClick()
        assertEquals(emptyList<Int>(), paletteColorIdsOf(activity))

        // Clicks go to swatches looked up afresh while the ids come from the first lookup, so both
        // lookups must list the colours in the same order.
        swatches()[1].performClick()
        swatches()[2].performClick()
        val chosen = listOf(swatches[1].color.id, swatches[2].color.id)
        assertEquals(chosen, paletteColorIdsOf(activity))

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_save_palette))
        idle()
        // single() also asserts that exactly one palette was saved; its slots keep the tap order.
        assertEquals(chosen, savedPalettes().single().slotsOrderedByPosition.map { it.color.id })
        assertEquals(1, PromptToRatePrefs(activity).colorsSavedCount)
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing)

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_share_palette))
        idle()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(SocialSharePreviewActivity_::class.java.name, share.component!!.className)
        // The share intent carries only the palette id in its paletteId extra, so the palette is
        // read back from the repository to compare its colours.
        val sharedPalette = PaletteRepositoryImpl_.getInstance_(activity).getPaletteById(share.extras!!.getInt("paletteId"))
        assertEquals(chosen, sharedPalette.slotsOrderedByPosition.map { it.color.id })

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_clear_all))
        idle()
        assertEquals(emptyList<Int>(), paletteColorIdsOf(activity))
        assertTrue(activity.colorPaletteSharedViewModel.isPaletteEmpty)
        // the swatches are out of the palette again, and a tap adds one
        assertTrue(swatches().none { it.isColorInPalette })
        swatches()[3].performClick()
        assertEquals(listOf(swatches[3].color.id), paletteColorIdsOf(activity))
        // the saved idea stays in My Ideas
        assertEquals(1, savedPalettes().size)
    }

    @Test
    fun afterASaveSharingSharesTheLivePaletteWithTheColoursAddedSince() {
        val activity = openCollection("calm-bedroom")
        fun swatches() = swatchesIn(activity.findViewById(R.id.colorCollectionDetailsView))
        swatches()[0].performClick()
        swatches()[1].performClick()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_save_palette))
        idle()
        // one prompt to view the saved idea
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        ShadowDialog.getLatestDialog().dismiss()

        // This colour is added after the save, and the share below must still include it.
        swatches()[2].performClick()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_share_palette))
        idle()

        val share = shadowOf(activity).nextStartedActivity
        val sharedPalette = PaletteRepositoryImpl_.getInstance_(activity).getPaletteById(share.extras!!.getInt("paletteId"))
        assertEquals(paletteColorIdsOf(activity), sharedPalette.slotsOrderedByPosition.map { it.color.id })
        // Three: the two colours saved plus the one added after the save.
        assertEquals(3, sharedPalette.slotsOrderedByPosition.size)
    }
}
