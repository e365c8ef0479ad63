package com.bellatec.viewmodels

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.model.intentdata.IntentData
import com.bellatec.model.toastData.ToastData
import com.bellatec.model.toastData.ToastDuration
import com.bellatec.utility.BellaTecSharedPrefs_
import com.norvavia.activity.MainARActivity
import com.norvavia.utils.ARAvailabilityUtils

/**
 * The AR tutorial screen: "Start painting" opens the live AR view when the device can run it, and
 * otherwise says it can't.
 */
class IntroARVideoViewModel(
    private val analytics: Analytics,
    private val arAvailabilityUtils: ARAvailabilityUtils,
    prefs: BellaTecSharedPrefs_
) : ViewModel() {
    val startActivityIntent = MutableLiveData<IntentData>()
    val showToastData = MutableLiveData<ToastData>()

    /** The extras (e.g. a preselected colour number) are passed on to the AR view. */
    fun onStartPaintingClicked(extras: Bundle?) {
        // The click is logged whether or not the device supports AR.
        analytics.logEvent(R.string.analytics_paintascene_ar_intro_start_painting)
        // Support is checked again on every click.
        if (arAvailabilityUtils.isARSupported()) {
            // The extras are passed on unchanged, null included.
            startActivityIntent.value = IntentData(MainARActivity::class.java, extras)
        } else {
            showToastData.value = ToastData(R.string.ar_not_supported, ToastDuration.LENGTH_SHORT)
        }
    }
}
