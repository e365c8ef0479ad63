/*
 * Alert dialog model for the terms of use, whose positive action records through the preferences
 * helper that the terms were seen.
 */
package com.bellatec.model.dialog

import com.bellatec.R
import com.bellatec.viewmodels.main.TermsOfUsePreferences

class TermsOfUseAlertDialogModel(private val termsOfUsePreferencesHelper: TermsOfUsePreferences) : AlertDialogModel(
    R.string.dynamic_messaging_required_update
) {
    override val title = R.string.terms_of_use
    override val positiveBtnTitle = R.string.terms_of_use_button
    /**
     * The helper is called again on each invocation of the positive action.
     */
    override val positiveAction: () -> Unit = { termsOfUsePreferencesHelper.updateHasSeenTermsOfUse() }
}
