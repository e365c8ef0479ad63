/*
 * Reauthenticates a user through the auth interactor, wrapping the caller's TokensCallback in an
 * object that relays the outcome.
 */
package com.bellatec.useCases.user

import com.bellatec.gigya.AuthErrorCode
import com.bellatec.repository.database.interactor.auth.AuthInteractor
import com.bellatec.repository.user.TokensCallback

class ReauthenticationUseCaseImpl(
    private val authInteractor: AuthInteractor
) : ReauthenticationUseCase {

    override fun invoke(
        userId: String,
        onReauth: TokensCallback
    ) {
        // The wrapper adds no behaviour of its own. Success and the error code are each forwarded
        // one-to-one.
        authInteractor.reauthenticateUser(userId, object: TokensCallback {
            override fun onSuccess() {
                onReauth.onSuccess()
            }
            override fun onError(authErrorCode: AuthErrorCode) {
                onReauth.onError(authErrorCode)
            }
        })
    }
}
