/*
 * Answers two remote config questions: whether an update is forced and whether new terms of use
 * are due. Construction starts fetchAndActivate, which returns before the fetch ends, so the
 * getters read whatever values are active at call time.
 */
package com.bellatec.forcedUpdate

import android.content.Context
import com.bellatec.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Singleton

@Singleton
class RemoteConfigHelper (
    val remoteConfig: FirebaseRemoteConfig,
    val dateHelper: RemoteConfigDateHelping,
    val context: Context
) {

    init {
        updateLocalValues()
    }

    fun updateLocalValues() {
        remoteConfig.fetchAndActivate()
    }

    fun shouldForceUpdate(): Boolean {
        // The comparison is strict, so a remote value of 3781 returns false and 3782 returns true.
        return remoteConfig.getDouble("android_required_app_version_number") > 3781.0
    }

    fun shouldShowTermsOfUse(): Boolean {
        val termsTime = dateHelper.stringToTime(
            remoteConfig.getString("new_tos_date"),
            context.getString(R.string.date_pattern_yyyyMMdd)
        )
        return dateHelper.isBeforeNow(termsTime)
    }
}
