/*
 * Contract for logging in through a social provider, reporting through AuthLoginCallback.
 */
package com.bellatec.useCases.user

import com.bellatec.gigya.SocialSignInType
import com.bellatec.repository.database.interactor.auth.AuthLoginCallback

interface LoginWithSocialUseCase {
    operator fun invoke(
        socialProvider: SocialSignInType,
        onLogIn: AuthLoginCallback
    )
}
