package com.bellatec

import org.junit.Before
import android.content.Intent
import android.os.Looper
import android.view.View
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.Constants.ExtraKeys
import com.braririx.vibes.Vibes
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
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroScreenActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    @get:Rule
    val server = LocalServerRule()
    private val app = RuntimeEnvironment.getApplication()

    private fun screenAfterTheIntro(intent: Intent? = null): Intent {
        val activity = Robolectric.buildActivity(IntroScreenActivity::class.java, intent).setup().get()
        // The next screen starts after the intro's delay, so looper time is advanced by exactly
        // that duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IntroScreenActivity.INTRO_DURATION_MS))
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theIntroGoesOnToOnboardingAndOnceOnboardingWasSkippedToTheMainScreen() {
        assertEquals(OnboardingActivity::class.java.name, screenAfterTheIntro().component!!.className)

        // The stored skip flag alone decides between onboarding and the main screen.
        BellaTecSharedPrefs_(app).userHasSkippedOnboarding().put(true)
        val main = screenAfterTheIntro()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // the main screen evaluates the prompt to rate
        assertTrue(main.getBooleanExtra(ExtraKeys.SHOULD_EVALUATE_PROMPT_CRITERIA_KEY, false))
    }

    @Test
    fun aPushOpenedOnAFirstRunReachesItsPromotionAfterOnboardingIsSkipped() {
        // message_uid names the push in the open report, and the program id picks the promotion to
        // open.
        val push = hashMapOf("message_uid" to "m-6", IntroScreenActivity.PUSH_PROGRAM_ID_PAYLOAD_KEY to "7301")
        val onboardingIntent = screenAfterTheIntro(Intent(app, IntroScreenActivity::class.java).putExtra(Vibes.VIBES_REMOTE_MESSAGE_DATA, push))
        // The push data travels on through onboarding's intent.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, onboardingIntent).setup().get()
        onboarding.findViewById<View>(R.id.onboardingSkip).performClick()

        val mainScreen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()
        // The main screen posts the promotion start, so the looper is run before reading it.
        shadowOf(Looper.getMainLooper()).idle()
        val promotion = shadowOf(mainScreen).nextStartedActivity
        assertEquals(PromotionDetailActivity::class.java.name, promotion.component!!.className)
        assertEquals("7301", promotion.getStringExtra(MainActivity.PUSH_PROGRAM_ID_KEY))
    }

    @Test
    fun anOpenedPushIsReportedAndTheMainScreenOpensItsPromotion() {
        BellaTecSharedPrefs_(app).userHasSkippedOnboarding().put(true)
        val push = hashMapOf("message_uid" to "m-5", IntroScreenActivity.PUSH_PROGRAM_ID_PAYLOAD_KEY to "7301")
        val main = screenAfterTheIntro(Intent(app, IntroScreenActivity::class.java).putExtra(Vibes.VIBES_REMOTE_MESSAGE_DATA, push))

        val mainScreen = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val promotion = shadowOf(mainScreen).nextStartedActivity
        assertEquals(PromotionDetailActivity::class.java.name, promotion.component!!.className)
        assertEquals("7301", promotion.getStringExtra(MainActivity.PUSH_PROGRAM_ID_KEY))
        // the push API got the open
        val reported = { URL(server.server.url() + "vibes/devices").readText().contains("\"m-5\"") }
        // The open is reported in the background, so the check is polled.
        await(done = reported)
        assertTrue(reported())
    }
}
