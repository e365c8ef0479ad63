/*
 * Small Android view helpers that capture a view into a bitmap, size layout params, show or hide
 * views and menu items, show a styled snackbar, wrap a spinner's selection callback and turn
 * integers into pixel values. Each function stands alone, except that showSnackBar calls style to
 * colour the bar and its text before showing it.
 */
package com.bellatec.utility

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellatec.R
import com.google.android.material.snackbar.Snackbar

/**
 * Uses the view's current width and height, so the view must already be laid out;
 * Bitmap.createBitmap throws when either is zero, as it is before the first layout pass.
 */
fun View.loadBitmapFromView(): Bitmap {
    val width: Int = this.width
    val height: Int = this.height
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Lays the view out again in its own bounds before drawing, so the captured content matches
    // the bitmap's size and the view stays where it is on screen.
    this@loadBitmapFromView.layout(this.left, this.top, this.right, this.bottom)
    this@loadBitmapFromView.draw(canvas)
    return bitmap
}

/**
 * Changes the existing layout params in place when there are any, so the result may be any
 * ViewGroup.LayoutParams subtype; only a view with no params gets new RecyclerView.LayoutParams.
 */
fun View.updateOrCreateRecyclerViewLayoutParams(w: Int, h: Int): ViewGroup.LayoutParams =
        this.layoutParams?.apply {
            width = w
            height = h
        } ?: RecyclerView.LayoutParams(w, h)

fun View.setVisibilityBasedOn(shouldBeVisible: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
}

fun View.showSnackBar(message: String, duration: Int) {
    Snackbar.make(this, message, duration).apply {
        style()
    }.show()
}



fun Snackbar.style() {
    this.view.apply {
        setBackgroundColor(resources.getColor(R.color.green, null))
        findViewById<TextView>(R.id.snackbar_text).setTextAppearance(R.style.Headline_White)
    }
}

/**
 * Gives every listed item id the same enabled state; an empty id list changes nothing.
 */
fun Menu.setEnabledBasedOn(shouldBeEnabled: Boolean, vararg ids: Int) {
    for (id in ids) {
        findItem(id).apply {
            isEnabled = shouldBeEnabled
        }
    }
}

fun Menu.setVisibilityBasedOn(shouldBeVisible: Boolean, vararg ids: Int) {
    for (id in ids) {
        findItem(id).apply {
            isVisible = shouldBeVisible
        }
    }
}

/**
 * Replaces any listener already set on the spinner.
 */
fun Spinner.setOnPositionChanged(onChanged: (position: Int) -> Unit) {
    onItemSelectedListener = getPositionChangedListener(onChanged)
}

fun getPositionChangedListener(onChanged: (position: Int) -> Unit): AdapterView.OnItemSelectedListener =
    object : AdapterView.OnItemSelectedListener {
        // Only the position reaches the callback; parent, view and id are dropped.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onChanged(position)
        }

        // When the selection is cleared, the callback is not called.
        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

/**
 * Multiplies by the system display density without rounding, so 16.px is 32f on a density-2.0
 * screen; it reads system resources, not a context's configuration.
 */
val Int.px: Float
    get() {
        return (this * (Resources.getSystem().displayMetrics.density))
    }
