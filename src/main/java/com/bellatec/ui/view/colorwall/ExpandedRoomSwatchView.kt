/*
 * A frame given square layout params from the given width, keeping a listener that its tap handler
 * does not call; after setupTapListener a tap hides the view.
 */
package com.bellatec.ui.view.colorwall

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bellatec.ui.view.listener.ExpandedRoomSwatchListener

/** A swatch widened to the given width; a tap closes it. */
class ExpandedRoomSwatchView(context: Context, width: Int) : FrameLayout(context) {

    var listener: ExpandedRoomSwatchListener? = null
        private set

    init {
        // Both sides use width, so e.g. 300 gives 300 by 300 px params.
        layoutParams = LayoutParams(width, width)
    }

    fun setListener(listener: ExpandedRoomSwatchListener?) {
        this.listener = listener
    }

    fun setupTapListener() {
        setOnClickListener { visibility = View.GONE }
    }
}
