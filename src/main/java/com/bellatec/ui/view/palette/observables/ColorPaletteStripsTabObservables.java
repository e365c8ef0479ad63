/*
 * Data-binding holder for one tab: each setter stores its value and then calls notifyChange(),
 * which signals that every property may have changed, so bound views re-read all getters rather
 * than only the one set. No field is derived from another.
 */
package com.bellatec.ui.view.palette.observables;

import androidx.databinding.BaseObservable;
import java.util.List;

/** The colour strip tab: the selected colour and the colours of its strip. */
public class ColorPaletteStripsTabObservables extends BaseObservable {
    private ColorPaletteGenericFields currentColorFields;
    private String emptyStripsHexBackgroundColor;
    private int emptyStripsTextColor;
    /**
     * Set apart from colorStripsList: setColorStripsList leaves this flag as it was, so a caller
     * replacing the list sets both.
     */
    private boolean colorStripsEmpty;
    private List<ColorPaletteGenericFields> colorStripsList;

    public ColorPaletteGenericFields getCurrentColorFields() { return currentColorFields; }

    public void setCurrentColorFields(ColorPaletteGenericFields currentColorFields) { this.currentColorFields = currentColorFields; notifyChange(); }

    public String getEmptyStripsHexBackgroundColor() { return emptyStripsHexBackgroundColor; }

    public void setEmptyStripsHexBackgroundColor(String emptyStripsHexBackgroundColor) { this.emptyStripsHexBackgroundColor = emptyStripsHexBackgroundColor; notifyChange(); }

    public int getEmptyStripsTextColor() { return emptyStripsTextColor; }

    public void setEmptyStripsTextColor(int emptyStripsTextColor) { this.emptyStripsTextColor = emptyStripsTextColor; notifyChange(); }

    public boolean isColorStripsEmpty() { return colorStripsEmpty; }

    public void setColorStripsEmpty(boolean colorStripsEmpty) { this.colorStripsEmpty = colorStripsEmpty; notifyChange(); }

    public List<ColorPaletteGenericFields> getColorStripsList() { return colorStripsList; }

    /**
     * Keeps the caller's list object; later edits to it show through the getter but notify nobody
     * until a setter runs.
     */
    public void setColorStripsList(List<ColorPaletteGenericFields> colorStripsList) { this.colorStripsList = colorStripsList; notifyChange(); }
}
