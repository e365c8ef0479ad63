package com.bellatec.model.dialog

fun getResetAlertModel(posAction: () -> Unit, negAction: () -> Unit): PromptToResetPaletteModel {
    return PromptToResetPaletteModel(posAction, negAction)
}
