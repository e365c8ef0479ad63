/*
 * Checks the main screen's bottom navigation, its start-up dialogs driven by Firebase Remote
 * Config, and the prompt to rate. Remote values are set before an activity starts, because
 * start-up reads them. After every test both values are reset to empty and activated. shownDialog
 * finds a showing dialog by its message text.
 */
package com.bellatec

import org.junit.Before
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bellatec.promptToRate.PromptToRatePrefs
import com.bellatec.ui.fragment.ExploreFragment
import com.bellatec.ui.fragment.PaintFragment
import com.bellatec.ui.fragment.ResourcesFragment
import com.bellatec.ui.fragment.SavedItemFragment
import com.bellatec.utility.Constants.ExtraKeys
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import localserver.LocalServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    @get:Rule
    val server = LocalServerRule()
    /**
     * The shared Remote Config instance, so values set here reach the activity.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @After
    fun clearRemoteValues() {
        remoteConfig.setValue(REQUIRED_VERSION, "")
        remoteConfig.setValue(TERMS_DATE, "")
        // The values are activated after being emptied, so a later test does not inherit the
        // prompts set here.
        remoteConfig.fetchAndActivate()
    }

    private fun start(intent: Intent? = null): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Start-up dialogs and fragments appear through posted work, so the looper is idled before
        // returning.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Matches on the resolved message string among shown dialogs and returns null when none
     * matches.
     */
    private fun shownDialog(activity: MainActivity, message: Int) = ShadowDialog.getShownDialogs().firstOrNull {
        it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == activity.getString(message)
    } as AlertDialog?

    @Test
    fun theBottomNavigationShowsTheFragmentOfEachTab() {
        val activity = start()
        // The paint tab's fragment is shown on start.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is PaintFragment)
        // The paint tab comes last, so the loop also checks returning to the first fragment.
        listOf(
            R.id.navigation_explore to ExploreFragment::class.java,
            R.id.navigation_my_ideas to SavedItemFragment::class.java,
            R.id.navigation_resources to ResourcesFragment::class.java,
            R.id.navigation_paint to PaintFragment::class.java
        ).forEach { (item, fragment) ->
            activity.findViewById<android.view.View>(item).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(fragment, activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.javaClass)
        }
    }

    @Test
    fun aRequiredVersionAboveTheAppsAndPastUnacknowledgedTermsShowTheirDialogs() {
        var activity = start()
        // With the values empty, neither the update prompt nor the terms dialog appears.
        assertEquals(null, shownDialog(activity, R.string.prompt_update_message))
        assertEquals(null, shownDialog(activity, R.string.dynamic_messaging_required_update))
        activity.finish()

        remoteConfig.setValue(REQUIRED_VERSION, "3782")
        remoteConfig.setValue(TERMS_DATE, "20200101")
        activity = start()
        assertTrue(shownDialog(activity, R.string.prompt_update_message) != null)
        val terms = shownDialog(activity, R.string.dynamic_messaging_required_update)!!
        // Accepting the terms is expected to be remembered, so the third start shows no terms
        // dialog.
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.finish()

        // reset clears Robolectric's list of shown dialogs, so the check after the next start sees
        // only that start's dialogs.
        ShadowDialog.reset()
        activity = start()
        assertFalse(shownDialog(activity, R.string.dynamic_messaging_required_update) != null)
    }

    @Test
    fun aStartFromTheLauncherThatMeetsTheRateRulesAsksToRate() {
        // installed fifteen days ago, four sessions before this one
        PromptToRatePrefs(RuntimeEnvironment.getApplication()).apply {
            // 86,400,000 ms is one day, so the offset is fifteen days.
            installTimeStamp = System.currentTimeMillis() - 15 * 86_400_000L
            sessionsStartedCount = 4
        }
        // The extra asks the activity to check the rate rules on this start.
        val activity = start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(ExtraKeys.SHOULD_EVALUATE_PROMPT_CRITERIA_KEY, true))
        assertTrue(shownDialog(activity, R.string.prompt_rate_message) != null)
    }

    private companion object {
        /**
         * The Remote Config keys that the screen reads at start-up.
         */
        const val REQUIRED_VERSION = "android_required_app_version_number"
        const val TERMS_DATE = "new_tos_date"
    }
}
