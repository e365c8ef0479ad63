/*
 * A horizontal row of colour chips, rebuilt from scratch by each setColors call. Every chip has
 * its colour as background and an equal share of the width. Only when a listener is given does a
 * chip also get the saved or unsaved icon from the in-palette predicate, a contrasting tint and a
 * click handler. The click handler passes the colour and the chip view.
 */
package com.bellatec.ui.view.colorbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bellatec.model.color.Color;
import com.bellatec.utility.ColorUtility;

import java.util.List;
import java.util.function.Predicate;

/**
 * A row of colour chips of equal width. With a chip listener each chip is tappable (each chip gets
 * a generated view id) and shows the saved icon of its in-palette state.
 */
public class ColorChipsView extends LinearLayout {

    public interface ChipListener {
        void onChipTap(Color color, View chip);
    }

    public ColorChipsView(Context context) {
        this(context, null);
    }

    public ColorChipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setColors(List<Color> colors, Predicate<Color> inPalette, ChipListener listener) {
        removeAllViews();
        // 48 dp in pixels; for example, 96 px at density 2.0.
        int height = (int) (getResources().getDisplayMetrics().density * 48);
        for (Color color : colors) {
            AppCompatImageView chip = new AppCompatImageView(getContext());
            chip.setId(View.generateViewId());
            // OR-ing in 0xFF000000 forces full alpha; for example, rgb 0x336699 becomes opaque
            // 0xFF336699.
            chip.setBackgroundColor(0xFF000000 | color.getRgb());
            chip.setScaleType(AppCompatImageView.ScaleType.CENTER);
            chip.setContentDescription(color.getLocalizedName());
            if (listener != null) {
                // A null predicate counts every colour as not in the palette.
                chip.setImageResource(ColorUtility.getSaveIcon(inPalette != null && inPalette.test(color)));
                chip.setColorFilter(color.isColorLight() ? 0xFF212121 : 0xFFFAFAFA);
                chip.setOnClickListener(v -> listener.onChipTap(color, v));
            }
            addView(chip, new LayoutParams(0, height, 1f));
        }
    }
}
