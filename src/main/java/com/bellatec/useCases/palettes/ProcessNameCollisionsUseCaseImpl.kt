/*
 * Renames palettes that share a name by appending a timestamp, and flags them for upload. invoke
 * drops names that already carry a timestamp, keeps those whose name appears on another palette
 * id, then stamps and saves each. The stamp that applyTimestamp writes matches the pattern
 * filterTimestamped rejects, so a renamed palette is not stamped again.
 */
package com.bellatec.useCases.palettes

import com.bellatec.model.dictionary.SyncStatus
import com.bellatec.model.palette.Palette
import com.bellatec.repository.database.interactor.PaletteInteractor
import java.text.SimpleDateFormat
import java.util.Locale

class ProcessNameCollisionsUseCaseImpl(
        val paletteInteractor: PaletteInteractor,
        val getSavedPalettesUsecase: GetSavedPalettesUsecase
) : ProcessNameCollisionsUseCase {

    override fun invoke() {
        getSavedPalettesUsecase().filterTimestamped().filterDuplicates()
                .forEach {
                    it.applyTimestamp()

                    with(it) {
                        // A palette still ADDED keeps that status so the add step uploads it; any
                        // other status becomes UPDATED.
                        if (syncStatus != SyncStatus.ADDED) {
                            syncStatus = SyncStatus.UPDATED
                        }
                    }
                    paletteInteractor.updatePaletteDetailsFrom(it)
                }
    }
}

fun List<Palette>.filterDuplicates(): List<Palette> {
    val newList = mutableListOf<Palette>()
    this.forEach { palette ->
        if (any { it.id != palette.id && it.name == palette.name }) newList.add(palette)
    }
    return newList
}

fun List<Palette>.filterTimestamped(): List<Palette> {
    val newList = mutableListOf<Palette>()
    val timestampRegex = """\((?:[0-9]{2}/?){3} (?:[0-9]{2}:?){3}\)""".toRegex()
    this.forEach { palette ->
        if (!timestampRegex.containsMatchIn(palette.name)) {
            newList.add(palette)
        }
    }
    return newList
}

fun Palette.applyTimestamp(locale: Locale = Locale.getDefault()) {
    // Uses updatedDate when createdDate is null; hh gives a 12-hour clock.
    name = name + SimpleDateFormat(" (yy/MM/dd hh:mm:ss)", locale).format(createdDate
            ?: updatedDate)
}
