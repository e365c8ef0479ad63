package com.bellatec.utility;

import com.bellatec.R;
import com.bellatec.model.dictionary.ColorWallType;
import com.bellatec.ui.view.palette.observables.ColorPaletteCoordinatingTabObservables;
import com.bellatec.ui.view.palette.observables.ColorPaletteGenericFields;
import com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables;

/**
 * Colour display helpers: the save icon and the colour wall a colour sits on.
 */
public class ColorUtility {

    /**
     * Gives the saved icon when isSaved is true and the save icon otherwise.
     */
    public static int getSaveIcon(boolean isSaved) {
        return isSaved ? R.drawable.ic_saved_item : R.drawable.ic_save_color;
    }

    /**
     * Shows the coordinating colour of the tapped chip as added to the palette or not; chips outside the
     * palette's coordinating tab (no observables) keep their look.
     */
    public static void toggleCoordinatingColor(int chipViewId, boolean added, ColorPaletteTabsObservables observables) {
        if (observables == null || observables.getColorPaletteCoordinatingTabObservables() == null) {
            return;
        }
        ColorPaletteCoordinatingTabObservables tab = observables.getColorPaletteCoordinatingTabObservables();
        // Only the three coordinating chip containers map to a colour. Any other view id changes
        // nothing.
        ColorPaletteGenericFields chip = chipViewId == R.id.coordinatingColor1Container ? tab.getCoordColor1()
                : chipViewId == R.id.coordinatingColor2Container ? tab.getCoordColor2()
                : chipViewId == R.id.coordinatingColor3Container ? tab.getCoordColor3() : null;
        if (chip != null) {
            // Uses the same icons as getSaveIcon: the saved icon when the colour was added.
            chip.setAddedNotAddedIdRes(getSaveIcon(added));
        }
    }

    /**
     * The name of the wall, by its category: a section of the EDE or Living Well walls is shown
     * as that wall.
     */
    public static int getColorWallId(ColorWallType colorWallType) {
        // colorWallType must not be null; its category is read at once.
        switch (colorWallType.getWallCategoryType()) {
            case HISTORIC_INTERIOR:
                return R.string.color_wall_historic;
            case TIMELESS:
                return R.string.color_wall_timeless;
            case EDE:
                return R.string.color_wall_ede;
            case LIVING_WELL:
                return R.string.color_wall_living_well;
            // Every other category, including any added later, shows the main wall name.
            default:
                return R.string.color_wall_main;
        }
    }

    public static boolean isEDEColor(ColorWallType colorWallType) {
        return colorWallType.getWallCategoryType() == ColorWallType.EDE;
    }
}
