package com.bellatec.model.colorcollections

import com.bellatec.model.color.Color

/**
 * A curated colour collection: the ids of its colours, in display order, as the collections file
 * lists them.
 */
class ColorCollection(
    val id: String = "",
    val name: String = "",
    val colorIds: List<Int> = emptyList()
) {
    /**
     * The colours of colorIds, filled in when the repository is asked for this one collection;
     * empty in the lists of a category.
     */
    var colors: List<Color> = emptyList()
}
