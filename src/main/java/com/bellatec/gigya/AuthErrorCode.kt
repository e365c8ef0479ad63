package com.bellatec.gigya

import androidx.annotation.StringRes
import com.bellatec.R

/**
 * Sign-in errors by their Gigya error code, with the message to show. calloutUrl is a string
 * resource holding a web page the error dialog can open; null when there is none.
 */
enum class AuthErrorCode(
    val code: Int,
    @StringRes val message: Int,
    @StringRes val calloutUrl: Int? = null
) {
    /**
     * Only this code has a callout URL. Its number 206001 is also matched directly in
     * getNegativeAlertDialogAction.
     */
    PENDING_REGISTRATION(206001, R.string.gigya_error_pending_registration, R.string.registration_url),
    PENDING_VERIFICATION(206002, R.string.gigya_error_pending_verification),
    INVALID_LOGIN(403042, R.string.gigya_error_invalid_login),
    LOGIN_ID_NOT_FOUND(403047, R.string.gigya_error_login_id_not_found),
    /**
     * -1 is not one of the listed Gigya codes. It carries only the generic service message and no
     * callout.
     */
    UNKNOWN(-1, R.string.error_generic_service)
}
