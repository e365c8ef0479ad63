package com.bellatec.model.paintcalculator

/**
 * The screen a help page and palette alerts are shown for.
 */
enum class HelpScreenType {
    EXPLORE,
    MATCH_A_PHOTO,
    INSTANT_PAINT
}
