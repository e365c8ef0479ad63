/*
 * Checks that the About screen fills its version line from the about_version string, and that a
 * tap on Contact us and a long press on the version each start the expected activity.
 */
package com.bellatec

import org.junit.Before
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @Test
    fun aboutShowsTheVersionAndOpensContactUsAndOnALongPressTheQaDashboard() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val version = activity.findViewById<TextView>(R.id.aboutVersion)
        assertEquals(activity.getString(R.string.about_version, "1.0"), version.text.toString())

        activity.findViewById<View>(R.id.aboutContactUs).performClick()
        // nextStartedActivity takes the started intents in order, so each check sees the activity
        // started by the action just before it.
        assertEquals(ContactUsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        version.performLongClick()
        assertEquals(QADashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
