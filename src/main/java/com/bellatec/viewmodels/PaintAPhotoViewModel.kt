package com.bellatec.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.analytics.Analytics
import com.bellatec.model.intentdata.IntentData
import com.bellatec.utility.createSavedPaletteDetailsIntentData
import com.bellatec.model.color.Color
import com.bellatec.repository.color.ColorRepository
import com.shared.QueueLinearFloodFiller
import java.io.File
import java.io.FileOutputStream

/**
 * Paint a photo: a tap flood-fills the wall around it with the selected palette colour; each fill
 * can be undone.
 */
class PaintAPhotoViewModel(
    private val colorRepository: ColorRepository,
    private val analytics: Analytics
) : ViewModel() {

    /** Opens a saved palette's details (the "view saved palette" prompt). */
    val startActivityWith = MutableLiveData<IntentData>()
    /**
     * Set by the screen once a palette is saved; navigateToPaletteDetails opens the palette with
     * this id.
     */
    var savedPaletteId = 0

    fun navigateToPaletteDetails() = startActivityWith.postValue(createSavedPaletteDetailsIntentData(savedPaletteId))

    /** The save-on-back prompt: save the palette, or leave without saving. */
    val onAcceptPromptToSavePalette = MutableLiveData<Boolean>()
    val shouldNavigateBack = MutableLiveData<Boolean>()

    /**
     * postValue, so these may be called from any thread.
     */
    fun acceptPromptToSave() = onAcceptPromptToSavePalette.postValue(true)

    fun returnToPreviousActivity() = shouldNavigateBack.postValue(true)

    val paintedPhoto = MutableLiveData<Bitmap>()
    /**
     * Earlier bitmaps, newest last; capped at MAX_UNDO, the oldest dropped first.
     */
    private val undoStack = ArrayDeque<Bitmap>()
    var selectedColor: Color? = null
        private set

    val canUndo get() = undoStack.isNotEmpty()

    fun setPhoto(photo: Bitmap) {
        // Only the first photo is taken, so a later call, for example from a recreated activity,
        // keeps the painted result.
        if (paintedPhoto.value == null) paintedPhoto.value = photo
    }

    fun selectColor(colorId: Int) {
        selectedColor = colorRepository.getUnmanagedColorById(colorId)
    }

    /** Fills from pixel (x, y) with the selected colour; false when nothing was painted. */
    fun paint(x: Int, y: Int): Boolean {
        val photo = paintedPhoto.value ?: return false
        val color = selectedColor ?: return false
        // Taps outside the bitmap are ignored; getPixel would throw for them.
        if (x !in 0 until photo.width || y !in 0 until photo.height) return false
        val pixels = IntArray(photo.width * photo.height)
        photo.getPixels(pixels, 0, photo.width, 0, 0, photo.width, photo.height)
        // The tapped pixel's colour is the target; the fill colour is forced opaque by setting the
        // alpha byte to 0xFF.
        val filler = QueueLinearFloodFiller(photo.getPixel(x, y), color.rgb or 0xFF000000.toInt(), photo.width, photo.height, pixels)
        // Nothing changed: no undo entry is pushed and no event is logged.
        if (!filler.floodFillPixels(x, y)) return false
        // The bitmap from before this fill is kept for undo; filler.image becomes the current one.
        undoStack.addLast(photo)
        // An 11th entry drops the oldest, so at most 10 fills can be undone.
        if (undoStack.size > MAX_UNDO) undoStack.removeFirst()
        paintedPhoto.value = filler.image
        analytics.logEvent("paint_a_photo_paint")
        return true
    }

    fun undo() {
        // With an empty stack nothing happens.
        undoStack.removeLastOrNull()?.let { paintedPhoto.value = it }
    }

    /** Writes the painted photo as JPEG into dir and answers its path. */
    fun savePainted(dir: File): String? {
        val photo = paintedPhoto.value ?: return null
        // The file name is fixed, so each save overwrites the previous one.
        val file = File(dir, "painted_photo.jpg")
        FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    companion object {
        private const val MAX_UNDO = 10
    }
}
