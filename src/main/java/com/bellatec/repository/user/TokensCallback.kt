/*
 * Receives a token operation's result: success, or failure carrying an AuthErrorCode.
 */
package com.bellatec.repository.user

import com.bellatec.gigya.AuthErrorCode

interface TokensCallback {

    fun onError(authErrorCode: AuthErrorCode)
    fun onSuccess()
}
