package com.evdarex.service.model

/**
 * The favorites changed since a date (a deleted one comes with no colour ids), and the server's
 * date to ask from next time.
 */
class FavoriteColorsDeltaDTO(
    val timestamp: String? = null,
    val favorites: List<ColorFavoritePaletteDTO> = emptyList()
)
