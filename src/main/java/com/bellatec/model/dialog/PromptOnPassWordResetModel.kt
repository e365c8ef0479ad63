package com.bellatec.model.dialog

import com.bellatec.R
import com.bellatec.viewmodels.LoginViewModel

/**
 * Shown on the login screen after a reset e-mail was sent: the positive button opens the account
 * page, the negative one closes.
 */
class PromptOnPassWordResetModel(viewModel: LoginViewModel) :
    AlertDialogModel(R.string.prompt_password_reset_message) {
    /**
     * The call sits in a lambda, so getPositiveAction runs only when the button is pressed.
     */
    override val title: Int = R.string.prompt_password_reset_title
    override val positiveBtnTitle: Int = R.string.login_cta_go_to_account
    /**
     * Reads the view model passed at construction each time the button is pressed.
     */
    override val positiveAction: () -> Unit = { viewModel.getPositiveAction() }
    override val negativeBtnTitle: Int = R.string.ok
}
