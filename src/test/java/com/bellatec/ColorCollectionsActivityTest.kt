/*
 * Drives the colour-collections screen under Robolectric and checks that category headers and
 * collection rows each start the right screen with the right extras. The test waits for the list's
 * adapter, lays the list out so its rows exist as child views, and sorts them into headers and
 * collection rows. It then clicks one header and one row in turn and reads each started intent.
 * Every row that is not a ColorCollectionRowView is cast to TextView, so any other row type in the
 * list would fail that cast.
 */
package com.bellatec

import org.junit.Before
import com.bellatec.PaletteScreens.laidOut
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellatec.ui.view.colorcollections.ColorCollectionRowView
import com.bellatec.viewmodels.ColorCollectionsSharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ColorCollectionsActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @Test
    fun collectionsAreListedByCategoryAndOpenTheirCategoryOrDetails() {
        val activity = Robolectric.buildActivity(ColorCollectionsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mainColorCollectionsRecyclerView)
        // The adapter is attached after setup returns, so rows can only be read once it is
        // present.
        await { list.adapter != null }
        // Only children the list has laid out are read, so rows scrolled out of the laid-out area
        // are not in this list.
        val rows = laidOut(list).let { (0 until it.childCount).map { i -> it.getChildAt(i) } }
        // Three headers are expected, and the second must be the "see all" string formatted with
        // "Rooms".
        val categories = rows.filter { it !is ColorCollectionRowView }.map { (it as TextView).text.toString() }
        assertEquals(3, categories.size)
        assertEquals(activity.getString(R.string.color_collection_category_see_all, "Rooms"), categories[1])

        rows.first { it is TextView && it.text.contains("Rooms") }.performClick()
        // peekNextStartedActivity leaves the intent queued, and nextStartedActivity then removes
        // it, so the later details check reads the row's intent and not this one.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val byCategory = shadowOf(activity).nextStartedActivity
        assertEquals(ColorCollectionsByCategoryActivity::class.java.name, byCategory.component!!.className)
        assertEquals("rooms", byCategory.getStringExtra("com.bellatec.COLOR_COLLECTION_CATEGORY_ID_KEY"))
        assertEquals("Rooms", byCategory.getStringExtra("com.bellatec.COLOR_COLLECTION_CATEGORY_NAME_KEY"))

        // Collection rows are matched by the text of their first child view, cast to TextView.
        val calmBedroom = rows.filterIsInstance<ColorCollectionRowView>()
            .first { (it.getChildAt(0) as TextView).text.toString() == "Calm Bedroom" }
        calmBedroom.performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(ColorCollectionDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("calm-bedroom", details.getStringExtra(ColorCollectionsSharedViewModel.COLOR_COLLECTION_ID_KEY))
    }
}
