/*
 * Turns a PromptToRateModal into the rate-prompt dialog model. The extension functions wrap the
 * modal's onRateApp and onDefer in lambdas, and alertModel passes the modal to the model so that
 * its two buttons call them.
 */
package com.bellatec.model.dialog

import com.bellatec.R
import com.bellatec.promptToRate.PromptToRateModal

/**
 * Asks the user to rate the app: the positive button rates, the negative one defers.
 */
class PromptToRateAlertDialogModel(modal: PromptToRateModal) : AlertDialogModel(R.string.prompt_rate_message) {
    override val title: Int
        get() = R.string.prompt_rate_title
    override val positiveBtnTitle: Int
        get() = R.string.prompt_rate_positiveBtnTitle
    /**
     * The lambda is built once, with the model; onRateApp runs only when the button fires.
     */
    override val positiveAction: () -> Unit = modal.getPositiveAction()
    override val negativeBtnTitle: Int
        get() = R.string.prompt_rate_negativeBtnTitle
    override val negativeAction: () -> Unit = modal.getNegativeAction()
}

fun PromptToRateModal.getPositiveAction(): () -> Unit {
    return { onRateApp() }
}

fun PromptToRateModal.getNegativeAction(): () -> Unit {
    return { onDefer() }
}

fun PromptToRateModal.alertModel(): PromptToRateAlertDialogModel {
    return PromptToRateAlertDialogModel(this)
}
