/*
 * Callback pair for reauthentication outcomes, with no data passed on either path.
 */
package com.bellatec.useCases.user

interface ReauthenticationCallback {
    fun onSuccess()
    fun onError()
}
