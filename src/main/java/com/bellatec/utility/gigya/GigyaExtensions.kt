/*
 * Turns Gigya SDK errors and accounts into the app's exception, error-code and user-profile types;
 * createUserProfile calls loginProviderToSignInType to fill in the sign-in type.
 */
package com.bellatec.utility.gigya

import com.bellatec.gigya.AuthErrorCode
import com.bellatec.model.user.UserProfile
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError

fun GigyaError.toException(): Exception {
    val errorMessage = this.localizedMessage
    return Exception(errorMessage)
}

/**
 * Compares the error code with each AuthErrorCode's code; a null error or an unmatched code gives
 * UNKNOWN, and if two codes are equal the first one declared wins.
 */
fun GigyaError?.toAuthErrorCode(): AuthErrorCode {
    if (this == null) {
        return AuthErrorCode.UNKNOWN
    }
    return AuthErrorCode.values().find {
        it.code == this.errorCode
    } ?: AuthErrorCode.UNKNOWN
}

/**
 * Starts from a default UserProfile and overwrites only the fields whose account values are
 * present, so a missing email, name or uid keeps its default; the profile is always marked as
 * logged in.
 */
fun GigyaAccount.createUserProfile(): UserProfile {
    val userProfile = UserProfile()

    this.profile?.apply {
        email?.let {
            userProfile.emailAddress = it
        }
        firstName?.let {
            userProfile.firstName = it
        }
        lastName?.let {
            userProfile.lastName = it
        }
    }

    this.uid?.let {
        userProfile.userId = it
    }

    userProfile.isLoggedIn = true
    userProfile.signInType = this.loginProviderToSignInType()
    userProfile.isRegistrationComplete = this.isRegistered

    return userProfile
}

/**
 * Any provider not listed, null included, maps to "UNRECOGNIZED".
 */
fun GigyaAccount.loginProviderToSignInType(): String {
    return when (loginProvider) {
        "apple" -> "APPLE"
        "site" -> "CREDS"
        "facebook" -> "FACEBOOK"
        "googlePlus" -> "GOOGLE"
        else -> "UNRECOGNIZED"
    }
}
