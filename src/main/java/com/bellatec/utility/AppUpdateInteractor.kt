/*
 * Queries the Play Core AppUpdateManager for update info asynchronously. It runs the callback only
 * when the status is UPDATE_AVAILABLE. Failures have no listener, so they pass silently.
 */
package com.bellatec.utility

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE

class AppUpdateInteractor(val appUpdateManagerInstance: AppUpdateManager) : UpdateInteractor {

    /**
     * This returns at once, and the callback runs later, if at all.
     */
    override fun shouldShowUpdatePrompt(updateCallback: () -> Unit) {
        appUpdateManagerInstance.appUpdateInfo
            .addOnSuccessListener {
                handleOnSuccess(it, updateCallback)
            }
    }

    /**
     * Split out from the listener, so an AppUpdateInfo can be checked directly.
     */
    fun handleOnSuccess(appUpdateInfo: AppUpdateInfo, updateCallback: () -> Unit) {
        if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE)
            updateCallback()
    }
}
