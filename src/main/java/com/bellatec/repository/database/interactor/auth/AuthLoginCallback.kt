/*
 * Receives the outcome of a login: either the signed-in user's profile or an error code.
 */
package com.bellatec.repository.database.interactor.auth

import com.bellatec.gigya.AuthErrorCode
import com.bellatec.model.user.UserProfile

interface AuthLoginCallback {
    fun onSuccess(userProfile: UserProfile)
    fun onError(errorCode: AuthErrorCode)
}
