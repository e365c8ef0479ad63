/*
 * Builds five stacked text lines and fills them from the details observables that the tab
 * observables currently hold. One callback is registered on both the outer tab observables and the
 * current details object, so a change in either one calls bind(). bind() first moves the inner
 * registration when the details object has been replaced, and then rewrites the texts. Lines whose
 * text is null or empty are hidden, so the tab shows only the facts it has.
 */
package com.bellatec.ui.view.palette;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.bellatec.R;
import com.bellatec.ui.view.palette.observables.ColorPaletteDetailsTabObservables;
import com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables;

/** The details tab: use (interior/exterior), wall, locator, RGB and LRV of the selected colour. */
public class ColorPaletteDetailsTabView extends LinearLayout {
    private final ColorPaletteTabsObservables tabsObservables;
    /**
     * One TextView per entry of the texts array in bind(), in the same order: use, wall, locator,
     * RGB, LRV.
     */
    private final TextView[] lines = new TextView[5];
    /**
     * The details object the callback is registered on now, kept so the callback can be removed
     * when the tab observables hand out a different one.
     */
    private ColorPaletteDetailsTabObservables watched;
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bind();
        }
    };

    public ColorPaletteDetailsTabView(Context context, ColorPaletteTabsObservables tabsObservables) {
        super(context);
        this.tabsObservables = tabsObservables;
        setOrientation(VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.activity_margin);
        setPadding(padding, padding, padding, padding);
        for (int i = 0; i < lines.length; i++) {
            lines[i] = new TextView(context);
            addView(lines[i]);
        }
        tabsObservables.addOnPropertyChangedCallback(callback);
        bind();
    }

    private void bind() {
        ColorPaletteDetailsTabObservables details = tabsObservables.getColorPaletteDetailsTabObservables();
        if (details != watched) {
            if (watched != null) watched.removeOnPropertyChangedCallback(callback);
            watched = details;
            if (details != null) details.addOnPropertyChangedCallback(callback);
        }
        if (details == null) return;
        String wall = details.getWallLocation();
        // An EDE colour adds its label after the wall location on the same line, separated by a
        // middle dot.
        if (details.isEDEColor()) wall = wall + " · " + getResources().getString(R.string.color_details_ede);
        String[] texts = {details.getInteriorExterior(), wall, details.getLocatorNumber(),
                details.getRedColorNumber() + "  " + details.getGreenColorNumber() + "  " + details.getBlueColorNumber(),
                details.getLrv()};
        for (int i = 0; i < lines.length; i++) {
            lines[i].setText(texts[i]);
            lines[i].setVisibility(texts[i] == null || texts[i].isEmpty() ? GONE : VISIBLE);
        }
    }
}
