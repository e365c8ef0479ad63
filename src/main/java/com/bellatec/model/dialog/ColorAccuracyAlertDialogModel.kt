package com.bellatec.model.dialog

import com.bellatec.R

/**
 * Tells that colours on a screen may differ from the paint; it only has an "OK" button.
 */
class ColorAccuracyAlertDialogModel : AlertDialogModel(R.string.color_accuracy_message) {
    /**
     * The base constructor gets no title, so this getter supplies it.
     */
    override val title: Int
        get() = R.string.color_accuracy_title
}
