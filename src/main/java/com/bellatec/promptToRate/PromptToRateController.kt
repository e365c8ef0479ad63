package com.bellatec.promptToRate

import com.bellatec.utility.Constants.PromptConstants

/**
 * Decides when to ask the user to rate the app. The prompt shows only if the user has not rated
 * yet, the app was installed at least 14 days ago, no prompt was shown in the last 45 days, and one
 * usage count reached its threshold (photos matched, colours browsed, colours or ideas saved,
 * sessions started). Showing the prompt stamps its date, so deferring waits 45 days; rating stops
 * it for good.
 */
class PromptToRateController(
    val modal: PromptToRateDisplaying,
    val promptPreferences: PromptToRatePrefs,
    val dateHelper: PromptDateHelping
) : PromptToRateCallback {

    /** Runs at the start of a session: counts the session, then prompts if the rules allow. */
    fun checkInstallTimeStamp() {
        // Counted before the check, so this session already counts toward the sessions threshold.
        promptPreferences.sessionsStartedCount = promptPreferences.sessionsStartedCount + 1
        promptIfRequired()
    }

    /**
     * Stamps the install date on the first run, then prompts if the rules allow; counts nothing,
     * so a screen can check the rules after counting its own use.
     */
    fun promptIfRequired() {
        val now = dateHelper.currentTimeInMillis()
        // -1 means not stamped yet; the first run stamps now, so the 14-day rule fails until 14
        // days later.
        if (promptPreferences.installTimeStamp == -1L) {
            promptPreferences.installTimeStamp = now
        }

        if (shouldPrompt(now)) {
            // Stamped before the prompt shows, so a repeat call while it is open, or a defer,
            // waits the full 45 days. Example: prompted on day 20, the next prompt can come on day
            // 65 at the earliest.
            promptPreferences.lastPromptTimeStamp = now
            modal.displayPrompt(this)
        }
    }

    /** A photo matched (Match a Photo), counted toward the prompt. */
    fun countPhotoMatched() { promptPreferences.photosMatchedCount++ }

    /** Colours browsed (a tab of the colour bar), counted toward the prompt. */
    fun countColorsBrowsed() { promptPreferences.colorsBrowsedCount++ }

    /** A palette idea or a colour saved to My Ideas, counted toward the prompt. */
    fun countColorOrIdeaSaved() { promptPreferences.colorsSavedCount++ }

    override fun onRate() {
        promptPreferences.hasAlreadyRated = true
    }

    private fun shouldPrompt(now: Long): Boolean {
        // -1 means no prompt shown yet, which passes the 45-day rule.
        val lastPrompt = promptPreferences.lastPromptTimeStamp
        // All four must hold; once hasAlreadyRated is true the rest are not checked.
        return !promptPreferences.hasAlreadyRated &&
            now - promptPreferences.installTimeStamp >= PromptConstants.FOURTEEN_DAYS_IN_MILLISECONDS &&
            (lastPrompt == -1L || now - lastPrompt >= PromptConstants.FORTY_FIVE_DAYS_IN_MILLISECONDS) &&
            usageThresholdReached()
    }

    /**
     * Any one count is enough; counts are not reset after a prompt, so once reached only the date
     * rules hold the next prompt back.
     */
    private fun usageThresholdReached(): Boolean =
        promptPreferences.photosMatchedCount >= PromptConstants.PHOTOS_MATCHED_THRESHOLD ||
            promptPreferences.colorsBrowsedCount >= PromptConstants.COLORS_BROWSED_THRESHOLD ||
            promptPreferences.colorsSavedCount >= PromptConstants.COLORS_SAVED_THRESHOLD ||
            promptPreferences.sessionsStartedCount >= PromptConstants.SESSIONS_STARTED_THRESHOLD
}
