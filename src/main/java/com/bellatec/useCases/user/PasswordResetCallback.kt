/*
 * Callback for a password reset request. Success carries nothing, and an error carries an
 * AuthErrorCode.
 */
package com.bellatec.useCases.user

import com.bellatec.gigya.AuthErrorCode

interface PasswordResetCallback {
    fun onSuccess()
    fun onError(authErrorCode: AuthErrorCode)
}
