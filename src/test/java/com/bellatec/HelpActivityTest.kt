/*
 * Checks that Match a Photo's help menu item starts the help screen with the Match a Photo heading
 * and text. The menu is built by calling onCreateOptionsMenu on a MenuBuilder. The intent started
 * by the item is then used to launch HelpActivity, so the content depends only on what that intent
 * carries.
 */
package com.bellatec

import org.junit.Before
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @Test
    fun matchAPhotosHelpMenuItemOpensItsHelpPage() {
        val matchPhoto = Robolectric.buildActivity(MatchPhotoActivity::class.java).setup().get()
        // A MenuBuilder gives a real menu to inflate into, so the item's visibility and selection
        // act as they would on screen.
        val menu = MenuBuilder(matchPhoto).also { matchPhoto.onCreateOptionsMenu(it) }
        assertTrue(menu.findItem(R.id.menu_help).isVisible)
        matchPhoto.onOptionsItemSelected(menu.findItem(R.id.menu_help))
        // The help screen is built from the intent Match a Photo started, not from an intent of
        // its own.
        val activity = Robolectric.buildActivity(HelpActivity::class.java, shadowOf(matchPhoto).nextStartedActivity).setup().get()

        assertEquals(activity.getString(R.string.help_heading_match_photo), activity.findViewById<TextView>(R.id.helpHeading).text.toString())
        assertEquals(activity.getString(R.string.help_text_match_photo), activity.findViewById<TextView>(R.id.helpText).text.toString())
    }
}
