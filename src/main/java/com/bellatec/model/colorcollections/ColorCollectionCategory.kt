package com.bellatec.model.colorcollections

/**
 * A category grouping colour collections, with its collections in display order.
 */
class ColorCollectionCategory(
    val id: String = "",
    val name: String = "",
    val colorCollections: List<ColorCollection> = emptyList()
)
