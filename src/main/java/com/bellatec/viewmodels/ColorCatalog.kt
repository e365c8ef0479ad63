package com.bellatec.viewmodels

import com.bellatec.model.color.Color
import com.bellatec.model.color.ColorSearchCallResult
import com.bellatec.repository.color.ColorRepository
import com.evdarex.service.EvdarexServices
import com.evdarex.service.model.ColorSearchRequestDTO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

/** Every catalogue colour, detached, by id. */
fun allColors(): List<Color> = Realm.getDefaultInstance().use { realm ->
    realm.copyFromRealm(realm.where(Color::class.java).findAll()).sortedBy { it.id }
}

/** Number of colour families shown by the find-colours tab; see [colorFamilyOf]. */
const val COLOR_FAMILY_COUNT = 8

/**
 * The family of a colour, from its hue: 0 reds, 1 oranges, 2 yellows, 3 greens, 4 blues,
 * 5 purples, 6 neutrals (low saturation), 7 whites (very light, low saturation).
 */
fun colorFamilyOf(color: Color): Int {
    val hsv = FloatArray(3)
    // Forces the alpha byte to opaque before the HSV conversion.
    android.graphics.Color.colorToHSV(0xFF000000.toInt() or color.rgb, hsv)
    val (hue, sat, value) = hsv.toList()
    // Low saturation wins over hue. Grey 0x808080 (value 0.5) is family 6, and 0xF5F5F5 (value
    // 0.96) is family 7.
    if (sat < 0.15f) return if (value > 0.85f) 7 else 6
    return when {
        // Red wraps around 0, so hue 345 is red. Lower bounds are inclusive, so hue 15 is orange.
        // For example, 0x3366CC has hue 220 and falls in family 4.
        hue < 15f || hue >= 330f -> 0
        hue < 45f -> 1
        hue < 70f -> 2
        hue < 170f -> 3
        hue < 260f -> 4
        else -> 5
    }
}

/**
 * Searches the colour service for [term]; the answer's colours are matched to the catalogue by
 * id. [onResult] runs on the main thread, with an empty result on failure.
 */
fun ColorRepository.searchColors(term: String, onResult: (ColorSearchCallResult) -> Unit): Disposable =
    EvdarexServices.getInstance().color.searchColors(ColorSearchRequestDTO(term))
        .map { dto -> dto.colors.mapNotNull { getUnmanagedColorById(it.id) } }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ colors ->
            onResult(ColorSearchCallResult(colors, colors.any { it.coBrandedName != null }))
        }, { onResult(ColorSearchCallResult(emptyList(), false)) })

/** The catalogue colours with these ids, in the order given; unknown ids are left out. */
fun colorsByIds(ids: List<Int>): List<Color> {
    // Loads the whole catalogue on every call. Repeated ids repeat in the result: [5, 5] gives
    // that colour twice.
    val byId = allColors().associateBy { it.id }
    return ids.mapNotNull { byId[it] }
}
