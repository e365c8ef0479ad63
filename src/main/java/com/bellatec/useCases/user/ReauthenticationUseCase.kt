/*
 * Contract for reauthenticating a user by id, reporting through TokensCallback.
 */
package com.bellatec.useCases.user

import com.bellatec.repository.user.TokensCallback

interface ReauthenticationUseCase {
    operator fun invoke(
        userId: String,
        onReauth: TokensCallback
    )
}
