package com.bellatec.ui.view.listener;

/** The palette's colour details opened or closed. */
public interface ColorPaletteDetailsExpandedListener {
    void onDetailsExpanded();

    void onDetailsCollapsed();
}
