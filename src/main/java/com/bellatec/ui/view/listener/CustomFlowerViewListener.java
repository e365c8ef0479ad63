package com.bellatec.ui.view.listener;

import com.bellatec.model.color.Color;

/** Taps on the colour wall's flower (zoomed swatch) view: the swatch itself, or its check/add CTA. */
public interface CustomFlowerViewListener {
    /**
     * Both receive the colour the overlay shows.
     */
    void onFlowerViewTap(Color color);

    void onFlowerViewCheckTap(Color color);
}
