package com.evdarex.service.model

/**
 * Gives a favorite a new name.
 */
class ColorRenameFavoriteDTO(
    val favoriteGroupId: Int? = null,
    val favoriteName: String? = null
)
