/*
 * Extension helpers for the digital color wall screens. They tint call-to-action icons and swatch
 * text so they suit a light or dark swatch color, and they build flower and expanded-room swatch
 * views wired to the Activity that hosts them. The view factories cast the Activity to the
 * matching listener interface, so the calling Activity must implement it. resetZoomListeners
 * detaches listeners from any number of zoom views.
 */
package com.bellatec.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.PorterDuff
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.bellatec.R
import com.bellatec.ui.view.colorwall.ColorWallSwatchView
import com.bellatec.ui.view.colorwall.CustomFlowerView
import com.bellatec.ui.view.colorwall.ExpandedRoomSwatchView
import com.bellatec.ui.view.colorwall.ScaledTextView
import com.bellatec.ui.view.colorwall.ZoomView
import com.bellatec.ui.view.listener.CustomFlowerViewListener
import com.bellatec.ui.view.listener.ExpandedRoomSwatchListener

/**
 * Shows resource tinted entirely with color: SRC_IN keeps the image's alpha shape and fills its
 * visible pixels with the color. A null listener replaces any earlier click listener with none.
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun AppCompatImageView.setColorCta(@DrawableRes resource: Int, @ColorInt color: Int, listener: (View.OnClickListener)?) {
    setImageResource(resource)
    this.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    this.setOnClickListener(listener)
}

/**
 * Picks the foreground resource color by whether the swatch's own color is light.
 */
@ColorInt
fun ColorWallSwatchView.onColorNotFound(): Int {
    return if (color.isColorLight()) {
        resources.getColor(R.color.foreground_for_light_colors, null)
    } else {
        resources.getColor(R.color.foreground_for_dark_colors, null)
    }
}

/**
 * The receiving View only supplies resources, and the three given views are recolored for a light
 * background. handleDarkColors below does the same for a dark background with the other color set.
 */
fun View.handleLightColors(colorNumber: ScaledTextView, colorName: ScaledTextView, cta: AppCompatImageView) {
    colorNumber.setTextColor(resources.getColor(R.color.text_light_background, null))
    colorName.setTextColor(resources.getColor(R.color.text_light_background, null))
    cta.setColorFilter(resources.getColor(R.color.foreground_for_light_colors, null), PorterDuff.Mode.SRC_IN)
}
fun View.handleDarkColors(colorNumber: ScaledTextView, colorName: ScaledTextView, cta: AppCompatImageView) {
    colorNumber.setTextColor(resources.getColor(R.color.text, null))
    colorName.setTextColor(resources.getColor(R.color.text, null))
    cta.setColorFilter(resources.getColor(R.color.foreground_for_dark_colors, null), PorterDuff.Mode.SRC_IN)
}


/**
 * Throws ClassCastException if the Activity does not implement CustomFlowerViewListener. The
 * listener is set before the tap handlers are installed.
 */
fun Activity.createCustomFlowerView(): CustomFlowerView {

    val flowerView = createFlowerView()
        .apply {
            this.setListener(this@createCustomFlowerView as CustomFlowerViewListener)
            this.setupTapListener()
            this.setupCheckTapListener()
        }

    return flowerView
}

fun Activity.createFlowerView() = CustomFlowerView(this)

/**
 * width goes straight to the view's constructor. The Activity must implement
 * ExpandedRoomSwatchListener or the cast throws.
 */
fun Activity.createExpandedRoomSwatchView(width: Int): ExpandedRoomSwatchView {
    val swatchView = createExpandedSwatchView(width)
        .apply {
            this.setListener(this@createExpandedRoomSwatchView as ExpandedRoomSwatchListener)
            this.setupTapListener()
        }

    return swatchView
}

fun Activity.createExpandedSwatchView(width: Int) =
    ExpandedRoomSwatchView(this, width)

/**
 * Null entries are skipped, and each non-null view gets a null listener.
 */
fun resetZoomListeners(vararg views: ZoomView?) {
    views.forEach {
        it?.setListener(null)
    }
}
