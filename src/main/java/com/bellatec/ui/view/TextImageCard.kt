/*
 * A clickable card built in code from a vertical stack: a centre-cropped image eight margins tall,
 * a title, then a subtitle. The constructor fills all three from XML attributes. setTitle and
 * setSubtitle change the text later, and the subtitle row is hidden whenever its text is null or
 * empty.
 */
package com.bellatec.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bellatec.R

/**
 * A card with an image over a title and a sub-title. Attributes ticImage, ticTitle, ticSubtitle.
 */
class TextImageCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs) {

    private val image = ImageView(context)
    private val title = TextView(context)
    private val subtitle = TextView(context)

    init {
        isClickable = true
        isFocusable = true
        val margin = resources.getDimensionPixelSize(R.dimen.activity_margin)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        title.textSize = 18f
        title.setPadding(margin, margin, margin, 0)
        subtitle.setPadding(margin, 0, margin, margin)
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Height is eight times activity_margin; for example, 128 px for a 16 px margin.
            addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, margin * 8))
            addView(title)
            addView(subtitle)
        })

        val a = context.obtainStyledAttributes(attrs, R.styleable.TextImageCard)
        // An absent ticImage gives resource 0, which leaves the image empty.
        image.setImageResource(a.getResourceId(R.styleable.TextImageCard_ticImage, 0))
        title.text = a.getString(R.styleable.TextImageCard_ticTitle)
        // Goes through setSubtitle, so an absent ticSubtitle also hides the row.
        setSubtitle(a.getString(R.styleable.TextImageCard_ticSubtitle))
        a.recycle()
    }

    fun setTitle(text: String?) {
        title.text = text
    }

    fun setSubtitle(text: String?) {
        subtitle.text = text
        subtitle.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
