package com.evdarex.service.model

import com.google.gson.annotations.SerializedName

/**
 * Removes the given colours from a favorite (all favorites of that origin when favoriteId is null).
 */
class ColorDeleteFavoriteSingleDTO(
    @SerializedName("mode") val origin: String? = null,
    val colorIds: List<Int> = emptyList(),
    val favoriteId: Int? = null
)
