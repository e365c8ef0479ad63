/*
 * Checks the colour number lookup. An unknown number shows a not-found message and hides the use
 * button. A known number, even with surrounding spaces, reveals the button, and pressing it
 * finishes OK with the colour id and the palette id that came in.
 */
package com.bellatec

import org.junit.Before
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanColorNumberActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @Test
    fun anEnteredColourNumberIsReturnedAsTheSelectedColourAndAnUnknownOneIsNotFound() {
        // The palette id 7 passed in here is expected back unchanged in the result.
        val activity = Robolectric.buildActivity(ScanColorNumberActivity::class.java, Intent()
            .putExtra("com.bellatec.SCAN_COLOR_NUMBER_FLOW", true)
            .putExtra("com.bellatec.SELECTED_PALETTE_ID", 7)).setup().get()
        val input = activity.findViewById<EditText>(R.id.colorNumberInput)
        val find = activity.findViewById<View>(R.id.findColorButton)
        val use = activity.findViewById<View>(R.id.useColorButton)

        input.setText("9999")
        find.performClick()
        assertEquals(activity.getString(R.string.scan_color_not_found), activity.findViewById<TextView>(R.id.scanResultText).text.toString())
        assertEquals(View.GONE, use.visibility)

        // Spaces around the number still find the colour, so the input is trimmed before the
        // lookup.
        input.setText(" 1002 ")
        find.performClick()
        assertEquals(View.VISIBLE, use.visibility)
        use.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The -1 defaults make a missing extra fail the assertion instead of matching by chance.
        assertEquals(102, shadowOf(activity).resultIntent.getIntExtra("com.bellatec.SELECTED_COLOR_ID", -1))
        assertEquals(7, shadowOf(activity).resultIntent.getIntExtra("com.bellatec.SELECTED_PALETTE_ID", -1))
    }
}
