package com.bellatec.model.dictionary

/**
 * The walls of the digital colour wall. A wall shown with others on one screen names its primary
 * wall as category: the historic exterior wall goes with the historic interior one, and the EDE
 * and Living Well sections with EDE and LIVING_WELL. Every other wall is its own category.
 */
enum class ColorWallType(category: ColorWallType? = null) {

    NONE,
    MAIN_COLOR_WALL,
    HISTORIC_INTERIOR,
    /**
     * A category is declared above the walls naming it, so its entry already exists when passed
     * in.
     */
    HISTORIC_EXTERIOR(HISTORIC_INTERIOR),
    TIMELESS,
    EDE,
    EDE_CLASSIC_COLLECTED(EDE),
    EDE_FORM_FUNCTION(EDE),
    EDE_MINIMAL_MODERN(EDE),
    EDE_RUSTIC_REFINED(EDE),
    EDE_WARM_WELCOMING(EDE),
    LIVING_WELL,
    LIVING_WELL_BALANCE(LIVING_WELL),
    LIVING_WELL_BREATHE(LIVING_WELL),
    LIVING_WELL_CENTER(LIVING_WELL),
    LIVING_WELL_CREATE(LIVING_WELL),
    LIVING_WELL_FOCUS(LIVING_WELL),
    LIVING_WELL_INSPIRE(LIVING_WELL),
    LIVING_WELL_RECHARGE(LIVING_WELL),
    LIVING_WELL_REFLECT(LIVING_WELL),
    LIVING_WELL_RENEW(LIVING_WELL),
    LIVING_WELL_UNPLUG(LIVING_WELL),
    LIVING_WELL_UNWIND(LIVING_WELL);

    /**
     * Defaults to the entry itself, so primary walls and lone walls are their own category.
     */
    val wallCategoryType: ColorWallType = category ?: this

    companion object {
        /**
         * The walls of a category, the category itself included, in declaration order.
         */
        fun getSubTypes(categoryType: ColorWallType): List<ColorWallType> {
            // Example: EDE gives EDE and its five EDE_ sections, six entries; HISTORIC_EXTERIOR
            // gives an empty list, as no wall names it as category.
            return values().filter { it.wallCategoryType == categoryType }
        }

        /**
         * The wall with this name, ignoring case; NONE for null or an unknown name.
         */
        @JvmStatic
        fun fromString(value: String?): ColorWallType {
            // equals with a null value is false, so null falls through to NONE; "none" also gives
            // NONE.
            return values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: NONE
        }
    }
}
