/*
 * The profile may be null; ColorBarViewModel.isUserLogged reads null as logged out.
 */
package com.bellatec.useCases.user

import com.bellatec.model.user.UserProfile

interface GetUserUseCase {
    operator fun invoke(): UserProfile?
}
