package com.bellatec.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image button whose art is a placeholder shape: it shows its content description as a word beside the image
 * (give it a wrap_content width).
 */
class WordImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val word = ImageWord(this)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        word.draw(canvas)
    }
}

/** [WordImageView] for the buttons that are image buttons. */
class WordImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageButton(context, attrs) {

    private val word = ImageWord(this)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        word.draw(canvas)
    }
}

/** The word of a [WordImageView]: dark text outlined in white, readable on light screens and on the camera's image. */
private class ImageWord(private val view: ImageView) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, view.resources.displayMetrics)
        strokeWidth = textSize / 4
    }
    /**
     * Read once at construction. A content description changed later alters neither the drawn word
     * nor the padding.
     */
    private val text = view.contentDescription?.toString().orEmpty()
    private val gap = paint.textSize / 2

    init {
        // Widens the end padding by the word's width plus the gap, so the image stays clear of the
        // word. This is why the view needs a wrap_content width.
        view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd + (paint.measureText(text) + gap).toInt(), view.paddingBottom)
    }

    fun draw(canvas: Canvas) {
        // Centres the text vertically. Because ascent is negative, (height - ascent - descent) / 2
        // puts the middle of the glyphs at height / 2.
        val baseline = (view.height - paint.ascent() - paint.descent()) / 2
        // The word starts one gap into the end padding added in init.
        val x = view.width - view.paddingEnd + gap
        // The stroke is drawn first and the fill on top. Reversing the order would cover the dark
        // text with the white outline, which is textSize / 4 wide.
        for ((style, color) in listOf(Paint.Style.STROKE to 0xFFFFFFFF, Paint.Style.FILL to 0xFF212121)) {
            paint.style = style
            paint.color = color.toInt()
            canvas.drawText(text, x, baseline, paint)
        }
    }
}
