/*
 * Observable holder for one colour's display values, used for the colour strip rows and the
 * coordinating colours. Every setter calls notifyChange(); ColorPaletteStripsView reads these
 * values only when it rebuilds and does not register on this object.
 */
package com.bellatec.ui.view.palette.observables;

import androidx.databinding.BaseObservable;

/** The fields shown for one colour in the palette details (name, number, swatch, added icon). */
public class ColorPaletteGenericFields extends BaseObservable {
    /**
     * The colour id that a strip row tap reports.
     */
    private int idColor;
    /**
     * A colour int passed straight to setTextColor, while the background comes from a hex string
     * that gets parsed.
     */
    private int textColor;
    private String colorName;
    private String colorNumber;
    private String hexBackgroundColor;
    private int addedNotAddedIdRes;

    public int getIdColor() { return idColor; }

    public void setIdColor(int idColor) { this.idColor = idColor; notifyChange(); }

    public int getTextColor() { return textColor; }

    public void setTextColor(int textColor) { this.textColor = textColor; notifyChange(); }

    public String getColorName() { return colorName; }

    public void setColorName(String colorName) { this.colorName = colorName; notifyChange(); }

    public String getColorNumber() { return colorNumber; }

    public void setColorNumber(String colorNumber) { this.colorNumber = colorNumber; notifyChange(); }

    public String getHexBackgroundColor() { return hexBackgroundColor; }

    public void setHexBackgroundColor(String hexBackgroundColor) { this.hexBackgroundColor = hexBackgroundColor; notifyChange(); }

    public int getAddedNotAddedIdRes() { return addedNotAddedIdRes; }

    public void setAddedNotAddedIdRes(int addedNotAddedIdRes) { this.addedNotAddedIdRes = addedNotAddedIdRes; notifyChange(); }
}
