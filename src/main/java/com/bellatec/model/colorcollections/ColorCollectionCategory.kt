package com.bellatec.model.colorcollections

/**
 * A category grouping colour collections. Present code only passes it along; its content comes
 * with the collections repository and views.
 */
class ColorCollectionCategory
