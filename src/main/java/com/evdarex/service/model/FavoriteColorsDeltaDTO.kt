package com.evdarex.service.model

/**
 * The favorites changed since an instant (a deleted one comes with no colour ids), and the
 * server's instant to ask from next time.
 */
class FavoriteColorsDeltaDTO(
    val timestamp: String? = null,
    val favorites: List<ColorFavoritePaletteDTO> = emptyList()
)
