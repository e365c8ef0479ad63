package com.bellatec.model.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bellatec.MainActivity
import com.bellatec.gigya.AuthErrorCode
import com.bellatec.utility.createIntent
import com.bellatec.utility.openBrowserWith

/**
 * Without a callout URL the positive button gets a no-op, so the dialog only closes.
 */
fun AuthErrorCode.getPositiveAlertDialogAction(context: Context): (() -> Unit) {
    return if (calloutUrl != null) {
        { context.openBrowserWith(calloutUrl) }
    } else {{}}
}

fun AuthErrorCode.getNegativeAlertDialogAction(context: Context): () -> Unit {
    // Only code 206001 sends the user to MainActivity on the negative button; every other code
    // gets a no-op.
    return if (code==206001) {
        { context.startActivity(
            context.createIntent(MainActivity::class.java)
        )}
    } else {{}}
}

fun FragmentActivity.mapGigyaCodeToAlertDialogModel(
        error: AuthErrorCode
): GigyaErrorAlertDialogModel {
    return GigyaErrorAlertDialogModel(this, error)
}
