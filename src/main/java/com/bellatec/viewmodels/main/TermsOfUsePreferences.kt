/*
 * Reports which alerts the user has seen and records terms-of-use acknowledgement.
 */
package com.bellatec.viewmodels.main

interface TermsOfUsePreferences {
    fun hasSeenTermsOfUseAlert(): Boolean
    fun updateHasSeenTermsOfUse()
    fun hasSeenPushNotificationsAlert(): Boolean
}
