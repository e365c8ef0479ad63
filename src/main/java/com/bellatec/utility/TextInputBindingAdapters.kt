@file:JvmName("TextInputBindingAdapters")

package com.bellatec.utility

import com.bellatec.ui.view.TextInputWithClearButton

/**
 * Binding adapter for app:showError (bound to TextInputWithClearButtonUIModel.showError): shows
 * the field's error message or hides it.
 */
fun setShowError(view: TextInputWithClearButton, show: Boolean) {
    // Both branches are needed so that a view which showed an error is reset when show becomes
    // false.
    if (show) view.showErrorState() else view.hideErrorState()
}
