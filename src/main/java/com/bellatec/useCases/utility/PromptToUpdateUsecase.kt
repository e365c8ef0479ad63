/*
 * Contract for asking whether an update prompt should show, given a callback to run.
 */
package com.bellatec.useCases.utility

interface PromptToUpdateUsecase {
    operator fun invoke(updateCallback: () -> Unit)
}
