package com.bellatec.gigya

/**
 * Shows a sign-in error to the user.
 */
interface AuthErrorMessageHandling {
    /**
     * Takes the enum rather than the raw Gigya number.
     */
    fun showErrorDialog(error: AuthErrorCode)
}
