package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.analytics.Analytics
import kotlin.math.ceil

/** Paint needed for a wall: width x height x coats, at COVERAGE square feet per gallon. */
class PaintActivityCalculatorViewModel(private val analytics: Analytics) : ViewModel() {

    /** Area (sq ft) and gallons (rounded up to a quarter); null when an input is not a positive number. */
    val result = MutableLiveData<Pair<Double, Double>?>()

    fun calculate(width: String, height: String, coats: String) {
        val w = width.toDoubleOrNull()
        val h = height.toDoubleOrNull()
        val c = coats.toIntOrNull()
        // Zero, negative or unparseable input clears the result instead of computing it.
        if (w == null || h == null || c == null || w <= 0 || h <= 0 || c <= 0) {
            result.value = null
            return
        }
        val area = w * h
        // Example: 12 x 10 ft, 2 coats: area 120, 240 / 350 = 0.686 gal, x4 = 2.74, ceil 3, /4 =
        // 0.75 gal.
        result.value = area to ceil(area * c / COVERAGE * 4) / 4
        // Logged only for valid input.
        analytics.logEvent(R.string.analytics_event_name_paint_calculator)
    }

    companion object {
        const val COVERAGE = 350.0
    }
}
