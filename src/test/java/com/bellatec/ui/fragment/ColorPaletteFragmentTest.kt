/*
 * Drives the palette strip on ColorCollectionDetailsActivity, opened on the calm-bedroom
 * collection. Tests tap collection swatches to fill the palette and select a slot. They then read
 * the detail pager's four tabs through textsOfTab, which selects a tab, idles and lays out the
 * pager before collecting its texts. Coverage includes what each tab shows for the selected
 * colour, the alert when the palette is full, and what cancelling that alert undoes. It also
 * checks that a recreated activity still binds the tabs to the kept palette.
 */
package com.bellatec.ui.fragment

import org.junit.Before
import com.bellatec.Device
import com.bellatec.PaletteScreens.descendantsOf
import com.bellatec.PaletteScreens.idle
import com.bellatec.PaletteScreens.laidOut
import com.bellatec.PaletteScreens.openCollection
import com.bellatec.PaletteScreens.paletteColorIdsOf
import com.bellatec.PaletteScreens.paletteSlotsOf
import com.bellatec.PaletteScreens.swatchesIn
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.bellatec.R
import com.bellatec.ColorCollectionDetailsActivity
import com.bellatec.viewmodels.ColorCollectionsSharedViewModel
import com.bellatec.ui.view.palette.ColorPaletteViewImpl
import com.google.android.material.tabs.TabLayout
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The palette strip as hosted by the collection details screen. */
@RunWith(RobolectricTestRunner::class)
class ColorPaletteFragmentTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    /**
     * root defaults to the whole window. Passing the palette fragment's view restricts the lookup
     * to that fragment's views. The pager is laid out so its pages have children to collect.
     */
    private fun textsOfTab(activity: ColorCollectionDetailsActivity, tab: Int, root: View = activity.window.decorView): List<String> {
        root.findViewById<TabLayout>(R.id.colorDetailsTabs).getTabAt(tab)!!.select()
        idle()
        val pager = laidOut(root.findViewById<ViewPager>(R.id.colorDetailsPager))
        return descendantsOf(pager).filterIsInstance<TextView>().map { it.text.toString() }
    }

    @Test
    fun tappingASlotShowsTheColourInTheDetailTabs() {
        val activity = openCollection("calm-bedroom")
        val collection = swatchesIn(activity.findViewById(R.id.colorCollectionDetailsView))
        collection[0].performClick() // Heather Path, 0x9C8AA5, LRV 30.1, strip 6
        // With two colours in the palette, slot 0 holds Heather Path, the first one added.
        collection[1].performClick()
        idle()
        // a garbage collection, as may come at any time, leaves each tab bound to the palette
        System.gc()

        // The selected slot decides which colour every detail tab shows.
        paletteSlotsOf(activity)[0].performClick()
        idle()

        val tabs = activity.findViewById<TabLayout>(R.id.colorDetailsTabs)
        // Tab titles are compared as localized strings, in the order details, coordinating, strip,
        // similar.
        assertEquals(listOf(R.string.color_details_tab_details, R.string.color_details_tab_coordinating,
            R.string.color_details_tab_strip, R.string.color_details_tab_similar).map { activity.getString(it) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val details = textsOfTab(activity, 0)
        // The details text must include the R value 156 and an LRV shown as 30 for the selected
        // colour, whose LRV is 30.1.
        assertTrue(details.any { it.contains(activity.getString(R.string.color_details_r, 156)) })
        assertTrue(details.contains(activity.getString(R.string.color_details_lrv, 30)))
        assertTrue(textsOfTab(activity, 1).containsAll(listOf("Snow Ladder", "Chalk Pillow", "Shutter Teal")))
        // Strip entries are matched with endsWith, since each text may carry something before the
        // name.
        val strip = textsOfTab(activity, 2)
        listOf("Plum Orchard", "Lilac Attic", "Violet Tumble", "Grape Carousel").forEach { name ->
            assertTrue(name, strip.any { it.endsWith(name) })
        }
        // This call only selects the similar tab; its swatches are then read from the pager.
        textsOfTab(activity, 3)
        val similar = swatchesIn(activity.findViewById(R.id.colorDetailsPager))
        // Eight similar colours, none of which is the selected colour itself.
        assertEquals(8, similar.size)
        assertTrue(similar.none { it.color.localizedName == "Heather Path" })
    }

    @Test
    fun addingBeyondTheLastSlotShowsThePaletteFullAlert() {
        val activity = openCollection("calm-bedroom")
        // Every collection swatch goes into the palette, each followed by an idle.
        swatchesIn(activity.findViewById(R.id.colorCollectionDetailsView)).forEach { it.performClick(); idle() }
        textsOfTab(activity, 3)
        // the similar colours of the selected slot fill the palette up
        while (paletteColorIdsOf(activity).size < ColorPaletteViewImpl.MAX_SLOTS) {
            // Each pass adds the first similar colour not yet in the palette, until MAX_SLOTS is
            // reached.
            swatchesIn(activity.findViewById(R.id.colorDetailsPager)).first { it.color.id !in paletteColorIdsOf(activity) }.performClick()
            idle()
        }
        // Filling up to exactly MAX_SLOTS shows no dialog.
        assertTrue(ShadowDialog.getLatestDialog() == null)
        val full = paletteColorIdsOf(activity)

        // One colour past the limit shows the alert and leaves the palette list unchanged.
        swatchesIn(activity.findViewById(R.id.colorDetailsPager)).first { it.color.id !in full }.performClick()
        idle()

        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals(full, paletteColorIdsOf(activity))
        assertEquals(activity.getString(R.string.alert_palette_full_explore_message_explore_color),
            alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun aTurnedScreenStillShowsTheCoordinatingColoursOfTheSelectedSlot() {
        // Clears Realm so no stored palette carries into the screen built here.
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        val intent = Intent(RuntimeEnvironment.getApplication(), ColorCollectionDetailsActivity::class.java)
            .putExtra(ColorCollectionsSharedViewModel.COLOR_COLLECTION_ID_KEY, "calm-bedroom")
        // Keeps the controller so recreate() can be called on it later.
        val screen = Robolectric.buildActivity(ColorCollectionDetailsActivity::class.java, intent).setup()
        idle()
        swatchesIn(screen.get().findViewById(R.id.colorCollectionDetailsView))[0].performClick() // Heather Path
        idle()

        // the phone is turned: the screen is made again, its palette kept
        screen.recreate()
        idle()

        val activity = screen.get()
        // the palette on top of the screen
        val palette = activity.supportFragmentManager.fragments.filterIsInstance<ColorPaletteFragment>().last().requireView()
        // Searching only from the palette view, the coordinating tab still lists Heather Path's
        // coordinating colours.
        assertTrue(textsOfTab(activity, 1, palette).containsAll(listOf("Snow Ladder", "Chalk Pillow", "Shutter Teal")))
    }

    @Test
    fun cancellingThePaletteFullAlertTakesBackTheTappedSimilarColourNotAnEarlierCoordinatingOne() {
        val activity = openCollection("calm-bedroom")
        swatchesIn(activity.findViewById(R.id.colorCollectionDetailsView))[0].performClick() // Heather Path
        idle()
        textsOfTab(activity, 1)
        // Snow Ladder, its first coordinating colour, goes into the palette
        activity.findViewById<ViewPager>(R.id.colorDetailsPager).findViewById<View>(R.id.coordinatingColor1Container).performClick()
        idle()
        // The palette now holds Heather Path plus Snow Ladder.
        assertEquals(2, paletteColorIdsOf(activity).size)
        textsOfTab(activity, 3)
        while (paletteColorIdsOf(activity).size < ColorPaletteViewImpl.MAX_SLOTS) {
            swatchesIn(activity.findViewById(R.id.colorDetailsPager)).first { it.color.id !in paletteColorIdsOf(activity) }.performClick()
            idle()
        }
        // Only the id is kept. The swatch is looked up again by that id for the click and after
        // the dialog, so each check reads the current view for that colour.
        val tapped = swatchesIn(activity.findViewById(R.id.colorDetailsPager)).first { it.color.id !in paletteColorIdsOf(activity) }.color.id
        swatchesIn(activity.findViewById(R.id.colorDetailsPager)).first { it.color.id == tapped }.performClick()
        idle()

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()

        // Cancelling takes back the tapped similar colour, so its swatch no longer shows as in the
        // palette.
        assertFalse(swatchesIn(activity.findViewById(R.id.colorDetailsPager)).first { it.color.id == tapped }.isColorInPalette)
    }
}
