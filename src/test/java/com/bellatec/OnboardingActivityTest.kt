package com.bellatec

import org.junit.Before
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bellatec.utility.Constants.ExtraKeys
import com.rd.PageIndicatorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    private fun start() = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()

    @Test
    fun swipingShowsTheNextPagesAndSkipOpensTheMainScreen() {
        val activity = start()
        val pager = activity.findViewById<ViewPager>(R.id.onboardingViewPager)
        assertEquals(3, pager.adapter!!.count)

        // Jumps straight to the last of the three pages. The idle lets the indicator and the page
        // fragments catch up.
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.findViewById<PageIndicatorView>(R.id.viewPagerIndicator).selection)
        // ViewPager keeps neighbouring pages alive, so the shown page is the resumed fragment, not
        // simply the first one.
        val shownPage = activity.supportFragmentManager.fragments.first { it.isResumed }
        assertEquals(activity.getString(R.string.onboarding_title_my_ideas),
            shownPage.requireView().findViewById<TextView>(R.id.onboardingTitle).text.toString())

        activity.findViewById<View>(R.id.onboardingSkip).performClick()
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // the main screen evaluates the prompt to rate
        assertTrue(main.getBooleanExtra(ExtraKeys.SHOULD_EVALUATE_PROMPT_CRITERIA_KEY, false))
        // Finishing keeps onboarding out of the back stack behind the main screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun logInOpensTheLogInScreenOverTheMainScreen() {
        val activity = start()
        activity.findViewById<View>(R.id.onboardingLogIn).performClick()
        // the latest started screen first: log in, over the main screen
        assertEquals(LogInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Each call removes the intent it returns, so this second call reaches the main screen,
        // which was started before log in.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
