package com.evdarex.service.model

/**
 * A colour search: the term is matched against colour name words and colour numbers.
 */
class ColorSearchRequestDTO(val term: String? = null)
