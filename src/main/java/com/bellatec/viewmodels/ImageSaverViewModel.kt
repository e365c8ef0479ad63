package com.bellatec.viewmodels

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import com.bellatec.repository.color.ColorRepository

/**
 * Saves a painted AR picture to the device's pictures, titled with the colour it was painted in.
 */
class ImageSaverViewModel(private val colorRepository: ColorRepository) : ViewModel() {

    /** The saved picture's uri, or null when it couldn't be stored. A negative id means no colour. */
    fun saveImage(resolver: ContentResolver, bitmap: Bitmap, colorId: Int): Uri? {
        // A negative id skips the lookup, so the title falls back to DEFAULT_TITLE.
        val color = if (colorId >= 0) colorRepository.getUnmanagedColorById(colorId) else null
        // Name and number are joined by a space; for example, "Sky" and "12" give "Sky 12". Either
        // may be missing, and with neither the title is DEFAULT_TITLE.
        val title = listOfNotNull(color?.localizedName, color?.colorNumber).joinToString(" ").ifEmpty { DEFAULT_TITLE }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, title)
            put(MediaStore.Images.Media.DISPLAY_NAME, "$title.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // A failed insert returns null before anything is written.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        // A null stream or a failed compress deletes the new entry, so no empty picture is left
        // behind.
        if (written != true) {
            resolver.delete(uri, null, null)
            return null
        }
        return uri
    }

    companion object {
        private const val DEFAULT_TITLE = "Instant Paint"
        private const val JPEG_QUALITY = 90
    }
}
