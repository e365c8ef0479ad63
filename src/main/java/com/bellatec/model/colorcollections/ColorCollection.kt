package com.bellatec.model.colorcollections

/**
 * A curated colour collection. Present code only passes it along; its content comes with the
 * collections repository and views.
 */
class ColorCollection
