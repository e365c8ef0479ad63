/*
 * Robolectric test that builds the intro screen, clicks its start-painting button and checks that
 * the next activity it started is MainARActivity.
 */
package com.norvavia.activity

import org.junit.Before
import com.bellatec.Device
import com.bellatec.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroARVideoActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @Test
    fun startPaintingOpensTheLiveARView() {
        val activity = Robolectric.buildActivity(IntroARVideoActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.ctaStartPaintingButton).performClick()

        // The !! makes the test fail if the started intent names no component.
        assertEquals(MainARActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
