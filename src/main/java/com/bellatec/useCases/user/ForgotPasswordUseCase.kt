/*
 * Contract for requesting a password reset for an email, reporting through a callback.
 */
package com.bellatec.useCases.user

interface ForgotPasswordUseCase {
    operator fun invoke(
        userEmail: String,
        onPasswordResetRequest: PasswordResetCallback
    )
}
