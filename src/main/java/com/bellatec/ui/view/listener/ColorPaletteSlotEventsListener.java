package com.bellatec.ui.view.listener;

/** Palette slot events reported by the palette fragment to its host. */
public interface ColorPaletteSlotEventsListener {
    void onColorSlotSelected(int colorId);

    void onAddSlotIconTap();

    void onColorRemovedFromSlot(int position);

    void onColorAddedToNewPalette(int colorId);

    void onKeepExploringColors();
}
