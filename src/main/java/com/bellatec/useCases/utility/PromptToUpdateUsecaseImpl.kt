/*
 * Passes the callback unchanged to the update interactor's shouldShowUpdatePrompt, with no logic
 * or state kept here.
 */
package com.bellatec.useCases.utility

import com.bellatec.utility.UpdateInteractor

class PromptToUpdateUsecaseImpl (
    val updateInteractor: UpdateInteractor
) : PromptToUpdateUsecase {

    override fun invoke(updateCallback: () -> Unit) {
        updateInteractor.shouldShowUpdatePrompt(updateCallback)
    }
}
