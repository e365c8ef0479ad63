/*
 * Declares one operation that decides on an update prompt and takes a no-argument callback.
 */
package com.bellatec.utility

interface UpdateInteractor {
    fun shouldShowUpdatePrompt(updateCallback: () -> Unit)
}
