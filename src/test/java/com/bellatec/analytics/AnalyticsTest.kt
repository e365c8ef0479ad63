/*
 * Checks that Analytics_ resolves an event name and its parameter keys from string resources
 * before logging. A value given as a string resource is logged as its string, and a plain string
 * is logged unchanged. A null value leaves its key out of the bundle. The event is read back as
 * the last entry of loggedEvents on FirebaseAnalytics.getInstance(app).
 */
package com.bellatec.analytics

import com.bellatec.R
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun eventIsLoggedWithItsParametersResolvedFromResources() {
        val app = RuntimeEnvironment.getApplication()
        val analytics = Analytics_.getInstance_(app)

        // The map mixes the three value kinds the method must handle: a string resource id, a
        // literal, and null.
        analytics.logEvent(
            R.string.analytics_event_color_details_save_color,
            mapOf(
                R.string.analytics_parameter_name_home_select_type to R.string.analytics_parameter_value_color_wall,
                R.string.analytics_parameter_name_collection_category to "Neutrals",
                R.string.analytics_parameter_name_store_filter_type to null
            )
        )

        val event = FirebaseAnalytics.getInstance(app).loggedEvents.last()
        assertEquals("color_details_save_color", event.name)
        assertEquals("color_wall", event.params.getString("home_select_type"))
        assertEquals("Neutrals", event.params.getString("collection_category"))
        assertFalse(event.params.containsKey("store_filter_type"))
    }
}
