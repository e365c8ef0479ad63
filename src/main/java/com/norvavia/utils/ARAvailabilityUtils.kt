/*
 * Decides whether AR can run by asking ARCore for the device's availability. If ARCore is
 * supported but missing or outdated, it asks ARCore to install itself. While the answer is still
 * transient, it schedules a repeat check on the main thread.
 */
package com.norvavia.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.ar.core.ArCoreApk
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException

class ARAvailabilityUtils(val context: Context, val coreApk: ArCoreApk) {

    fun isARSupported(): Boolean {
        // A transient result posts another isARSupported call after the delay. That later result
        // goes to no caller, so this call still returns its own answer.
        requeryIfNecessary(coreApk.checkAvailability(context).isTransient)
        return when (coreApk.checkAvailability(context)) {
            ArCoreApk.Availability.SUPPORTED_INSTALLED -> true
            ArCoreApk.Availability.SUPPORTED_APK_TOO_OLD,
            ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED -> checkARCoreInstallation()
            else -> false
        }
    }

    private fun requeryIfNecessary(isTransient: Boolean) {
        if (isTransient) {
            Handler(Looper.getMainLooper()).postDelayed({ isARSupported() }, AR_RE_EVAL_DELAY)
        }
    }

    private fun checkARCoreInstallation() = try {
        // The context must be an Activity. Any status other than INSTALLED, or any exception,
        // gives false.
        coreApk.requestInstall(context as Activity, true) == ArCoreApk.InstallStatus.INSTALLED
    } catch (e: UnavailableUserDeclinedInstallationException) {
        Log.d(ARAvailabilityUtils::class.java.simpleName, "Please install ARCore ${e.message}")
        false
    } catch (e: Exception) {
        Log.d(ARAvailabilityUtils::class.java.simpleName, "This device does not support AR ${e.message}")
        false
    }

    companion object {
        const val AR_RE_EVAL_DELAY = 200L // In milliseconds, re-eval delay in case the AR initialisation is not ready yet.
    }
}
