/*
 * Extends ColorPaletteGenericFields with one holder per palette tab, so a layout bound to this
 * object reaches a tab's state through a getter chain, such as the strips holder's list. Each
 * setter here swaps a reference and calls notifyChange(), so every binding on this object re-reads
 * its getters.
 */
package com.bellatec.ui.view.palette.observables;


/** The colour shown in the palette details, with one observable per tab. Every change rebinds. */
public class ColorPaletteTabsObservables extends ColorPaletteGenericFields {
    /**
     * A resource id, not a flag; it reads 0 until its setter runs.
     */
    private int savedNotSavedIdRes;
    /**
     * Each tab holder stays null until set; ColorUtility.toggleCoordinatingColor returns early
     * while the coordinating one is null.
     */
    private ColorPaletteDetailsTabObservables colorPaletteDetailsTabObservables;
    private ColorPaletteCoordinatingTabObservables colorPaletteCoordinatingTabObservables;
    private ColorPaletteStripsTabObservables colorPaletteStripsTabObservables;
    private ColorPaletteSimilarTabObservables colorPaletteSimilarTabObservables;

    public int getSavedNotSavedIdRes() { return savedNotSavedIdRes; }

    public void setSavedNotSavedIdRes(int savedNotSavedIdRes) { this.savedNotSavedIdRes = savedNotSavedIdRes; notifyChange(); }

    public ColorPaletteDetailsTabObservables getColorPaletteDetailsTabObservables() { return colorPaletteDetailsTabObservables; }

    /**
     * The new holder's own setters notify its bindings; this call is what tells bindings on this
     * object that the holder itself changed.
     */
    public void setColorPaletteDetailsTabObservables(ColorPaletteDetailsTabObservables colorPaletteDetailsTabObservables) { this.colorPaletteDetailsTabObservables = colorPaletteDetailsTabObservables; notifyChange(); }

    public ColorPaletteCoordinatingTabObservables getColorPaletteCoordinatingTabObservables() { return colorPaletteCoordinatingTabObservables; }

    public void setColorPaletteCoordinatingTabObservables(ColorPaletteCoordinatingTabObservables colorPaletteCoordinatingTabObservables) { this.colorPaletteCoordinatingTabObservables = colorPaletteCoordinatingTabObservables; notifyChange(); }

    public ColorPaletteStripsTabObservables getColorPaletteStripsTabObservables() { return colorPaletteStripsTabObservables; }

    public void setColorPaletteStripsTabObservables(ColorPaletteStripsTabObservables colorPaletteStripsTabObservables) { this.colorPaletteStripsTabObservables = colorPaletteStripsTabObservables; notifyChange(); }

    public ColorPaletteSimilarTabObservables getColorPaletteSimilarTabObservables() { return colorPaletteSimilarTabObservables; }

    public void setColorPaletteSimilarTabObservables(ColorPaletteSimilarTabObservables colorPaletteSimilarTabObservables) { this.colorPaletteSimilarTabObservables = colorPaletteSimilarTabObservables; notifyChange(); }
}
