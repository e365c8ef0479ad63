package com.bellatec.ui.view.listener;

/** Taps on a saved palette (My Ideas) item. */
public interface SavedPaletteViewListener {
    void onSavedPaletteClicked(Integer paletteId);

    void onSavedPaletteLongClick(Integer paletteId);

    /**
     * Passes the item's new selection state, unlike the click and long-click callbacks, which pass
     * only the id.
     */
    void onSavedPaletteSelection(Integer paletteId, Boolean selected);
}
