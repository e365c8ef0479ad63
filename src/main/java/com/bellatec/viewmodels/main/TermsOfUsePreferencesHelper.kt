/*
 * Stores the alert flags in shared preferences and reads each as false if it was never written.
 * Only the terms-of-use flag can be set here.
 */
package com.bellatec.viewmodels.main

import com.bellatec.utility.BellaTecSharedPrefs_

import javax.inject.Singleton

@Singleton
class TermsOfUsePreferencesHelper(val prefs: BellaTecSharedPrefs_): TermsOfUsePreferences {

    override fun hasSeenPushNotificationsAlert(): Boolean = prefs.hasUserSeenPushNotificationAlert().getOr(false)

    override fun hasSeenTermsOfUseAlert(): Boolean = prefs.hasAcknowledgedTermsOfUseAlert().getOr(false)

    override fun updateHasSeenTermsOfUse() {
        prefs.hasAcknowledgedTermsOfUseAlert().put(true)
    }

}
