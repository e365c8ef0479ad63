/*
 * Helpers over palettes that read a palette's slots in position order, join their color ids, pick
 * a free display name by numeric suffix, and build the service DTO arrays for adding or deleting
 * favorites. Naming is a chain: createNameForPalette collects names containing the base, reads
 * each trailing number (0 when there is none), sorts them and takes the first gap.
 */
package com.bellatec.utility

import com.bellatec.model.palette.Palette
import com.bellatec.model.palette.PaletteSlot
import com.bellatec.utils.CollectionsUtil
import com.evdarex.service.model.ColorDeleteFavoriteGroupDTO
import com.evdarex.service.model.ColorDeleteFavoriteSingleDTO
import com.evdarex.service.model.ColorFavoritePaletteDTO
import com.evdarex.service.model.ColorRegionMapDTO

fun Palette?.getPaletteSlotsFromCurrentPalette(): List<PaletteSlot> {
    return if (this != null) {
        CollectionsUtil.nullToEmpty(this.slotsOrderedByPosition)
    } else emptyList()
}

fun Palette?.getConcatenatedListOfColorIds(): String {
    val stringBuilder = StringBuilder()
    for (paletteSlot in this.getPaletteSlotsFromCurrentPalette()) {
        val id: Int = paletteSlot.color.id
        // Every id gets a trailing comma, so ids 3 and 7 give "3,7,"; a null palette gives an
        // empty string.
        stringBuilder.append(id).append(",")
    }
    return stringBuilder.toString()
}

fun List<Palette>.createNameForPalette(paletteName: String): String {
    val index = this.getIndexForDuplicateName(paletteName)
    // Index 0 means the bare name is free, so no suffix is added.
    return if (index != 0) {
        "$paletteName $index"
    } else {
        paletteName
    }
}

fun List<Palette>.getIndexForDuplicateName(paletteBaseName: String): Int {
    val existingNameIndices = this.getExistingDuplicateNameIndices(paletteBaseName)
    return existingNameIndices.findFirstAvailableIndex()
}

fun Palette.getPaletteBaseName(): String {
    var name = this.name
    if (name != null) {
        // Only a numeric last word is stripped: "Blue 2" becomes "Blue" while "Blue Sky" stays as
        // it is.
        if (name.substringAfterLast(" ").toIntOrNull() != null) {
            name = name.substringBeforeLast(" ")
        }
        return name
    }
    return ""
}

fun List<Palette>.getNamesContaining(paletteName: String): List<String> {
    val names = this
        .map { p -> p.name.orEmpty() }
        .filter { n -> n.contains(paletteName) }
    return names.distinct()
}

fun List<Palette>.getExistingDuplicateNameIndices(paletteName: String): List<Int> {
    return this.getNamesContaining(paletteName)
        .map { s -> s.getIndexSuffix() }
        .sorted()
}

fun String.getIndexSuffix(): Int {
    return this.substringAfterLast(" ")
        .toIntOrNull()
        ?: 0
}

// Returns the first gap in the sorted index list, or the list size when there is none.
fun List<Int>.findFirstAvailableIndex(): Int {
    // Trace for sorted [0,1,3]: the pair (2,3) is the first whose value exceeds its index, so the
    // result is 3-1=2; [0,1,2] has no gap and gives 3, and an empty list gives 0.
    return this.mapIndexed { index, num ->
        index to num
    }
        .filter { index -> index.second > index.first }
        .map { mapped -> mapped.second }
        .firstOrNull()
        ?.minus(1)
        ?: this.size
}

fun Palette.createColorDeleteFavoriteSingleDTO(): ColorDeleteFavoriteSingleDTO {
    return ColorDeleteFavoriteSingleDTO(
        origin.displayValue,
        slots.map { s -> s.color.id },
        favoriteId
    )
}

fun Palette.getDeleteSingleDTOArray(): Array<ColorDeleteFavoriteSingleDTO> {
    return arrayOf(createColorDeleteFavoriteSingleDTO())
}

fun Palette.getDeleteGroupDTOArray(): Array<ColorDeleteFavoriteGroupDTO> {
    // The group DTO carries the palette's favoriteId as its group id.
    return arrayOf(
        ColorDeleteFavoriteGroupDTO(favoriteGroupId = favoriteId)
    )
}

fun Palette.getAddDTOArray(): Array<ColorFavoritePaletteDTO> {
    return arrayOf(
        ColorFavoritePaletteDTO(
            origin = origin.displayValue,
            colorRegionMap = this.slots.toColorRegionMap(),
            colorIds = slots.map { s -> s.color.id },
            id = favoriteId,
            name = name
        )
    )
}

private fun List<PaletteSlot>.toColorRegionMap(): Map<String, ColorRegionMapDTO> {
    return this.map {
        val color = it.color
        "color${it.position}" to ColorRegionMapDTO(
            id = color.id,
            isExterior = color.isExterior,
            isInterior = color.isInterior,
            lrv = color.lrv,
            rgb = color.rgb
        )
    }.toMap()
}
