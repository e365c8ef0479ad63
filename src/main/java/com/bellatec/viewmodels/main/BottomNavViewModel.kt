package com.bellatec.viewmodels.main

import androidx.lifecycle.ViewModel
import com.bellatec.analytics.Analytics

/**
 * Logs the bottom navigation tab a screen shows, once per change of tab.
 */
class BottomNavViewModel(private val analytics: Analytics) : ViewModel() {

    private var tab: MainNavigationTab? = null

    fun setNavTab(navTab: MainNavigationTab) {
        // The first call always logs, since no tab is set yet.
        if (navTab == tab) return
        tab = navTab
        analytics.logEvent(navTab.analyticsEvent)
        analytics.logScreenView(navTab.analyticsScreenView)
    }
}
