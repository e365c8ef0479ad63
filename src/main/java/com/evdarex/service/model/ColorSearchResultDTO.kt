package com.evdarex.service.model

/**
 * The colours found for a search term.
 */
class ColorSearchResultDTO(
    val term: String? = null,
    val totalCount: Int = 0,
    val colors: List<ColorDTO> = emptyList()
)
