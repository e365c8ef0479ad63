/*
 * Drives the Resources tab of the main screen under Robolectric and checks which screen each
 * call-to-action starts, first while signed out and then after signing in and signing out again.
 * Each test builds MainActivity, idles the main looper so posted work runs, switches tabs, clicks
 * views and reads the shadow activity's queue of started intents. Device.startsScreens runs before
 * each test, and a LocalServerRule wraps each test for the network calls the sign-in makes.
 */
package com.bellatec.ui.fragment

import org.junit.Before
import com.bellatec.Device
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bellatec.AboutActivity
import com.bellatec.FeedbackActivity
import com.bellatec.LogInActivity
import com.bellatec.MainActivity
import com.bellatec.OnboardingActivity
import com.bellatec.PaintCalculatorActivity_
import com.bellatec.R
import com.bellatec.StoreLocatorActivity
import com.bellatec.await
import com.bellatec.ui.view.TextInputWithClearButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResourcesFragmentTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun theLinksOpenTheirScreens() {
        // setup() takes the activity through create, start, resume and visible; idling afterwards
        // runs the work queued during start-up before any view is looked up.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.navigation_resources).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clearing drops whatever the launch itself started, so each tap below reads only the
        // intent its own click started.
        shadowOf(activity).clearNextStartedActivities()

        // Clicks the view, drains the main looper so handlers that post their work have run, then
        // pops the next for-result start; each tap consumes one queued start, and a click that
        // started nothing makes the caller's .intent throw.
        fun tap(id: Int) = activity.findViewById<View>(id).let {
            it.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivityForResult
        }
        assertEquals(PaintCalculatorActivity_::class.java.name, tap(R.id.paintCalculatorCta).intent.component!!.className)
        assertEquals(StoreLocatorActivity::class.java.name, tap(R.id.findStoreCta).intent.component!!.className)
        assertEquals(FeedbackActivity::class.java.name, tap(R.id.feedbackCta).intent.component!!.className)
        assertEquals(AboutActivity::class.java.name, tap(R.id.aboutCta).intent.component!!.className)
        // The onboarding screen must carry the close flag set true; because the default passed to
        // getBooleanExtra is false, a missing extra fails the assertion.
        val learnMore = tap(R.id.learnMoreCta).intent
        assertEquals(OnboardingActivity::class.java.name, learnMore.component!!.className)
        assertTrue(learnMore.getBooleanExtra(OnboardingActivity.CLOSE_KEY, false))
        // logged out: log in is offered, and its result comes back to the main screen
        val logIn = tap(R.id.logInCta)
        assertEquals(LogInActivity::class.java.name, logIn.intent.component!!.className)
        // The log-in screen is started for a result with request code 1002, not with a plain
        // start.
        assertEquals(1002, logIn.requestCode)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Signs in before any main screen exists by driving LogInActivity on its own with the test
     * account, then waits until that activity finishes; the test relies on the signed-in state
     * still holding when the MainActivity built afterwards starts.
     */
    private fun signIn() {
        val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
        logIn.findViewById<TextInputWithClearButton>(R.id.emailInput).inputEditText.setText("maria.lindqvist@example.com")
        logIn.findViewById<TextInputWithClearButton>(R.id.passwordInput).inputEditText.setText("Paint-Sample-2024")
        // Idling before the click lets any work posted by the text changes run first.
        idle()
        logIn.findViewById<View>(R.id.logInButton).performClick()
        await { logIn.isFinishing }
    }

    /**
     * Setting selectedItemId fires the same selection listener a tap would; idling then lets the
     * fragment switch complete.
     */
    private fun MainActivity.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = id
        idle()
    }

    /**
     * A view absent from the current layout counts as not shown, because the safe call yields
     * null, which never equals VISIBLE.
     */
    private fun MainActivity.shown(id: Int) = findViewById<View>(id)?.visibility == View.VISIBLE

    @Test
    fun signingOutShowsTheLoggedOutState() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.tab(R.id.navigation_resources)
        assertTrue(activity.shown(R.id.signOutCta) && !activity.shown(R.id.logInCta))
        // The signed-in email may sit anywhere under the sign-out row, so texts flattens the whole
        // row instead of reading one TextView.
        assertTrue(texts(activity.findViewById(R.id.signOutCta)).contains("maria.lindqvist@example.com"))

        activity.findViewById<View>(R.id.signOutCta).performClick()
        idle()

        assertTrue(activity.shown(R.id.logInCta) && !activity.shown(R.id.signOutCta))
        // Signing out is expected to start the log-in screen for a result at once, with the same
        // request code as the signed-out link.
        val logIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LogInActivity::class.java.name, logIn.intent.component!!.className)
        assertEquals(1002, logIn.requestCode)
        // The My Ideas tab must also show the signed-out state, through its own log-in button.
        activity.tab(R.id.navigation_my_ideas)
        assertTrue(activity.shown(R.id.savedItemsLoginButton))
    }

    /**
     * Collects text depth-first in child order: a TextView gives its own text, a ViewGroup the
     * joined texts of its children, any other view nothing; e.g. a row holding a label and a
     * layout with an email text gives [label, email].
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
