package com.bellatec.promptToRate

/**
 * The clock the prompt rules read, in milliseconds since the epoch.
 */
interface PromptDateHelping {
    /**
     * Any fixed clock can be passed instead of PromptDateHelper, letting the rules run at a chosen
     * time.
     */
    fun currentTimeInMillis(): Long
}
