/*
 * Extensions on LoginViewModel: one forwards the positive action to account navigation, and two
 * wrap this same view model in prompt dialog models.
 */
package com.bellatec.model.dialog

import com.bellatec.viewmodels.LoginViewModel

fun LoginViewModel.getPositiveAction() {
    onNavigateToAccount()
}

fun LoginViewModel.getPromptOnUnverifiedUserModel(): PromptOnUnverifiedUserModel {
    return PromptOnUnverifiedUserModel(this)
}

fun LoginViewModel.getPromptOnPasswordResetModel(): PromptOnPassWordResetModel {
    return PromptOnPassWordResetModel(this)
}
