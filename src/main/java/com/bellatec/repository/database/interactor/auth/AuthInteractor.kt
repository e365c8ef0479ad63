/*
 * Declares the app's authentication operations: login, logout, password reset and
 * reauthentication. Each operation reports its result asynchronously through the callback passed
 * to it.
 */
package com.bellatec.repository.database.interactor.auth

import com.bellatec.gigya.AuthErrorCode
import com.bellatec.repository.user.TokensCallback
import com.bellatec.useCases.user.PasswordResetCallback

interface AuthInteractor {
    /**
     * When a callback is given, it receives a success flag and an error code that may be null.
     */
    fun logout(onCompleteLogOut: ((Boolean, AuthErrorCode?) -> Unit)? = null)
    fun loginWithCredentials(
        userId: String,
        password: String,
        authLoginCallback: AuthLoginCallback
    )

    fun loginWithSocial(socialProvider: String, authLoginCallback: AuthLoginCallback)
    fun forgotPasswordRequest(userEmail: String, onPasswordResetRequest: PasswordResetCallback)
    fun reauthenticateUser(userId: String, onReauth: TokensCallback)
}
