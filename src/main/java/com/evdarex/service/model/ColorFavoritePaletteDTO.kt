package com.evdarex.service.model

import com.google.gson.annotations.SerializedName

/**
 * A saved palette on the server ("favorite group"). The service names the fields mode,
 * favoriteGroupId and favoriteName; the app reads them as origin, id and name.
 */
class ColorFavoritePaletteDTO(
    @SerializedName("mode") val origin: String? = null,
    val colorRegionMap: Map<String, ColorRegionMapDTO>? = null,
    val colorIds: List<Int> = emptyList(),
    @SerializedName("favoriteGroupId") val id: Int? = null,
    @SerializedName("favoriteName") val name: String? = null
)
