package com.bellatec.promptToRate

/**
 * Told when the user chose to rate the app from the prompt.
 */
interface PromptToRateCallback {
    /**
     * The controller sets hasAlreadyRated here, which blocks every later prompt.
     */
    fun onRate()
}
