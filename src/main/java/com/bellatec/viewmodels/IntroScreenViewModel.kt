package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.MainActivity
import com.bellatec.OnboardingActivity
import com.bellatec.utility.BellaTecSharedPrefs_

/**
 * The start screen: after the intro, onboarding is shown until the user has skipped it once.
 */
class IntroScreenViewModel(private val prefs: BellaTecSharedPrefs_) : ViewModel() {

    val nextScreen = MutableLiveData<Class<*>>()

    fun onIntroFinished() {
        // A missing preference counts as not skipped, so a first run goes to onboarding.
        nextScreen.value = if (prefs.userHasSkippedOnboarding().getOr(false)) {
            MainActivity::class.java
        } else {
            OnboardingActivity::class.java
        }
    }
}
