/*
 * Contract for logging in with a user id and password, reporting through AuthLoginCallback.
 */
package com.bellatec.useCases.user

import com.bellatec.repository.database.interactor.auth.AuthLoginCallback

interface LogInWithCredentialsUseCase {
    operator fun invoke(
        userId: String,
        password: String,
        onLogIn: AuthLoginCallback
    )
}
