/*
 * Checks the paint calculator's arithmetic and its refusal of bad input by filling the three
 * fields, pressing calculate and reading the result text.
 */
package com.bellatec

import org.junit.Before
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaintCalculatorActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    /**
     * JUnit makes a new test instance for each test method, so every test works on its own freshly
     * built screen.
     */
    private val activity = Robolectric.buildActivity(PaintCalculatorActivity_::class.java).setup().get()

    /**
     * Overwrites all three inputs on every call, so no value from an earlier case carries into the
     * next one.
     */
    private fun estimate(width: String, height: String, coats: String): String {
        activity.findViewById<EditText>(R.id.wallWidthInput).setText(width)
        activity.findViewById<EditText>(R.id.wallHeightInput).setText(height)
        activity.findViewById<EditText>(R.id.coatsInput).setText(coats)
        activity.findViewById<TextView>(R.id.calculateButton).performClick()
        return activity.findViewById<TextView>(R.id.resultText).text.toString()
    }

    @Test
    fun wallDimensionsGiveThePaintEstimate() {
        // 12 x 8 ft = 96 sq ft; 2 coats at 350 sq ft a gallon = 0.55, rounded up to a quarter gallon
        assertEquals("96.0 sq ft: about 0.75 gallons", estimate("12", "8", "2"))
    }

    @Test
    fun emptyZeroOrNonNumericInputGivesNoEstimate() {
        val refusal = activity.getString(R.string.paint_calculator_invalid)
        // Each case leaves the other two fields valid, so the refusal comes only from the empty,
        // zero or non-numeric field.
        assertEquals(listOf(refusal, refusal, refusal), listOf(estimate("", "8", "2"), estimate("12", "0", "2"), estimate("12", "8", "two")))
    }
}
