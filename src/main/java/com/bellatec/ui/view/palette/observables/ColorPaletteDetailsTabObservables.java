/*
 * Observable holder for the details tab's text values and the EDE flag. Each setter calls
 * notifyChange() rather than notifying a single property, so ColorPaletteDetailsTabView, which
 * listens to this object, rebuilds all its lines after any single set. Filling all eight fields in
 * a row causes eight rebinds.
 */
package com.bellatec.ui.view.palette.observables;

import androidx.databinding.BaseObservable;

/** The details tab: where the colour is used and found, its RGB and LRV. */
public class ColorPaletteDetailsTabObservables extends BaseObservable {
    private String interiorExterior;
    private String wallLocation;
    private String locatorNumber;
    /**
     * The three channels are kept as text, and the details tab joins them with two spaces into one
     * line, for example "51  102  153".
     */
    private String redColorNumber;
    private String greenColorNumber;
    private String blueColorNumber;
    private String lrv;
    /**
     * Whether the wall line gets the EDE label appended.
     */
    private boolean EDEColor;

    public String getInteriorExterior() { return interiorExterior; }

    public void setInteriorExterior(String interiorExterior) { this.interiorExterior = interiorExterior; notifyChange(); }

    public String getWallLocation() { return wallLocation; }

    public void setWallLocation(String wallLocation) { this.wallLocation = wallLocation; notifyChange(); }

    public String getLocatorNumber() { return locatorNumber; }

    public void setLocatorNumber(String locatorNumber) { this.locatorNumber = locatorNumber; notifyChange(); }

    public String getRedColorNumber() { return redColorNumber; }

    public void setRedColorNumber(String redColorNumber) { this.redColorNumber = redColorNumber; notifyChange(); }

    public String getGreenColorNumber() { return greenColorNumber; }

    public void setGreenColorNumber(String greenColorNumber) { this.greenColorNumber = greenColorNumber; notifyChange(); }

    public String getBlueColorNumber() { return blueColorNumber; }

    public void setBlueColorNumber(String blueColorNumber) { this.blueColorNumber = blueColorNumber; notifyChange(); }

    public String getLrv() { return lrv; }

    public void setLrv(String lrv) { this.lrv = lrv; notifyChange(); }

    public boolean isEDEColor() { return EDEColor; }

    public void setEDEColor(boolean EDEColor) { this.EDEColor = EDEColor; notifyChange(); }
}
