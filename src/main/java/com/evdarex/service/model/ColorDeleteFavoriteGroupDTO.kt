package com.evdarex.service.model

/**
 * Deletes a whole favorite.
 */
class ColorDeleteFavoriteGroupDTO(val favoriteGroupId: Int? = null)
