/*
 * A text view limited to two lines whose size is shrunk uniformly by AndroidX auto-sizing to fit
 * its bounds, using the library's default size range and step.
 */
package com.bellatec.ui.view.colorwall

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/** Text that shrinks to fit its box. */
class ScaledTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        maxLines = 2
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
