package com.bellatec.utility;

import com.bellatec.R;
import com.bellatec.model.dictionary.ColorWallType;

/**
 * Colour display helpers: the save icon and the colour wall a colour sits on.
 */
public class ColorUtility {

    public static int getSaveIcon(boolean isSaved) {
        return isSaved ? R.drawable.ic_saved_item : R.drawable.ic_save_color;
    }

    /**
     * The name of the wall, by its category: a section of the EDE or Living Well walls is shown
     * as that wall.
     */
    public static int getColorWallId(ColorWallType colorWallType) {
        switch (colorWallType.getWallCategoryType()) {
            case HISTORIC_INTERIOR:
                return R.string.color_wall_historic;
            case TIMELESS:
                return R.string.color_wall_timeless;
            case EDE:
                return R.string.color_wall_ede;
            case LIVING_WELL:
                return R.string.color_wall_living_well;
            default:
                return R.string.color_wall_main;
        }
    }

    public static boolean isEDEColor(ColorWallType colorWallType) {
        return colorWallType.getWallCategoryType() == ColorWallType.EDE;
    }
}
