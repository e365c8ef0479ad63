package com.bellatec.ui.fragment

import android.os.Looper
import android.view.View
import com.bellatec.AboutActivity
import com.bellatec.FeedbackActivity
import com.bellatec.LogInActivity
import com.bellatec.MainActivity
import com.bellatec.OnboardingActivity
import com.bellatec.PaintCalculatorActivity_
import com.bellatec.R
import com.bellatec.StoreLocatorActivity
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
    @get:Rule
    val server = LocalServerRule()

    @Test
    fun theLinksOpenTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.navigation_resources).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).clearNextStartedActivities()

        fun tap(id: Int) = activity.findViewById<View>(id).let {
            it.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivityForResult
        }
        assertEquals(PaintCalculatorActivity_::class.java.name, tap(R.id.paintCalculatorCta).intent.component!!.className)
        assertEquals(StoreLocatorActivity::class.java.name, tap(R.id.findStoreCta).intent.component!!.className)
        assertEquals(FeedbackActivity::class.java.name, tap(R.id.feedbackCta).intent.component!!.className)
        assertEquals(AboutActivity::class.java.name, tap(R.id.aboutCta).intent.component!!.className)
        val learnMore = tap(R.id.learnMoreCta).intent
        assertEquals(OnboardingActivity::class.java.name, learnMore.component!!.className)
        assertTrue(learnMore.getBooleanExtra(OnboardingActivity.CLOSE_KEY, false))
        // logged out: log in is offered, and its result comes back to the main screen
        val logIn = tap(R.id.logInCta)
        assertEquals(LogInActivity::class.java.name, logIn.intent.component!!.className)
        assertEquals(1002, logIn.requestCode)
    }
}
