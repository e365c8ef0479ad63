/*
 * Checks two decisions RemoteConfigHelper makes from remote values: whether to force an update,
 * and whether to show the terms prompt. helperWith publishes both keys on the shared
 * FirebaseRemoteConfig instance and builds a fresh helper, so each call works from the values just
 * set. The terms case also covers acknowledgement, kept in BellaTecSharedPrefs_ through
 * TermsOfUsePreferencesHelper.
 */
package com.bellatec.forcedUpdate

import com.bellatec.model.dialog.TermsOfUseAlertDialogModel
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.viewmodels.main.TermsOfUsePreferencesHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    // Publishes the remote values, then builds the helper as MainViewModule does (it activates them)
    private fun helperWith(requiredVersion: String, termsDate: String): RemoteConfigHelper {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setValue("android_required_app_version_number", requiredVersion)
        remoteConfig.setValue("new_tos_date", termsDate)
        return RemoteConfigHelper(remoteConfig, RemoteConfigDateHelper(), context)
    }

    @Test
    fun requiredVersionAboveTheAppsForcesTheUpdateAndAnEqualOneDoesNot() {
        // The two calls pin the threshold between 3781 and 3782: only the higher required version
        // forces the update.
        assertTrue(helperWith("3782", "").shouldForceUpdate())
        assertFalse(helperWith("3781", "").shouldForceUpdate())
    }

    @Test
    fun pastTermsDateShowsTheTermsPromptUntilItIsAcknowledged() {
        // An empty date and a far-future date both keep the prompt off.
        assertFalse(helperWith("0", "").shouldShowTermsOfUse())
        assertFalse(helperWith("0", "29990101").shouldShowTermsOfUse())

        val helper = helperWith("0", "20200101")
        // MainViewModel.handleTermsOfUse: remote date passed and the alert not yet acknowledged
        val prefsHelper = TermsOfUsePreferencesHelper(BellaTecSharedPrefs_(context))
        assertTrue(helper.shouldShowTermsOfUse() && !prefsHelper.hasSeenTermsOfUseAlert())

        // positiveAction records the acknowledgement in the prefs, so the combined condition turns
        // false even though the remote date is still in the past.
        TermsOfUseAlertDialogModel(prefsHelper).positiveAction()
        assertFalse(helper.shouldShowTermsOfUse() && !prefsHelper.hasSeenTermsOfUseAlert())
    }
}
