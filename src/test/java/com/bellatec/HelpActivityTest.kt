package com.bellatec

import org.junit.Before
import android.content.Intent
import android.widget.TextView
import com.bellatec.utility.createHelpViewBundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @Test
    fun theHelpPageShowsTheHeadingAndTextItWasOpenedWith() {
        // as the palette screens' help menu item opens it for instant paint
        val intent = Intent(RuntimeEnvironment.getApplication(), HelpActivity::class.java).putExtras(createHelpViewBundle(
            R.string.analytics_screen_name_help_instant_paint, R.string.help_heading_instant_paint,
            R.drawable.help_outline, R.string.help_text_instant_paint))
        val activity = Robolectric.buildActivity(HelpActivity::class.java, intent).setup().get()

        assertEquals(activity.getString(R.string.help_heading_instant_paint), activity.findViewById<TextView>(R.id.helpHeading).text.toString())
        assertEquals(activity.getString(R.string.help_text_instant_paint), activity.findViewById<TextView>(R.id.helpText).text.toString())
    }
}
