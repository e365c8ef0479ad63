/*
 * Maps Android menu item ids to a menu action type so that click handling can switch on an enum
 * instead of raw ids.
 */
package com.bellatec.model.dictionary

import com.bellatec.R

enum class MenuItemType(val id: Int) {

    HELP(R.id.menu_help),
    ABOUT(R.id.menu_about),
    SCAN(R.id.menu_scn),
    CLEAR_ALL(R.id.menu_clear_all),
    SAVE_PALETTE(R.id.menu_save_palette),
    SHARE_PALETTE(R.id.menu_share_palette),
    /**
     * Uses the platform's home id, which is the action bar home or up button, rather than an app
     * resource.
     */
    HOME(android.R.id.home),
    SHARE_YOUR_LOVE(R.id.menu_share_your_love),
    LEARN_MORE(R.id.menu_learn_more),
    UNKNOWN(-1);

    companion object {
        fun getFrom(id: Int): MenuItemType {
            // Scans entries in declaration order; an unmatched id falls back to UNKNOWN.
            return values().firstOrNull { it.id == id } ?: MenuItemType.UNKNOWN
        }
    }
}
