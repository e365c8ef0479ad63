package com.bellatec.repository.user

/**
 * The tokens the account's service calls carry: the JWT (sent as the Bearer token) and the two WC
 * tokens, as last saved.
 */
interface TokensDataSource {
    val jwtToken: String
    val wcToken: String
    val wcTrustedToken: String

    /**
     * email may be null; reauthenticate needs a user id instead.
     */
    fun fetchAndSaveTokens(email: String?, tokensCallback: TokensCallback)
    fun reauthenticate(userId: String, tokensCallback: TokensCallback)
}
