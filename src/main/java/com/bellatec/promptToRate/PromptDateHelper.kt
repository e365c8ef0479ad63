/*
 * Gives the prompt rules the real system clock, in milliseconds.
 */
package com.bellatec.promptToRate

class PromptDateHelper : PromptDateHelping {
    override fun currentTimeInMillis(): Long = System.currentTimeMillis()
}
