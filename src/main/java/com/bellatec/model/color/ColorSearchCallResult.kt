package com.bellatec.model.color

/**
 * Colours found by a search; isCoBrandResult tells that they matched a co-branded name.
 */
data class ColorSearchCallResult(
    val resultColors: List<Color>,
    val isCoBrandResult: Boolean
)
