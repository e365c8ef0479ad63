package com.bellatec.model.dialog

import com.bellatec.promptToRate.PromptToRateModal

/**
 * Returns a lambda so the rating runs only when the button is pressed, not when the model is
 * built.
 */
fun PromptToRateModal.getPositiveAction(): () -> Unit {
    return { onRateApp() }
}

/**
 * Negative button defers the rating prompt.
 */
fun PromptToRateModal.getNegativeAction(): () -> Unit {
    return { onDefer() }
}

fun PromptToRateModal.alertModel(): PromptToRateAlertDialogModel {
    return PromptToRateAlertDialogModel(this)
}
