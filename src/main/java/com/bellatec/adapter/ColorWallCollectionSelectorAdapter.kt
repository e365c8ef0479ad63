/*
 * Spinner adapter whose labels and wall types come from one paired list, so a position maps both
 * ways between spinner item and ColorWallType.
 */
package com.bellatec.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.bellatec.R
import com.bellatec.model.dictionary.ColorWallType

/** Spinner items: the colour walls, by category. */
class ColorWallCollectionSelectorAdapter(context: Context) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {

    /**
     * List order is the spinner order; labels are added in the same order in init.
     */
    private val wallTypes = listOf(
        ColorWallType.MAIN_COLOR_WALL to R.string.color_wall_main,
        ColorWallType.HISTORIC_INTERIOR to R.string.color_wall_historic,
        ColorWallType.TIMELESS to R.string.color_wall_timeless,
        ColorWallType.EDE to R.string.color_wall_ede,
        ColorWallType.LIVING_WELL to R.string.color_wall_living_well
    )

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        addAll(wallTypes.map { context.getString(it.second) })
    }

    fun getWallType(position: Int): ColorWallType = wallTypes[position].first

    /**
     * Matches on the given type's wallCategoryType, so any type maps to its category's position;
     * returns -1 when no pair matches.
     */
    fun getPosition(wallType: ColorWallType): Int = wallTypes.indexOfFirst { it.first == wallType.wallCategoryType }
}
