package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.LogInActivity
import com.bellatec.MainActivity
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.dtomodels.OnboardingDTO
import com.bellatec.model.intentdata.IntentData
import com.bellatec.useCases.user.GetUserUseCase
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.Constants.ExtraKeys
import com.bellatec.utility.addExtra
import com.bellatec.utility.createBundle

/**
 * The onboarding pages, and where skip and log in lead. Opened again from "Learn more"
 * (closeOnly), the screen just closes.
 */
class OnboardingViewModel(
    private val analytics: Analytics,
    private val prefs: BellaTecSharedPrefs_,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {

    /**
     * Three pages; onPageShown reports their positions 1-based.
     */
    val pages = listOf(
        OnboardingDTO(R.string.onboarding_title_paint, R.string.onboarding_description_paint, R.drawable.ic_onboarding_page),
        OnboardingDTO(R.string.onboarding_title_explore, R.string.onboarding_description_explore, R.drawable.ic_onboarding_page),
        OnboardingDTO(R.string.onboarding_title_my_ideas, R.string.onboarding_description_my_ideas, R.drawable.ic_onboarding_page)
    )

    /**
     * True when opened from "Learn more": the login button is hidden and leaving only closes the
     * screen.
     */
    var closeOnly = false
    /** The program id of the push that opened the launcher, handed on to the main screen. */
    var pushProgramId: String? = null
    val startActivityWith = MutableLiveData<IntentData>()
    val finish = MutableLiveData<Boolean>()

    /**
     * Shown when there is no user or the user is not logged in, unless closeOnly.
     */
    fun isLoginVisible() = !closeOnly && getUserUseCase()?.isLoggedIn != true

    /**
     * position + 1, so the first page is logged as "1".
     */
    fun onPageShown(position: Int) = analytics.logEvent(R.string.analytics_event_name_onboarding_page, R.string.analytics_parameter_name_onboarding_page, (position + 1).toString())

    fun onSkip() {
        analytics.logEvent(R.string.analytics_event_name_onboarding_skip)
        leave(null)
    }

    fun onLogIn() {
        analytics.logEvent(R.string.analytics_event_name_onboarding_log_in)
        leave(LogInActivity::class.java)
    }

    private fun leave(next: Class<*>?) {
        // Stored on every exit, skip or log in, and also when closeOnly.
        prefs.userHasSkippedOnboarding().put(true)
        // the main screen then evaluates the prompt to rate, and opens the coupon of the push that opened the app
        if (!closeOnly) startActivityWith.value = IntentData(MainActivity::class.java, createBundle().apply {
            addExtra(ExtraKeys.SHOULD_EVALUATE_PROMPT_CRITERIA_KEY, true)
            addExtra(MainActivity.PUSH_PROGRAM_ID_KEY, pushProgramId)
        })
        // Set after the main screen's intent, so an active observer gets MainActivity first and
        // then the log-in screen on top.
        next?.let { startActivityWith.value = IntentData(it) }
        // Finish comes last, after any navigation has been posted.
        finish.value = true
    }
}
