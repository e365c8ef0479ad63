/*
 * Extension functions on Context and Activity that build intents and launch them. openBrowserWith
 * turns a string resource into an ACTION_VIEW intent and starts it only when some installed
 * activity can handle it; otherwise it shows a toast. startActivityWith turns an IntentData into
 * an intent through createIntent, then adds its bundle and flags. It calls startActivityForResult
 * when a request code is present. createSavedPaletteDetailsIntentData builds one such IntentData.
 */
package com.bellatec.utility

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bellatec.R
import com.bellatec.SavedPaletteDetailsActivity
import com.bellatec.adapter.SocialShareListAdapter
import com.bellatec.model.intentdata.IntentData
import com.bellatec.model.toastData.ToastData
import com.bellatec.model.toastData.ToastDuration

fun Context.createActionViewIntentWith(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

fun Context.createShareDialogBuilder() = AlertDialog.Builder(this)

fun Context.createSocialShareListAdapter() = SocialShareListAdapter(this)

fun Context.openBrowserWith(urlResId: Int) {
    val intent = createActionViewIntentWith(getString(urlResId))

    // resolveActivity returns null when no installed activity matches, and starting the intent
    // anyway would throw ActivityNotFoundException.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        showToast(ToastData(R.string.error_message_no_browser_installed, ToastDuration.LENGTH_SHORT))
    }
}

/**
 * With no class the Intent has no component, so callers such as createActionSendIntentWith must
 * set an action or component themselves.
 */
fun Context.createIntent(intendedClass: Class<*>? = null): Intent {
    val intent = if (intendedClass != null) {
        Intent(this, intendedClass)
    } else {
        Intent()
    }

    return intent
}

fun Context.createActionSendIntentWith(type: String, componentName: ComponentName?): Intent {
    val intent = createIntent()
    intent.action = Intent.ACTION_SEND
    intent.type = type
    // A null componentName leaves the intent implicit, so the system resolves it by action and
    // MIME type.
    intent.component = componentName
    return intent
}

fun Activity.startActivityWith(intentData: IntentData) {
    val intent = if (intentData.intendedClass != null) {
        createIntent(intendedClass = intentData.intendedClass)
    } else {
        createIntent()
    }

    intentData.bundle?.let {
        intent.putExtras(it)
    }

    intentData.flags?.forEach {
        intent.addFlags(it)
    }

    // A non-null request code means the result comes back through this activity's
    // onActivityResult.
    if (intentData.requestCode != null) {
        startActivityForResult(intent, intentData.requestCode)
    } else {
        startActivity(intent)
    }
}

/**
 * Falls back to defaultValue when the intent is null, has no extras, or lacks the key.
 */
fun Intent?.getBoolean(key: String, defaultValue: Boolean = false) =
    this?.extras?.getBoolean(key, defaultValue) ?: defaultValue

/**
 * The request code is set here, so startActivityWith launches the details screen for a result.
 */
fun createSavedPaletteDetailsIntentData(paletteId: Int) =
    IntentData (
        intendedClass = SavedPaletteDetailsActivity::class.java,
        bundle = createBundle().apply { addExtra(Constants.ExtraKeys.SELECTED_PALETTE_ID, paletteId) },
        flags = null,
        requestCode = Constants.ActivityRequestCodes.ACTIVITY_REQUEST_CODE_EDIT_PALETTE
    )
