/*
 * Holds one flag; setting it calls notifyChange(), so views bound to this object refresh.
 */
package com.bellatec.ui.view.palette.observables;

import androidx.databinding.BaseObservable;

/** The similar colours tab. */
public class ColorPaletteSimilarTabObservables extends BaseObservable {
    private boolean showSimilarColors;

    public boolean isShowSimilarColors() { return showSimilarColors; }

    public void setShowSimilarColors(boolean showSimilarColors) { this.showSimilarColors = showSimilarColors; notifyChange(); }
}
