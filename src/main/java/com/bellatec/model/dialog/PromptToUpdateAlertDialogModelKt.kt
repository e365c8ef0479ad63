package com.bellatec.model.dialog

/**
 * Wraps the callback so callers need not reference the model constructor.
 */
fun getPromptToUpdateAlertDialogModel(update: () -> Unit): PromptToUpdateAlertDialogModel {
    return PromptToUpdateAlertDialogModel(update)
}
