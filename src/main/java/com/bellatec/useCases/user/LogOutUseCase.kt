/*
 * The completion callback is itself nullable and receives a Boolean and a nullable AuthErrorCode.
 */
package com.bellatec.useCases.user

import com.bellatec.gigya.AuthErrorCode

interface LogOutUseCase {
    operator fun invoke(onLogOut: ((Boolean, AuthErrorCode?) -> Unit)?)
}
