package com.bellatec.model.dialog

import com.bellatec.R
import com.bellatec.viewmodels.LoginViewModel

/**
 * The account signed in but its registration is not finished: the positive button opens the
 * account page, the negative one closes.
 */
class PromptOnUnverifiedUserModel(viewModel: LoginViewModel) :
    AlertDialogModel(R.string.prompt_unverified_user_message) {
    override val title: Int = R.string.prompt_unverified_user_title
    override val positiveBtnTitle: Int = R.string.login_cta_go_to_account
    /**
     * The call is wrapped in a lambda so it runs on press, not while the dialog model is built.
     */
    override val positiveAction: () -> Unit = { viewModel.getPositiveAction() }
    override val negativeBtnTitle: Int = R.string.cta_cancel
}
