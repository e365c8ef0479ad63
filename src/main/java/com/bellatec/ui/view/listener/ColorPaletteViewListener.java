/*
 * Callbacks for the palette strip: slots added, updated, removed or selected, plus changes between
 * full, available and empty. Adds, updates and the empty case carry wrapper objects, removal
 * carries the slot position, and the full alert carries the colour with a Point.
 */
package com.bellatec.ui.view.listener;

import android.graphics.Point;

import com.bellatec.model.color.Color;
import com.bellatec.viewmodels.datawrapper.AddColorPaletteWrapper;
import com.bellatec.viewmodels.datawrapper.UpdateColorPaletteWrapper;

/** Events of the palette strip view. */
public interface ColorPaletteViewListener {
    void onColorSlotAddedToPaletteView(AddColorPaletteWrapper addColorPaletteWrapper);

    void onColorSlotUpdatedFromPalette(UpdateColorPaletteWrapper updateColorPaletteWrapper);

    void onPaletteFullAlert(Color color, Point point);

    void onPaletteJustBecameFull();

    void onAvailableSlotInPalette();

    void onColorSlotRemovedFromPalette(int position);

    void onPaletteBecameEmpty(AddColorPaletteWrapper addColorPaletteWrapper);

    void onColorPaletteSlotSelected(Color color);

    void onAddColorPaletteSlotSelected();
}
