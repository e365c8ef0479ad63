/*
 * Observable holder for the coordinating colours tab: an empty flag, padding and margins for
 * laying out the colours, and the colour entries. Every setter stores its value and calls
 * notifyChange(), so bound views hear that all properties changed and reread them, whichever one
 * was set.
 */
package com.bellatec.ui.view.palette.observables;

import androidx.databinding.BaseObservable;

/** The coordinating colours tab: up to three colours (null when absent). */
public class ColorPaletteCoordinatingTabObservables extends BaseObservable {
    private boolean coordinatingColorsEmpty;
    private int coordPadding;
    /**
     * The array is stored and handed out as is, so changing its elements afterwards does not call
     * notifyChange().
     */
    private int[] coordMargins;
    /**
     * Each entry is its own observable and notifies its own listeners separately from this object.
     */
    private ColorPaletteGenericFields coordColor1;
    private ColorPaletteGenericFields coordColor2;
    private ColorPaletteGenericFields coordColor3;

    public boolean isCoordinatingColorsEmpty() { return coordinatingColorsEmpty; }

    public void setCoordinatingColorsEmpty(boolean coordinatingColorsEmpty) { this.coordinatingColorsEmpty = coordinatingColorsEmpty; notifyChange(); }

    public int getCoordPadding() { return coordPadding; }

    public void setCoordPadding(int coordPadding) { this.coordPadding = coordPadding; notifyChange(); }

    public int[] getCoordMargins() { return coordMargins; }

    public void setCoordMargins(int[] coordMargins) { this.coordMargins = coordMargins; notifyChange(); }

    public ColorPaletteGenericFields getCoordColor1() { return coordColor1; }

    public void setCoordColor1(ColorPaletteGenericFields coordColor1) { this.coordColor1 = coordColor1; notifyChange(); }

    public ColorPaletteGenericFields getCoordColor2() { return coordColor2; }

    public void setCoordColor2(ColorPaletteGenericFields coordColor2) { this.coordColor2 = coordColor2; notifyChange(); }

    public ColorPaletteGenericFields getCoordColor3() { return coordColor3; }

    public void setCoordColor3(ColorPaletteGenericFields coordColor3) { this.coordColor3 = coordColor3; notifyChange(); }
}
