/*
 * Refreshes the tokens in a fixed order: the Gigya JWT request first, then the LTPA call made with
 * that JWT, and only then the write to preferences. The getters only read preferences, so they
 * show whatever the last successful run stored. Each run reports to its TokensCallback exactly
 * once: onSuccess, or onError with an AuthErrorCode.
 */
package com.bellatec.repository.user

import com.bellatec.gigya.AuthErrorCode
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.Logger
import com.bellatec.utility.gigya.toAuthErrorCode
import com.evdarex.service.EvdarexServices
import com.evdarex.service.model.LTPARequestBody
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Gets a JWT for the Gigya session, exchanges it at the LTPA identity service for the user's WC
 * tokens, and keeps all three in the shared preferences.
 */
class TokensDataSourceImpl @Inject constructor(
    private val gigyaInstance: Gigya<GigyaAccount>,
    private val gigyaServices: EvdarexServices.GigyaServices,
    private val sharedPrefs: BellaTecSharedPrefs_
) : TokensDataSource {

    /**
     * Reads the preference on every access, so a value written by fetchAndSaveTokens shows up
     * without rebuilding this object.
     */
    override val jwtToken: String
        get() = sharedPrefs.jwtToken().get()

    override val wcToken: String
        get() = sharedPrefs.wcToken().get()

    override val wcTrustedToken: String
        get() = sharedPrefs.wcTrustedToken().get()

    override fun fetchAndSaveTokens(email: String?, tokensCallback: TokensCallback) {
        // No parameters are sent, so the request relies on the Gigya session already open.
        gigyaInstance.send("accounts.getJWT", HashMap(), object : GigyaCallback<GigyaApiResponse>() {
            override fun onSuccess(response: GigyaApiResponse) {
                val jwt = response.getField("id_token", String::class.java)
                // The LTPA request runs on the io scheduler, and its result and the callback are
                // handled on the main thread.
                gigyaServices.fetchLTPA("Bearer $jwt", LTPARequestBody(email))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ userProfileDTO ->
                        sharedPrefs.edit()
                            .jwtToken().put(jwt)
                            .wcToken().put(userProfileDTO.wcToken)
                            .wcTrustedToken().put(userProfileDTO.wcTrustedToken)
                            .apply()
                        // All three tokens go into one editor batch before the caller hears of
                        // success. Because apply updates the in-memory preferences at once,
                        // getters read inside onSuccess see the new values.
                        tokensCallback.onSuccess()
                    }, { error ->
                        Logger.logException(
                            TokensDataSourceImpl::class.java.simpleName,
                            "Exception while fetching the WC tokens", error
                        )
                        // Every LTPA failure is logged and then reported as UNKNOWN; only Gigya
                        // errors keep a specific code. The stored tokens are left unchanged.
                        tokensCallback.onError(AuthErrorCode.UNKNOWN)
                    })
            }

            override fun onError(error: GigyaError) {
                // Gigya's error is mapped to an AuthErrorCode, and the LTPA call is never made.
                tokensCallback.onError(error.toAuthErrorCode())
            }
        })
    }

    /**
     * A new JWT for the current session and the WC tokens for the user again.
     */
    override fun reauthenticate(userId: String, tokensCallback: TokensCallback) {
        // The userId is passed as the email argument, so it ends up in the LTPARequestBody.
        fetchAndSaveTokens(userId, tokensCallback)
    }
}
