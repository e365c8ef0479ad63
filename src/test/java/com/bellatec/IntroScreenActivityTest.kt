package com.bellatec

import org.junit.Before
import android.content.Intent
import android.os.Looper
import com.bellatec.utility.BellaTecSharedPrefs_
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroScreenActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    @get:Rule
    val server = LocalServerRule()

    private fun screenAfterTheIntro(): Intent {
        val activity = Robolectric.buildActivity(IntroScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IntroScreenActivity.INTRO_DURATION_MS))
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theIntroGoesOnToOnboardingAndOnceOnboardingWasSkippedToTheMainScreen() {
        assertEquals(OnboardingActivity::class.java.name, screenAfterTheIntro().component!!.className)

        BellaTecSharedPrefs_(RuntimeEnvironment.getApplication()).userHasSkippedOnboarding().put(true)
        assertEquals(MainActivity::class.java.name, screenAfterTheIntro().component!!.className)
    }
}
