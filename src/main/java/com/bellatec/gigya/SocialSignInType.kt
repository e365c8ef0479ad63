package com.bellatec.gigya

/**
 * The social sign-in providers the app offers; providerName is the name Gigya's login takes.
 */
enum class SocialSignInType(val providerName: String) {
    /**
     * These strings go to Gigya as written. Renaming a constant leaves them unchanged.
     */
    FACEBOOK("facebook"),
    GOOGLE("google"),
    APPLE("apple")
}
