/*
 * Checks the Paint tab of MainActivity: the entry-point buttons, the scan-by-number screen handing
 * a colour to the colour wall, and the sign-in card. paintTab builds the activity and clears
 * intents already started. tap clicks, idles and returns the next started intent, so it reads only
 * what that click began. Logged-in state is set through UserRepositoryImpl.tempUserProfile and
 * reset after each test.
 */
package com.bellatec.ui.fragment

import org.junit.Before
import com.bellatec.Device
import com.bellatec.DigitalColorWallActivity
import com.bellatec.PaletteScreens.paletteColorIdsOf
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.bellatec.LogInActivity
import com.bellatec.MainActivity
import com.bellatec.PhotoSourceActivity
import com.bellatec.R
import com.bellatec.ScanColorNumberActivity
import com.bellatec.model.user.UserProfile
import com.bellatec.repository.user.UserRepositoryImpl
import com.norvavia.activity.IntroARVideoActivity
import localserver.LocalServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaintFragmentTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    @get:Rule
    val server = LocalServerRule()

    @After
    fun logOut() {
        // Resets the in-memory profile so a logged-in state set by one test does not carry into
        // the next.
        UserRepositoryImpl.tempUserProfile = null
    }

    /** The main screen opens on the Paint tab. */
    private fun paintTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Drops the intents started while the screen opened, so tap returns the intent of its own
        // click.
        shadowOf(activity).clearNextStartedActivities()
        return activity
    }

    private fun tap(activity: MainActivity, id: Int) = activity.findViewById<View>(id).let {
        it.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Null if the click started nothing; the callers' !! on component then fails.
        shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theEntryPointsOpenTheirScreens() {
        val activity = paintTab()
        assertEquals(IntroARVideoActivity::class.java.name, tap(activity, R.id.instantPaintCta).component!!.className)
        val paintAPhoto = tap(activity, R.id.paintAPhotoCta)
        assertEquals(PhotoSourceActivity::class.java.name, paintAPhoto.component!!.className)
        // The two photo entry points open the same screen and differ only in this extra.
        assertEquals(2001, paintAPhoto.getIntExtra(PHOTO_SOURCE_TYPE, 0))
        val matchAPhoto = tap(activity, R.id.matchAPhotoCta)
        assertEquals(PhotoSourceActivity::class.java.name, matchAPhoto.component!!.className)
        assertEquals(2000, matchAPhoto.getIntExtra(PHOTO_SOURCE_TYPE, 0))
        assertEquals(ScanColorNumberActivity::class.java.name, tap(activity, R.id.scanColorNumberCta).component!!.className)
    }

    @Test
    fun aColourFoundByTheScanScreenOpensTheColourWallWithItInThePalette() {
        // The intent sent by the Paint tab starts the scan screen, as the system would.
        val scan = Robolectric.buildActivity(ScanColorNumberActivity::class.java, tap(paintTab(), R.id.scanColorNumberCta)).setup().get()
        scan.findViewById<EditText>(R.id.colorNumberInput).setText("1002")
        scan.findViewById<View>(R.id.findColorButton).performClick()
        // Find runs before use, so the entered number is looked up first; using the colour
        // finishes the scan screen.
        scan.findViewById<View>(R.id.useColorButton).performClick()
        assertTrue(scan.isFinishing)

        // The wall is started from the intent the scan screen sent, and its palette holds only the
        // found colour.
        val wall = Robolectric.buildActivity(DigitalColorWallActivity::class.java, shadowOf(scan).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(102), paletteColorIdsOf(wall))
    }

    @Test
    fun theSignInCardShowsOnlyWhileLoggedOutAndOpensTheLogIn() {
        val activity = paintTab()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.signInCard).visibility)
        assertEquals(LogInActivity::class.java.name, tap(activity, R.id.signInCardButton).component!!.className)

        // A logged-in profile in memory is enough to hide the card on a newly opened tab.
        UserRepositoryImpl.tempUserProfile = UserProfile().apply { isLoggedIn = true }
        assertEquals(View.GONE, paintTab().findViewById<View>(R.id.signInCard).visibility)
    }

    private companion object {
        /**
         * Key of the extra that tells PhotoSourceActivity which photo flow to run.
         */
        const val PHOTO_SOURCE_TYPE = "com.bellatec.PHOTO_SOURCE_BASE_TYPE"
    }
}
