/*
 * Reads UserInteractor.user on every call and caches nothing, so each answer follows what the
 * interactor holds at that moment.
 */
package com.bellatec.useCases.user

import com.bellatec.model.user.UserProfile
import com.bellatec.repository.database.interactor.UserInteractor

class GetUserUseCaseImpl(
    private val userInteractor: UserInteractor
) : GetUserUseCase {

    override fun invoke(): UserProfile? = userInteractor.user
}
