/*
 * Backs each prompt-to-rate value with its own key in a private SharedPreferences file. Every
 * getter reads the file afresh and every setter writes one key with apply(), so
 * PromptToRateController's counters and dates survive restarts and nothing is cached in this
 * object.
 */
package com.bellatec.promptToRate

import android.content.Context
import com.bellatec.utility.Constants.PromptConstants

/**
 * The prompt-to-rate counters and dates, kept in their own preferences file. Timestamps read -1
 * until they are set.
 */
class PromptToRatePrefs(context: Context) {

    /**
     * Opened once per instance; MODE_PRIVATE keeps the file to this app.
     */
    private val preferences =
        context.getSharedPreferences(PromptConstants.PROMPT_TO_RATE_PREFERENCES_FILE, Context.MODE_PRIVATE)

    /**
     * The -1 default lets the controller spot the first run and stamp the install time then.
     */
    var installTimeStamp: Long
        get() = preferences.getLong(PromptConstants.PTR_INSTALL_TIMESTAMP, -1)
        set(value) = preferences.edit().putLong(PromptConstants.PTR_INSTALL_TIMESTAMP, value).apply()

    /**
     * Stays -1 until the first prompt, which the controller treats as no earlier prompt, so the
     * 45-day wait does not apply.
     */
    var lastPromptTimeStamp: Long
        get() = preferences.getLong(PromptConstants.PTR_LAST_PROMPT_TIMESTAMP, -1)
        set(value) = preferences.edit().putLong(PromptConstants.PTR_LAST_PROMPT_TIMESTAMP, value).apply()

    var hasAlreadyRated: Boolean
        get() = preferences.getBoolean(PromptConstants.PTR_HAS_ALREADY_RATED, false)
        set(value) = preferences.edit().putBoolean(PromptConstants.PTR_HAS_ALREADY_RATED, value).apply()

    /**
     * Counters default to 0. An increment is a read followed by a write, as in the controller's
     * sessionsStartedCount + 1.
     */
    var sessionsStartedCount: Int
        get() = preferences.getInt(PromptConstants.PTR_SESSIONS_STARTED_COUNT, 0)
        set(value) = preferences.edit().putInt(PromptConstants.PTR_SESSIONS_STARTED_COUNT, value).apply()

    var photosMatchedCount: Int
        get() = preferences.getInt(PromptConstants.PTR_PHOTOS_MATCHED_COUNT, 0)
        set(value) = preferences.edit().putInt(PromptConstants.PTR_PHOTOS_MATCHED_COUNT, value).apply()

    var colorsBrowsedCount: Int
        get() = preferences.getInt(PromptConstants.PTR_COLORS_BROWSED_COUNT, 0)
        set(value) = preferences.edit().putInt(PromptConstants.PTR_COLORS_BROWSED_COUNT, value).apply()

    var colorsSavedCount: Int
        get() = preferences.getInt(PromptConstants.PTR_COLORS_IDEAS_SAVED_COUNT, 0)
        set(value) = preferences.edit().putInt(PromptConstants.PTR_COLORS_IDEAS_SAVED_COUNT, value).apply()
}
