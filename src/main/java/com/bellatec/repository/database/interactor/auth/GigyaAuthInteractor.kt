/*
 * Implements AuthInteractor on top of the Gigya SDK by turning SDK callbacks into the app's
 * callback types. Credential login and social login share one login callback. After Gigya returns
 * an account with a profile, that callback asks TokensDataSource to fetch and save tokens, and
 * only then delivers the user profile. Reauthentication goes only to TokensDataSource, while
 * logout and password reset go only to Gigya.
 */
package com.bellatec.repository.database.interactor.auth

import com.bellatec.gigya.AuthErrorCode
import com.bellatec.repository.user.TokensCallback
import com.bellatec.repository.user.TokensDataSource
import com.bellatec.useCases.user.PasswordResetCallback
import com.bellatec.utility.Logger
import com.bellatec.utility.gigya.createUserProfile
import com.bellatec.utility.gigya.toAuthErrorCode
import com.bellatec.utility.gigya.toException
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError

class GigyaAuthInteractor(
    val gigyaInstance: Gigya<GigyaAccount>,
    val tokensDataSource: TokensDataSource
) : AuthInteractor {

    // Extra parameters passed to the social login call
    var gigyaServiceCallParams: HashMap<String, String> = hashMapOf(
        "expiration" to "1800"
    )

    override fun logout(onCompleteLogOut: ((Boolean, AuthErrorCode?) -> Unit)?) {
        // When onCompleteLogOut is null, let is skipped and the elvis branch logs out with no
        // result callback.
        onCompleteLogOut?.let { callback ->
            gigyaInstance.logout(object : GigyaCallback<GigyaApiResponse>() {
                override fun onSuccess(response: GigyaApiResponse) {
                    callback.invoke(true, null)
                }

                override fun onError(error: GigyaError) {
                    callback.invoke(
                        false, error.toAuthErrorCode()
                    )
                    // Logging runs after the caller has already been notified of the failure.
                    Logger.logException(
                        javaClass.simpleName, "Exception while trying to log in user",
                        error.toException()
                    )
                }
            })
        } ?: gigyaInstance.logout()
    }

    override fun loginWithCredentials(
        userId: String,
        password: String,
        authLoginCallback: AuthLoginCallback
    ) {
        gigyaInstance.login(
            userId, password,
            getGigyaLoginCallback(authLoginCallback)
        )
    }

    override fun loginWithSocial(socialProvider: String, authLoginCallback: AuthLoginCallback) {
        // The cast passes this same map object, so changes to gigyaServiceCallParams affect every
        // later social login.
        gigyaInstance.login(
            socialProvider, gigyaServiceCallParams as Map<String, String>,
            getGigyaLoginCallback(authLoginCallback)
        )
    }

    /**
     * A new SDK callback is built for each login, so each request reports only to its own
     * authLoginCallback.
     */
    private fun getGigyaLoginCallback(authLoginCallback: AuthLoginCallback) =
        object : GigyaLoginCallback<GigyaAccount>() {
            override fun onSuccess(gigyaAccount: GigyaAccount?) {
                // An account without a profile fails with UNKNOWN, because the token fetch needs
                // the profile's email.
                if (gigyaAccount != null && gigyaAccount.profile != null) {
                    val email = gigyaAccount.profile?.email
                    // onSuccess is withheld until fetchAndSaveTokens reports success. A token
                    // failure is reported to the caller as a login error even though the Gigya
                    // login succeeded.
                    tokensDataSource.fetchAndSaveTokens(email, object : TokensCallback {
                        override fun onSuccess() {
                            authLoginCallback.onSuccess(gigyaAccount.createUserProfile())
                        }

                        override fun onError(authErrorCode: AuthErrorCode) {
                            authLoginCallback.onError(authErrorCode)
                        }
                    })
                } else authLoginCallback.onError(AuthErrorCode.UNKNOWN)
            }

            override fun onError(gigyaError: GigyaError?) {
                // The extension is called on a nullable GigyaError without ?., so it must accept a
                // null receiver.
                authLoginCallback.onError(gigyaError.toAuthErrorCode())
            }
        }

    override fun forgotPasswordRequest(
        userEmail: String,
        onPasswordResetRequest: PasswordResetCallback
    ) {
        gigyaInstance.forgotPassword(userEmail, object : GigyaCallback<GigyaApiResponse>() {
            override fun onSuccess(gigyaResponse: GigyaApiResponse?) {
                // A null response counts as a failure with UNKNOWN, not as a success.
                if (gigyaResponse != null) onPasswordResetRequest.onSuccess()
                else onPasswordResetRequest.onError(AuthErrorCode.UNKNOWN)
            }

            override fun onError(gigyaError: GigyaError?) {
                onPasswordResetRequest.onError(gigyaError.toAuthErrorCode())
            }
        })
    }

    override fun reauthenticateUser(userId: String, onReauth: TokensCallback) {
        // onReauth is passed through unchanged, and Gigya takes no part in reauthentication.
        tokensDataSource.reauthenticate(userId, onReauth)
    }
}
