package com.bellatec.viewmodels.main

import androidx.annotation.IdRes
import com.bellatec.R

/**
 * The calls to action of the main screen's tabs, by the id of the view that triggers them
 * (MainViewModel.handleNewActivityCTAClicked).
 */
enum class MainCTA(@IdRes val resId: Int) {
    DIGITAL_COLOR_WALL(R.id.digitalColorWallCardView),
    COLOR_COLLECTIONS(R.id.colorCollectionsCardView),
    PAINT(R.id.instantPaintCta),
    PAINT_A_PHOTO(R.id.paintAPhotoCta),
    MATCH_A_PHOTO(R.id.matchAPhotoCta),
    SCAN_COLOR_NUMBER(R.id.scanColorNumberCta),
    LOGIN_FROM_PAINT(R.id.signInCardButton),
    PAINT_CALCULATOR(R.id.paintCalculatorCta),
    FIND_STORE(R.id.findStoreCta),
    FEEDBACK(R.id.feedbackCta),
    LOGIN_FROM_RESOURCES(R.id.logInCta),
    ABOUT(R.id.aboutCta),
    LEARN_MORE(R.id.learnMoreCta),
    SIGN_OUT(R.id.signOutCta),
    // The My Ideas buttons (content_saved_items)
    REGISTER_FROM_SAVED_ITEMS(R.id.savedItemsRegisterButton),
    SYNC_FROM_SAVED_ITEMS(R.id.saveItemsSyncButton),
    LOGIN_FROM_SAVED_ITEMS(R.id.saveItemsLoginSyncButton),
    LOGIN_SYNC_FROM_SAVED_ITEMS(R.id.savedItemsLoginButton);

    /**
     * Lookup scans in declaration order, so each resId must belong to one constant only; otherwise
     * the first one wins.
     */
    companion object {
        /** Null for a view id that is no call to action. */
        @JvmStatic
        fun getMainCTAByResId(@IdRes resId: Int): MainCTA? = values().firstOrNull { it.resId == resId }
    }
}
