/*
 * Starts the in-store finder as the colour wall would, with a wall type, comma-separated colour
 * ids and a selected position. The tests check the listed rows, which row is bold, the empty hint,
 * and the result returned on back. Every start uses the historic interior wall and position 1;
 * only the id string changes.
 */
package com.bellatec

import org.junit.Before
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-store finder as the colour wall starts it, with the catalogue of src/main/assets/colors.json. */
@RunWith(RobolectricTestRunner::class)
class InStoreColorFinderActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    /**
     * Position 1 is zero-based, so it marks the second id in the string.
     */
    private fun start(colorIds: String) = Robolectric.buildActivity(InStoreColorFinderActivity_::class.java,
        Intent(RuntimeEnvironment.getApplication(), InStoreColorFinderActivity_::class.java)
            .putExtra("currentColorWallType", "HISTORIC_INTERIOR")
            .putExtra("com.bellatec.COLOR_IDS_AS_CONCATENATED_STRING", colorIds)
            .putExtra("com.bellatec.SELECTED_COLOR_POSITION", 1)).setup().get()

    @Test
    fun theSelectedColoursAreListedWithTheChosenOneMarkedAndBackReturnsTheWall() {
        val activity = start("106,141")
        val rows = activity.findViewById<LinearLayout>(R.id.inStoreColorsList).let { list -> (0 until list.childCount).map { list.getChildAt(it) as TextView } }
        // Each row is the colour's number and name, a newline, then its in-store location, in the
        // order the ids were given.
        assertEquals(listOf("1006 Tangerine Kite\nIn store: A2", "1041 Parlor Rose\nIn store: A9"), rows.map { it.text.toString() })
        // Only the row at the selected position is bold; a row whose typeface is null counts as
        // not bold.
        assertEquals(listOf(false, true), rows.map { it.typeface?.style == Typeface.BOLD })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.inStoreEmptyText).visibility)

        activity.onBackPressed()
        // Back returns RESULT_OK with the wall type it was started with, so the wall can restore
        // that view.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("HISTORIC_INTERIOR", shadowOf(activity).resultIntent.getStringExtra("currentColorWallType"))
    }

    @Test
    fun withoutKnownColoursOnlyTheHintShows() {
        // An empty id string yields no rows.
        val activity = start("")
        assertEquals(0, activity.findViewById<LinearLayout>(R.id.inStoreColorsList).childCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.inStoreEmptyText).visibility)
    }
}
