package com.bellatec.ui.view.listener;

import com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables;

/** Tap on a coordinating colour chip (its layout id) of the palette details or an expert pick. */
public interface ColorPaletteCoordinatingColorListener {
    /**
     * chipViewId is the tapped chip's layout id, not a colour id.
     */
    void onCoordinatingColorTap(int colorId, int chipViewId, ColorPaletteTabsObservables colorPaletteTabsObservables);
}
