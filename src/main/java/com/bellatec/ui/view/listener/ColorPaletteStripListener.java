package com.bellatec.ui.view.listener;

/** Tap on a colour of the colour-strip tab (index in the strip list). */
public interface ColorPaletteStripListener {
    void onStripTap(int colorId, int stripColorIndex);
}
