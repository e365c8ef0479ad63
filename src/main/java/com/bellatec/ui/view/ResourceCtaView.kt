/*
 * A horizontal, tappable row built in code: an icon, a text column that takes the leftover width,
 * and a trailing call-out icon. Everything shown comes from one ResourceCtaCustomViewState. The
 * constructor builds it from XML attributes, setState and the label setters replace it, and show
 * pushes it onto the child views. The state is saved into and restored from a
 * ResourceCtaViewStateWrapper, which Android does only for views that have an id.
 */
package com.bellatec.ui.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.bellatec.R
import com.bellatec.viewmodels.customviews.ResourceCtaCustomViewState
import com.bellatec.viewmodels.customviews.ResourceCtaViewStateWrapper

/**
 * A call-to-action row: icon, label with an optional sub-label, and a call-out icon (a chevron by
 * default). Attributes rcvIcon, rcvLabel, rcvSubLabel, rcvColor; the state survives recreation.
 */
class ResourceCtaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val icon = ImageView(context)
    private val label = TextView(context)
    private val subLabel = TextView(context)
    private val callOut = ImageView(context)
    private var state: ResourceCtaCustomViewState

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        isFocusable = true
        val padding = resources.getDimensionPixelSize(R.dimen.activity_margin)
        setPadding(padding, padding, padding, padding)
        label.textSize = 16f
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            setPadding(padding, 0, padding, 0)
            addView(label)
            addView(subLabel)
        }
        addView(icon)
        // Width 0 with weight 1 gives the text column all the width the two icons leave.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(callOut)

        val a = context.obtainStyledAttributes(attrs, R.styleable.ResourceCtaView)
        // An rcvIcon of 0 (absent) becomes null, which hides the icon. callOutResId null shows the
        // chevron. An absent rcvColor gives null, which leaves the default text colour and no
        // tint.
        state = ResourceCtaCustomViewState(
            iconResId = a.getResourceId(R.styleable.ResourceCtaView_rcvIcon, 0).takeIf { it != 0 },
            hideIcon = false,
            callOutResId = null,
            hideCallOutIcon = false,
            label = a.getString(R.styleable.ResourceCtaView_rcvLabel),
            subLabel = a.getString(R.styleable.ResourceCtaView_rcvSubLabel),
            color = a.getColorStateList(R.styleable.ResourceCtaView_rcvColor)
        )
        a.recycle()
        show(state)
    }

    fun setState(newState: ResourceCtaCustomViewState) {
        state = newState
        show(newState)
    }

    /**
     * Copies the current state with one field changed, so the others persist; for example,
     * setSubLabel(null) keeps the label and hides the sub-label row.
     */
    fun setLabel(text: String?) = setState(state.copy(label = text))

    fun setSubLabel(text: String?) = setState(state.copy(subLabel = text))

    private fun show(s: ResourceCtaCustomViewState) {
        icon.setImageResource(s.iconResId ?: 0)
        // A null hideIcon counts as not hidden; setImageResource(0) clears any earlier image.
        icon.visibility = if (s.hideIcon == true || s.iconResId == null) GONE else VISIBLE
        label.text = s.label
        subLabel.text = s.subLabel
        subLabel.visibility = if (s.subLabel.isNullOrEmpty()) GONE else VISIBLE
        callOut.setImageResource(s.callOutResId ?: R.drawable.ic_chevron_right)
        callOut.visibility = if (s.hideCallOutIcon == true) GONE else VISIBLE
        // A null colour changes nothing, so a colour from an earlier state stays on the label and
        // the icon.
        s.color?.let {
            label.setTextColor(it)
            ImageViewCompat.setImageTintList(icon, it)
        }
    }

    override fun onSaveInstanceState(): Parcelable = ResourceCtaViewStateWrapper(super.onSaveInstanceState(), state)

    override fun onRestoreInstanceState(saved: Parcelable?) {
        if (saved is ResourceCtaViewStateWrapper) {
            super.onRestoreInstanceState(saved.superState)
            // A null saved model state keeps the state the constructor built.
            saved.modelState?.let { setState(it) }
        } else {
            super.onRestoreInstanceState(saved)
        }
    }
}
