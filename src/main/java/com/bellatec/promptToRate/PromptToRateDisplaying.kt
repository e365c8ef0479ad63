package com.bellatec.promptToRate

/**
 * Shows the rate prompt; the callback hears when the user rates.
 */
interface PromptToRateDisplaying {
    /**
     * The controller passes itself, after stamping the prompt date.
     */
    fun displayPrompt(callback: PromptToRateCallback)
}
