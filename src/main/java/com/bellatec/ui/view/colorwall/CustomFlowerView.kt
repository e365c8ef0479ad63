/*
 * A frame with a centred check-mark image. Both tap setups only hide the view with GONE; neither
 * calls the stored listener, which is kept through setListener and read through the property. No
 * tap does anything until setupTapListener or setupCheckTapListener is called.
 */
package com.bellatec.ui.view.colorwall

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bellatec.R
import com.bellatec.ui.view.listener.CustomFlowerViewListener

/** Overlay of a tapped swatch and its neighbours; a tap or the check mark closes it. */
class CustomFlowerView(context: Context) : FrameLayout(context) {

    /**
     * Public to read, private to write; setListener is its setter.
     */
    var listener: CustomFlowerViewListener? = null
        private set

    private val check = AppCompatImageView(context).apply { setImageResource(R.drawable.ic_checkmark) }

    init {
        addView(check, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setListener(listener: CustomFlowerViewListener?) {
        this.listener = listener
    }

    fun setupTapListener() {
        // Hides the whole overlay; taps on the check image go to the check's own handler once
        // setupCheckTapListener has run.
        setOnClickListener { visibility = View.GONE }
    }

    fun setupCheckTapListener() {
        check.setOnClickListener { visibility = View.GONE }
    }
}
