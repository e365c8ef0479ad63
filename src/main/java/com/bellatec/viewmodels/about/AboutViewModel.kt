/*
 * Reads and changes the dark theme setting, which is kept in preferences and counts as false while
 * unset.
 */
package com.bellatec.viewmodels.about

import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.Utility

/**
 * About the app: the dark theme setting.
 */
class AboutViewModel(private val analytics: Analytics, private val prefs: BellaTecSharedPrefs_) : ViewModel() {

    fun isDarkThemeEnabled() = prefs.isDarkThemeEnabled().getOr(false)

    fun setDarkThemeEnabled(enabled: Boolean) {
        // An unchanged setting is not logged, stored or applied again.
        if (enabled == isDarkThemeEnabled()) return
        analytics.logEvent(R.string.analytics_event_name_dark_theme, R.string.analytics_parameter_name_enabled, enabled.toString())
        prefs.isDarkThemeEnabled().put(enabled)
        // The new theme is applied right after it is stored.
        Utility.switchToDarkMode(enabled)
    }
}
