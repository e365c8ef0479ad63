/*
 * Lays the given colours out as square swatches in a grid of COLUMNS columns. setSimilarColors
 * copies the list and keeps the view model and tap listener. updateData rebuilds every swatch from
 * scratch, and it can be called again after the palette changes so the in-palette marks follow it.
 */
package com.bellatec.ui.view.palette;

import android.content.Context;
import android.widget.GridLayout;

import com.bellatec.model.color.Color;
import com.bellatec.ui.view.colorwall.LargeSquareColorSwatchView;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

import java.util.ArrayList;
import java.util.List;

/** The similar colours tab: a grid of swatches, each marked when its colour is in the palette. */
public class ColorPaletteSimilarColorsView extends GridLayout {
    private static final int COLUMNS = 4;

    private final List<Color> colors = new ArrayList<>();
    private ColorPaletteSharedViewModel viewModel;
    private LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener listener;

    public ColorPaletteSimilarColorsView(Context context) {
        super(context);
        setColumnCount(COLUMNS);
    }

    public void setSimilarColors(List<Color> similarColors, ColorPaletteSharedViewModel viewModel,
                                 LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener listener) {
        colors.clear();
        colors.addAll(similarColors);
        this.viewModel = viewModel;
        this.listener = listener;
        updateData();
    }

    /** Rebuilds the swatches, with the palette marks as they are now. */
    public void updateData() {
        removeAllViews();
        // The size comes from the whole display width, not from this view's width: on a
        // 1080-pixel-wide screen each swatch is 270 by 270.
        int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        for (int i = 0; i < colors.size(); i++) {
            Color color = colors.get(i);
            LargeSquareColorSwatchView swatch = new LargeSquareColorSwatchView(getContext());
            // With no view model, no swatch is marked; the index passed is the colour's position
            // in the list.
            swatch.bind(color, viewModel != null && viewModel.isColorInCurrentPalette(color.getId()), i, listener);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            addView(swatch, params);
        }
    }
}
