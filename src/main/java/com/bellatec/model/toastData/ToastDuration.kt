package com.bellatec.model.toastData

import android.widget.Toast

/**
 * How long a toast stays; length is the Toast duration constant.
 */
enum class ToastDuration(val length: Int) {
    /**
     * length is the Toast constant itself, ready to pass as a Toast duration.
     */
    LENGTH_SHORT(Toast.LENGTH_SHORT)
}
