/*
 * Alert dialog model for the update prompt, built from string resources, whose positive action
 * runs a caller-supplied callback.
 */
package com.bellatec.model.dialog

import com.bellatec.R

class PromptToUpdateAlertDialogModel(val update: () -> Unit) : AlertDialogModel(R.string.prompt_update_message) {
    override val title: Int
        get() = R.string.prompt_update_title
    override val positiveBtnTitle: Int
        get() = R.string.prompt_update_positiveBtnTitle
    /**
     * Wrapping update in a lambda defers it, so it runs only when the positive action is invoked,
     * not at construction.
     */
    override val positiveAction: () -> Unit = { update() }
}

fun getPromptToUpdateAlertDialogModel(update: () -> Unit): PromptToUpdateAlertDialogModel {
    return PromptToUpdateAlertDialogModel(update)
}
