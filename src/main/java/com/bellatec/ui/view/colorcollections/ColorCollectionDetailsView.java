/*
 * Builds in code a vertical layout of a title over a SearchResultsView grid. The shared view model
 * must be set before bindForColorCollection, which passes the field's current value to the grid to
 * mark swatches already in the current palette. refreshData rebinds the grid, so in-palette marks
 * can update without binding the collection again.
 */
package com.bellatec.ui.view.colorcollections;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bellatec.R;
import com.bellatec.model.colorcollections.ColorCollection;
import com.bellatec.ui.view.colorwall.LargeSquareColorSwatchView;
import com.bellatec.ui.view.colorwall.SearchResultsView;
import com.bellatec.utility.Constants;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

/** One colour collection: its name over a grid of its swatches. */
public class ColorCollectionDetailsView extends LinearLayout {
    private final AppCompatTextView titleView;
    private final SearchResultsView swatchesView;
    private ColorPaletteSharedViewModel colorPaletteSharedViewModel;

    public ColorCollectionDetailsView(Context context) {
        this(context, null);
    }

    public ColorCollectionDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = getResources().getDimensionPixelSize(R.dimen.activity_margin);
        titleView = new AppCompatTextView(context);
        titleView.setPadding(pad, pad, pad, pad);
        titleView.setTextSize(20);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        swatchesView = new SearchResultsView(context);
        // Height 0 with weight 1 gives the grid all the height left below the title.
        addView(swatchesView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /**
     * Not pushed to a grid that is already bound; it takes effect on the next
     * bindForColorCollection.
     */
    public void setColorPaletteSharedViewModel(ColorPaletteSharedViewModel colorPaletteSharedViewModel) {
        this.colorPaletteSharedViewModel = colorPaletteSharedViewModel;
    }

    /** colorType is a Constants.ColorType value: the screen shows two columns, the colour bar widget three. */
    public void bindForColorCollection(ColorCollection colorCollection,
                                       LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener listener, int colorType) {
        titleView.setText(colorCollection.getName());
        // Any colorType other than COLOR_COLLECTION_WIDGET gets two columns.
        swatchesView.setSpanCount(colorType == Constants.ColorType.COLOR_COLLECTION_WIDGET ? 3 : 2);
        swatchesView.setData(colorCollection.getColors(), colorPaletteSharedViewModel, listener);
    }

    public void refreshData() {
        swatchesView.refreshData();
    }
}
