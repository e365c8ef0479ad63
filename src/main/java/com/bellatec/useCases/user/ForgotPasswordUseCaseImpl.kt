/*
 * Passes the email and the caller's callback straight to the auth interactor, keeping no state, so
 * results reach the caller unchanged.
 */
package com.bellatec.useCases.user

import com.bellatec.repository.database.interactor.auth.AuthInteractor

class ForgotPasswordUseCaseImpl (
    val authInteractor: AuthInteractor
) : ForgotPasswordUseCase {

    override fun invoke(
        userEmail: String,
        onPasswordResetRequest: PasswordResetCallback
    ) {
        authInteractor.forgotPasswordRequest(userEmail, onPasswordResetRequest)
    }
}
