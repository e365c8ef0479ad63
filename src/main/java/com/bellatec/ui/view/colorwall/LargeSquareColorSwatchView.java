/*
 * A square frame built in code: the colour fills the background, name and number sit at the bottom
 * and an action icon at the top end. bind stores colour, position and listener, picks a text
 * colour by lightness and sets both the in-palette flag and the icon. A tap reads the flag to
 * choose delete or add but changes neither flag nor icon, so whoever updates the state must call
 * setColorInPalette and toggleColorActionIcon together to keep them in step.
 */
package com.bellatec.ui.view.colorwall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bellatec.R;
import com.bellatec.model.color.Color;
import com.bellatec.utility.ColorUtility;

/**
 * A square swatch showing one colour with its name and number, and an add/remove icon. Tapping
 * the swatch asks the listener to add the colour to the palette, or to delete it when it is
 * already there; the listener updates the in-palette state.
 */
public class LargeSquareColorSwatchView extends FrameLayout {

    /**
     * Both callbacks receive this view and the position given to bind, so the receiver can update
     * this view's flag and icon directly.
     */
    public interface LargeSquareColorSwatchViewListener {
        void addSwatchColor(LargeSquareColorSwatchView view, int position);

        void deleteSwatchColor(LargeSquareColorSwatchView view, int position);
    }

    private final AppCompatTextView nameView;
    private final AppCompatTextView numberView;
    private final AppCompatImageView actionIcon;
    private Color color;
    /**
     * Chooses the tap action; changed only by bind or setColorInPalette, never by the tap itself.
     */
    private boolean colorInPalette;
    private int position;
    private LargeSquareColorSwatchViewListener listener;

    public LargeSquareColorSwatchView(Context context) {
        this(context, null);
    }

    public LargeSquareColorSwatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = getResources().getDimensionPixelSize(R.dimen.activity_margin_3_4x);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, pad, pad, pad);
        nameView = new AppCompatTextView(context);
        numberView = new AppCompatTextView(context);
        texts.addView(nameView);
        texts.addView(numberView);
        addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        actionIcon = new AppCompatImageView(context);
        actionIcon.setPadding(pad, pad, pad, pad);
        addView(actionIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setOnClickListener(v -> {
            // Before the first bind color is null, so taps are ignored.
            if (listener == null || color == null) {
                return;
            }
            if (colorInPalette) {
                listener.deleteSwatchColor(this, position);
            } else {
                listener.addSwatchColor(this, position);
            }
        });
    }

    /**
     * Any height the parent asks for, including WRAP_CONTENT from SearchResultsView, is ignored.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square: the height follows the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void bind(Color color, boolean colorInPalette, int position, LargeSquareColorSwatchViewListener listener) {
        this.color = color;
        this.position = position;
        this.listener = listener;
        // The OR makes the alpha byte opaque, so an rgb of 0x336699 is drawn as 0xFF336699.
        setBackgroundColor(0xFF000000 | color.getRgb());
        // Light colours get text_light_background; the same colour also tints the icon below, so
        // text and icon stay readable on the swatch.
        int textColor = getResources().getColor(color.isColorLight() ? R.color.text_light_background : R.color.text, null);
        nameView.setTextColor(textColor);
        numberView.setTextColor(textColor);
        actionIcon.setColorFilter(textColor);
        nameView.setText(color.getLocalizedName());
        numberView.setText(color.getColorNumber());
        // Flag and icon are set from the same value so they start in step.
        setColorInPalette(colorInPalette);
        toggleColorActionIcon(colorInPalette);
    }

    public Color getColor() {
        return color;
    }

    public boolean isColorInPalette() {
        return colorInPalette;
    }

    public void setColorInPalette(boolean colorInPalette) {
        this.colorInPalette = colorInPalette;
    }

    public void toggleColorActionIcon(boolean inPalette) {
        // The drawable comes from ColorUtility.getSaveIcon for the given flag; colorInPalette is
        // not changed here.
        actionIcon.setImageResource(ColorUtility.getSaveIcon(inPalette));
    }
}
