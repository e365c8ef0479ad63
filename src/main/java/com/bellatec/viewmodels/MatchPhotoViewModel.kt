package com.bellatec.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.acg.ACG
import com.bellatec.acg.ACGColor
import com.bellatec.analytics.Analytics
import com.bellatec.model.intentdata.IntentData
import com.bellatec.utility.createSavedPaletteDetailsIntentData
import com.bellatec.model.color.Color
import com.bellatec.promptToRate.PromptToRateController
import com.bellatec.repository.color.ColorRepository
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.ColorUtility
import com.bellatec.utility.getACGColors
import com.bellatec.utility.removeDuplicateRGBColors

/**
 * Match a photo: the photo's dominant colours are proposed as markers, and any pixel the user
 * taps is matched to the nearest catalogue colour.
 */
class MatchPhotoViewModel(
    private val analytics: Analytics,
    private val colorRepository: ColorRepository,
    private val colorUtility: ColorUtility,
    private val promptToRateController: PromptToRateController,
    private val prefs: BellaTecSharedPrefs_
) : ViewModel() {

    /** Opens a saved palette's details (the "view saved palette" prompt). */
    val startActivityWith = MutableLiveData<IntentData>()
    /**
     * Set by the screen once a palette is saved; navigateToPaletteDetails opens the palette with
     * this id.
     */
    var savedPaletteId = 0

    /**
     * postValue, so this may be called from any thread.
     */
    fun navigateToPaletteDetails() = startActivityWith.postValue(createSavedPaletteDetailsIntentData(savedPaletteId))

    /** The dominant colours of the photo, at most one per catalogue colour; the photo counts as matched. */
    fun dominantColors(photo: Bitmap): List<ACGColor> {
        // Every call counts one matched photo towards the prompt to rate, so call this once per
        // photo.
        promptToRateController.countPhotoMatched()
        val seen = HashSet<Int>()
        // Near-identical RGB values go first; then seen.add returns false for a repeated catalogue
        // id, so only the first colour per catalogue colour is kept, in list order.
        return photo.getACGColors().removeDuplicateRGBColors().filter { seen.add(it.sWColor.id) }
    }

    /** The catalogue colour nearest to the pixel colour rgb (0xRRGGBB), detached from Realm. */
    fun matchPixel(rgb: Int): Color? =
        ACG.nearestColor(rgb and 0xFFFFFF)?.let { colorRepository.getUnmanagedColorById(it.id) ?: it }

    /**
     * The hint stays on until the first colour pick stores the "learnt" flag.
     */
    val showTapHint: Boolean get() = !prefs.learntMatchAPhotoTapSwatch().get()

    fun onColorPicked(color: Color) {
        analytics.logEvent("match_photo_color_picked")
        // The flag is written only once; later picks skip the write. apply() stores it
        // asynchronously.
        if (showTapHint) prefs.edit().learntMatchAPhotoTapSwatch().put(true).apply()
    }
}
