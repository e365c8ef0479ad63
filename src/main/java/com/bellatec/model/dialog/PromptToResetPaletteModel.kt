package com.bellatec.model.dialog

import com.bellatec.R

/**
 * Asks before the painted walls are reset: the positive button resets, the negative one cancels.
 */
class PromptToResetPaletteModel(reset: () -> Unit, cancel: () -> Unit) :
    AlertDialogModel(R.string.prompt_reset_palette_message) {
    override val title: Int
        get() = R.string.prompt_reset_palette_title
    override val positiveBtnTitle: Int
        get() = R.string.prompt_reset_palette_positiveBtnTitle
    /**
     * The lambdas are stored as given; the caller decides what reset and cancel do.
     */
    override val positiveAction: () -> Unit = reset
    override val negativeBtnTitle: Int
        get() = R.string.cta_cancel
    override val negativeAction: () -> Unit = cancel
}

/**
 * Positive (reset) comes first, negative (cancel) second; swapping them swaps the buttons.
 */
fun getResetAlertModel(posAction: () -> Unit, negAction: () -> Unit): PromptToResetPaletteModel {
    return PromptToResetPaletteModel(posAction, negAction)
}
