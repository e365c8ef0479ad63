/*
 * Checks that TermsOfUsePreferencesHelper reports the terms alert as unseen at first, that marking
 * it seen is stored so a second helper over new BellaTecSharedPrefs_ reads it as seen, and that
 * doing so leaves the push-notifications flag unset.
 */
package com.bellatec.viewmodels.main

import org.robolectric.RuntimeEnvironment
import com.bellatec.utility.BellaTecSharedPrefs_
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsOfUsePreferencesHelperTest {

    @Test
    fun acknowledgingTheTermsIsRememberedInThePreferences() {
        val context = RuntimeEnvironment.getApplication()
        val helper = TermsOfUsePreferencesHelper(BellaTecSharedPrefs_(context))
        assertFalse(helper.hasSeenTermsOfUseAlert())

        helper.updateHasSeenTermsOfUse()

        assertTrue(TermsOfUsePreferencesHelper(BellaTecSharedPrefs_(context)).hasSeenTermsOfUseAlert())
        assertFalse(helper.hasSeenPushNotificationsAlert())
    }
}
