/*
 * Logs out through the auth interactor, forwarding the caller's result callback when one is given.
 */
package com.bellatec.useCases.user

import com.bellatec.gigya.AuthErrorCode
import com.bellatec.repository.database.interactor.auth.AuthInteractor

class LogOutUseCaseImpl(
    private val authInteractor: AuthInteractor
) : LogOutUseCase {

    override operator fun invoke(
        onLogOut: ((Boolean, AuthErrorCode?) -> Unit)?
    ) {
        // A null callback selects the interactor's overload that takes no callback.
        if (onLogOut != null) {
            authInteractor.logout(onLogOut)
        } else {
            authInteractor.logout()
        }
    }
}
