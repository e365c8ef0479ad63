/*
 * Builds and shows alert dialogs from AlertDialogModel values. Both show functions take a
 * MaterialAlert builder, set whether it can be cancelled, map the model onto the builder and show
 * it, logging rather than throwing when the window token is invalid. applyModelToBuilder sets the
 * message, an optional title and up to three buttons, each of which calls its model action when
 * tapped.
 */
package com.bellatec.utility

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.bellatec.R
import com.bellatec.model.dialog.AlertDialogModel
import com.bellatec.model.dialog.PromptToUpdateAlertDialogModel

fun Context.createMaterialDialogBuilder() : AlertDialog.Builder {
    return AlertDialog.Builder(this, R.style.MaterialAlert)
}

fun Activity.showAlertDialogWith(model: AlertDialogModel) {
    try {
        createMaterialDialogBuilder()
            .apply {
                setCancelable(true)
                applyModelToBuilder(this, model)
                create().show()
            }
    } catch (exception: WindowManager.BadTokenException) {
        Logger.logException("Error Alert", "BadTokenException while trying to show alert dialog", exception)
    }
}

fun Activity.showUncancelableAlertDialogWith(model: AlertDialogModel) {
    try {
        createMaterialDialogBuilder()
            .apply {
                // The user cannot dismiss this dialog with back or an outside tap; only its
                // buttons close it.
                setCancelable(false)
                applyModelToBuilder(this, model)
                create().show()
            }
    } catch (exception: WindowManager.BadTokenException) {
        Logger.logException("Error Alert", "BadTokenException while trying to show alert dialog", exception)
    }
}

fun Activity.showUpdateAlertDialogWith() {
    // updateApp() only builds the action that opens the store listing, and nothing runs until the
    // model invokes it.
    val model = PromptToUpdateAlertDialogModel(updateApp())
    showUncancelableAlertDialogWith(model)
}

fun Context.createAlertThemeDialogBuilder() = AlertDialog.Builder(this, R.style.AlertTheme)

private fun applyModelToBuilder(builder: AlertDialog.Builder, model: AlertDialogModel) {
    builder.setMessage(model.message)
    // The message is always set; the title is set only when it is non-null.
    model.title?.apply {
        builder.setTitle(this)
    }
    setPositiveButton(builder, model)
    setNegativeButton(builder, model)
    setNeutralButton(builder, model)
}

// Falls back to a plain "OK" button when the model has no positive button title
private fun setPositiveButton(builder: AlertDialog.Builder, model: AlertDialogModel) {
    model.positiveBtnTitle?.apply {
        builder.setPositiveButton(this) { dialog, _ ->
            model.positiveAction.invoke()
        }
    } ?: builder.setPositiveButton(R.string.ok) { dialog, _ -> }
}

private fun setNegativeButton(builder: AlertDialog.Builder, model: AlertDialogModel) {
    // A null title leaves the button out, so negativeAction is never invoked; the neutral button
    // below follows the same rule.
    model.negativeBtnTitle?.apply {
        builder.setNegativeButton(this) { dialog, _ ->
            model.negativeAction.invoke()
        }
    }
}

private fun setNeutralButton(builder: AlertDialog.Builder, model: AlertDialogModel) {
    model.neutralBtnTitle?.apply {
        builder.setNeutralButton(this) { dialog, _ ->
            model.neutralAction.invoke()
        }
    }
}
