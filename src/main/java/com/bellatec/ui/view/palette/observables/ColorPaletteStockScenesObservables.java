package com.bellatec.ui.view.palette.observables;

import androidx.databinding.BaseObservable;

/** The stock scenes painted in the selected colour; exterior scenes are hidden for interior-only colours. */
public class ColorPaletteStockScenesObservables extends BaseObservable {
    /**
     * Parsed with parseColor by the scenes view; null leaves the walls unchanged.
     */
    private String sceneHexBackgroundColor;
    /**
     * True hides the exterior scene.
     */
    private boolean interiorOnlyColor;

    public String getSceneHexBackgroundColor() { return sceneHexBackgroundColor; }

    public void setSceneHexBackgroundColor(String sceneHexBackgroundColor) { this.sceneHexBackgroundColor = sceneHexBackgroundColor; notifyChange(); }

    public boolean isInteriorOnlyColor() { return interiorOnlyColor; }

    public void setInteriorOnlyColor(boolean interiorOnlyColor) { this.interiorOnlyColor = interiorOnlyColor; notifyChange(); }
}
