/*
 * Drives the colour bar inside MainARActivity on Robolectric with the local server running. Each
 * test builds the activity and lets queued and delayed main-looper work run through idleLong.
 * Views are reached through the PaletteScreens helpers, and the palette is read as a list of
 * colour ids. Tabs are selected on the TabLayout, and the pager is laid out before its pages are
 * searched. Tests cover adding colours from each tab, colour search, closing the bar through its
 * dimmed area, and the rate-prompt counters kept in PromptToRatePrefs.
 */
package com.bellatec.ui.fragment

import org.junit.Before
import com.bellatec.Device
import com.bellatec.PaletteScreens.descendantsOf
import com.bellatec.PaletteScreens.laidOut
import com.bellatec.PaletteScreens.onlySavedPaletteOf
import com.bellatec.PaletteScreens.paletteColorIdsOf
import com.bellatec.PaletteScreens.paletteSlotsOf
import com.bellatec.PaletteScreens.swatchesIn
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.viewpager.widget.ViewPager
import com.bellatec.R
import com.bellatec.promptToRate.PromptToRatePrefs
import com.bellatec.await
import com.bellatec.ui.view.colorbar.ColorChipsView
import com.bellatec.ui.view.colorbar.ExpertPicksListView
import com.bellatec.ui.view.colorbar.FindColorsView
import com.bellatec.ui.view.colorbar.MyIdeasView
import com.bellatec.ui.view.colorwall.SearchResultsView
import com.google.android.material.tabs.TabLayout
import com.norvavia.activity.MainARActivity
import io.realm.Realm
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The colour bar as hosted by Instant Paint (MainARActivity). */
@RunWith(RobolectricTestRunner::class)
class ColorBarFragmentTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    @get:Rule
    val server = LocalServerRule()

    /**
     * idleFor advances the main looper clock by two seconds. It runs delayed tasks due within that
     * time as well as the ones already queued.
     */
    private fun idleLong() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun theTabsOfferExpertPicksFoundColoursAndMyIdeasAndPutColoursInThePalette() {
        // Sets up the stored palette that My Ideas later offers as its saved idea, with ids 121
        // and 101.
        onlySavedPaletteOf(121, 101)

        val activity = Robolectric.buildActivity(MainARActivity::class.java).setup().get()
        idleLong()
        val tabs = activity.findViewById<TabLayout>(R.id.colorBarTabs)
        val pager = activity.findViewById<ViewPager>(R.id.colorBarPager)
        assertEquals(listOf("Explore", "Find Colors", "My Ideas"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // the first expert pick (a colour, its coordinating colours and white) fills the palette
        assertEquals(listOf(101, 106, 111, 136), paletteColorIdsOf(activity))

        val expertPicks = descendantsOf(laidOut(pager)).filterIsInstance<ExpertPicksListView>().single()
        val secondPick = expertPicks.getChildAt(1) as ColorChipsView
        // Tapping the first chip of the second pick adds one colour, so the palette goes from four
        // colours to five.
        secondPick.getChildAt(0).performClick()
        idleLong()
        assertEquals(5, paletteColorIdsOf(activity).size)

        tabs.getTabAt(1)!!.select()
        idleLong()
        // expanded, the bar shows its tabs over its page
        assertTrue(tabs.isShown && tabs.height > 0 && pager.height > tabs.height)
        val findColors = descendantsOf(laidOut(pager)).filterIsInstance<FindColorsView>().single()
        // Picks a swatch not already in the palette, so the tap must add it. The check after it
        // expects the colour at the end.
        val found = swatchesIn(findColors).first { it.color.id !in paletteColorIdsOf(activity) }
        found.performClick()
        idleLong()
        assertEquals(found.color.id, paletteColorIdsOf(activity).last())

        // The bar opened on tab 0, which was not counted. Tabs 1 and 2 are the two chosen by hand.
        tabs.getTabAt(2)!!.select()
        idleLong()
        // two tabs chosen: colours browsed twice
        assertEquals(2, PromptToRatePrefs(activity).colorsBrowsedCount)
        val myIdeas = descendantsOf(laidOut(pager)).filterIsInstance<MyIdeasView>().single()
        // the saved idea is listed; tapping it and confirming loads it into the palette
        descendantsOf(myIdeas).first { it is TextView && it.isShown && it.text == "My Saved Idea" }.let { (it.parent as View).performClick() }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleLong()
        // Confirming replaces the palette rather than appending to it: only the saved idea's two
        // colours remain, in their saved order.
        assertEquals(listOf(121, 101), paletteColorIdsOf(activity))
    }

    @Test
    fun searchingByNameOrNumberShowsTheServersColoursAndAcceptsOnlyLettersDigitsAndSpaces() {
        // Clears Realm so the search reads the server's colours, not ones stored by an earlier
        // test.
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        val activity = Robolectric.buildActivity(MainARActivity::class.java).setup().get()
        idleLong()
        activity.findViewById<TabLayout>(R.id.colorBarTabs).getTabAt(1)!!.select()
        idleLong()
        val findColors = descendantsOf(laidOut(activity.findViewById<ViewPager>(R.id.colorBarPager))).filterIsInstance<FindColorsView>().single()
        val searchView = descendantsOf(findColors).filterIsInstance<SearchView>().single()
        val resultsView = descendantsOf(findColors).filterIsInstance<SearchResultsView>().single()
        // Submits the query and waits until either the results or the no-results text is visible.
        // It returns the result names, or an empty list when no results view is shown.
        fun search(query: String): List<String?> {
            searchView.setQuery(query, true)
            await { resultsView.isShown || findColors.noResultsShown() }
            return if (resultsView.isShown) swatchesIn(resultsView).map { it.color.localizedName } else emptyList()
        }

        // A partial, lowercase name matches, and a colour number matches too. The hyphenated query
        // is not accepted, so nothing is found and the no-results text shows.
        assertEquals(listOf("Heather Path"), search("heather pa"))
        assertEquals(listOf("Harbor Dusk"), search("1021"))
        assertEquals(emptyList<String>(), search("heather-path"))
        assertTrue(findColors.noResultsShown())

        search("harbor")
        // The single result for "harbor" is colour 121, and tapping it appends it to the palette.
        swatchesIn(resultsView).single().performClick()
        idleLong()
        assertEquals(121, paletteColorIdsOf(activity).last())
    }

    @Test
    fun theDimmedAreaClosesTheOpenBarAndTheClosedBarLeavesThePaletteStripToTheFinger() {
        val activity = Robolectric.buildActivity(MainARActivity::class.java).setup().get()
        idleLong()
        val dimmed = activity.findViewById<View>(R.id.colorBarRootLayout).findViewById<View>(R.id.blurred)
        activity.findViewById<TabLayout>(R.id.colorBarTabs).getTabAt(1)!!.select()
        idleLong()
        // open, the bar dims the camera view above it, which still shows through
        assertTrue(dimmed.isShown)
        // 0.01 is the tolerance for the float compare.
        assertEquals(0.7f, dimmed.alpha, 0.01f)

        // Tapping the dimmed area closes the bar, and the dimmed view is no longer shown after the
        // idle.
        Device.tap(activity, dimmed, y = 10f)
        idleLong()
        assertFalse(dimmed.isShown)
        // closed, the bar's tabs lie above the palette: a finger on a slot selects it
        val slot = paletteSlotsOf(activity)[2]
        // The slot starts unselected, so being selected after the tap shows the touch reached the
        // palette.
        assertFalse(slot.isSelectedSlot)
        Device.tap(activity, slot)
        idleLong()
        assertTrue(slot.isSelectedSlot)
    }

    @Test
    fun eachTabIsColoursBrowsedNotASessionAndTheFifthOpensTheRatePromptAfterFourteenDays() {
        // installed 15 days ago, one session counted by the home screen
        PromptToRatePrefs(RuntimeEnvironment.getApplication()).apply {
            // 15 × 86 400 000 ms is fifteen days, past the fourteen days named in the test.
            installTimeStamp = System.currentTimeMillis() - 15 * 86_400_000L
            // The home screen counted one session, and tab choices must not raise that count.
            sessionsStartedCount = 1
        }
        val activity = Robolectric.buildActivity(MainARActivity::class.java).setup().get()
        idleLong()
        val tabs = activity.findViewById<TabLayout>(R.id.colorBarTabs)
        // The prompt is recognised by its message text among the dialogs that are currently
        // showing.
        fun ratePromptShown() = ShadowDialog.getShownDialogs().any {
            it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == activity.getString(R.string.prompt_rate_message)
        }
        repeat(4) {
            // 1 + it % 2 gives tabs 1, 2, 1, 2, so each of the four selections changes the tab and
            // counts as a browse.
            tabs.getTabAt(1 + it % 2)!!.select()
            idleLong()
        }
        // Four browses do not open the prompt, and the session count stays at one.
        assertFalse(ratePromptShown())
        assertEquals(1, PromptToRatePrefs(activity).sessionsStartedCount)

        tabs.getTabAt(1)!!.select()
        idleLong()
        // The fifth browse, with the install over fourteen days old, shows the prompt.
        assertTrue(ratePromptShown())
    }

    /**
     * True while a visible TextView shows the no-results string.
     */
    private fun FindColorsView.noResultsShown() = descendantsOf(this).any {
        it is TextView && it.isShown && it.text == context.getString(R.string.search_colors_no_results)
    }
}
