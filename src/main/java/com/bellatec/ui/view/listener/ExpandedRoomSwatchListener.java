package com.bellatec.ui.view.listener;

import com.bellatec.model.color.Color;

/** Tap on the colour wall's expanded room swatch. */
public interface ExpandedRoomSwatchListener {
    /**
     * Receives the colour of the expanded swatch.
     */
    void onExpandedRoomSwatchTap(Color color);
}
