/*
 * Exercises the store finder screen against stores served by the local server rule. A zip is typed
 * and searched, and the listed store names are read back through the list's adapter. Tapping a row
 * must open the details sheet. A second search for a zip with no stores must empty the list and
 * show a toast. The filter dialog must leave the list as it was on cancel and drop commercial
 * stores on apply.
 */
package com.bellatec

import org.junit.Before
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellatec.ui.fragment.StoresFilterDialogFragment
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

/** The store finder on the stores of the local server stand-in (stubs/.../localserver/data.json). */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    /**
     * The rule is exposed through its getter so JUnit can see it, and it starts the server before
     * each test body runs.
     */
    @get:Rule
    val server = LocalServerRule()

    /**
     * Built on first use inside a test, and only once per test instance.
     */
    private val activity by lazy { Robolectric.buildActivity(StoreLocatorActivity::class.java).setup().get() } // after the server starts
    private val list by lazy { activity.findViewById<RecyclerView>(R.id.storesListRecyclerView) }

    /** Every row of the list, bound by the screen's adapter (the list shows only those fitting the screen). */
    private fun listedStoreNames() = list.adapter!!.let { adapter ->
        (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, 0)
            // Every position is bound into a fresh holder of view type 0, so the method assumes a
            // single row type whose label has the id android.R.id.text1.
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(android.R.id.text1).text.toString()
        }
    }

    /**
     * Types the zip, taps search, then blocks until the root mask is GONE, which the tests take as
     * the search having finished, so callers may read the list right away.
     */
    private fun searchZip(zip: String) {
        activity.findViewById<EditText>(R.id.storeSearchInput).setText(zip)
        activity.findViewById<View>(R.id.storeSearchButton).performClick()
        await { activity.findViewById<View>(R.id.rootViewMask).visibility == View.GONE }
    }

    @Test
    fun aZipSearchListsTheStoresNearItAndATappedStoreShowsItsDetails() {
        searchZip("45010")
        // assertEquals on lists compares element by element, so both the six names and their order
        // are checked.
        assertEquals(listOf("Paint Store Maplebrook", "Commercial Center Maplebrook", "Paint Store Cedarvale", "Paint Store Cedarvale North",
            "Paint Store Lakeport", "Commercial Center Lakeport").map { "BellaTec $it" }, listedStoreNames())
        assertFalse(activity.findViewById<View>(R.id.selectedStoreBottomSheet).isShown)

        // Clicks the second laid-out row; idling the main looper then runs the posted work that
        // shows the bottom sheet.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<View>(R.id.selectedStoreBottomSheet).isShown)
        assertEquals("BellaTec Commercial Center Maplebrook", activity.findViewById<TextView>(R.id.storeDetailsName).text.toString())
        assertEquals("480 Mill Rd\nMaplebrook, OH 45010\n(555) 010-1002", activity.findViewById<TextView>(R.id.storeDetailsText).text.toString())
    }

    @Test
    fun aZipWithNoStoreNearEmptiesTheListAndSaysSo() {
        // The first search fills the list, so this test proves the second search clears old rows
        // rather than finding an empty list.
        searchZip("45010")
        searchZip("99999")
        assertEquals(emptyList<String>(), listedStoreNames())
        assertEquals(activity.getString(R.string.store_none_found), ShadowToast.getTextOfLatestToast())
    }

    private fun filterDialog(): View {
        // Opens the dialog through its menu item, then idles the looper so the fragment
        // transaction commits before it is looked up by its simple class name tag.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_store_filter))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(StoresFilterDialogFragment::class.java.simpleName) as StoresFilterDialogFragment
        return dialog.requireView()
    }

    @Test
    fun theFilterDialogTogglesStoreTypesWhichApplyUsesAndCancelDoesNot() {
        searchZip("45010")
        val all = listedStoreNames()

        // Tapping the container toggles its checkbox off; cancel must then discard that change and
        // leave the list as it was.
        var dialog = filterDialog()
        dialog.findViewById<View>(R.id.commercialStoreFilterContainer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.findViewById<CheckBox>(R.id.commercialStoreCheck).isChecked)
        dialog.findViewById<View>(R.id.cancelButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(all, listedStoreNames())

        dialog = filterDialog()
        // The reopened dialog shows commercial checked again, so the cancelled toggle was not
        // kept.
        assertTrue(dialog.findViewById<CheckBox>(R.id.commercialStoreCheck).isChecked)
        dialog.findViewById<View>(R.id.commercialStoreFilterContainer).performClick()
        dialog.findViewById<View>(R.id.applyButton).performClick()
        // Waits for the list to change after apply, then expects the full list minus every name
        // containing Commercial, in the same order.
        await { listedStoreNames() != all }
        assertEquals(all.filter { "Commercial" !in it }, listedStoreNames())
    }
}
