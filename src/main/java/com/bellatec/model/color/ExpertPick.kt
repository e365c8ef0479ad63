package com.bellatec.model.color

/**
 * A set of colours picked by the experts to go together.
 */
data class ExpertPick(val colors: List<Color>)
