/*
 * Lists the four bottom-navigation tabs, each tying a menu item id to the event and screen names
 * logged when the tab is shown. fromNavBarResId maps a selected item id back to its tab.
 */
package com.bellatec.viewmodels.main

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.bellatec.R

/**
 * The tabs of the main screen's bottom navigation, with their menu item and analytics names.
 */
enum class MainNavigationTab(
    @JvmField @IdRes val navBarResId: Int,
    @JvmField @StringRes val analyticsEvent: Int,
    @JvmField @StringRes val analyticsScreenView: Int
) {
    PAINT(R.id.navigation_paint, R.string.analytics_event_name_tab_paint, R.string.analytics_screen_name_paint),
    EXPLORE(R.id.navigation_explore, R.string.analytics_event_name_tab_explore, R.string.analytics_screen_name_explore),
    MY_IDEAS(R.id.navigation_my_ideas, R.string.analytics_event_name_tab_my_ideas, R.string.analytics_screen_name_saved_items),
    RESOURCES(R.id.navigation_resources, R.string.analytics_event_name_tab_resources, R.string.analytics_screen_name_resources);

    companion object {
        @JvmStatic
        fun fromNavBarResId(@IdRes resId: Int): MainNavigationTab? = values().firstOrNull { it.navBarResId == resId }
    }
}
