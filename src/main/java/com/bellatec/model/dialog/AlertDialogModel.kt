package com.bellatec.model.dialog

import androidx.annotation.StringRes

/**
 * What an alert dialog shows (string resource ids) and what its buttons do. A button whose title
 * is null is left out, except the positive one, which then becomes a plain "OK".
 */
open class AlertDialogModel(
    @StringRes open val message: Int,
    @StringRes open val title: Int? = null,
    @StringRes open val positiveBtnTitle: Int? = null,
    open val positiveAction: () -> Unit = {},
    @StringRes open val negativeBtnTitle: Int? = null,
    open val negativeAction: () -> Unit = {},
    @StringRes open val neutralBtnTitle: Int? = null,
    open val neutralAction: () -> Unit = {}
)
