package com.bellatec.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.bellatec.analytics.Analytics
import java.io.File
import java.io.FileOutputStream

/**
 * Pan and zoom of the chosen photo: what the frame shows when the user is done is the cropped photo.
 */
class MoveAndScaleViewModel(private val analytics: Analytics) : ViewModel() {

    /** Writes the cropped image as JPEG into dir and answers its path. */
    fun saveCroppedPhoto(cropped: Bitmap, dir: File): String {
        analytics.logEvent("move_and_scale_done")
        // The file name is fixed, so each save overwrites the previous crop in dir.
        val file = File(dir, "cropped_photo.jpg")
        // use closes the stream even if compress throws; 90 is the JPEG quality out of 100.
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
