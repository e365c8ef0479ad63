/*
 * Holds the chosen photo flow in photoSourceType and derives the title, the analytics tags and the
 * next screen from it. The activity sets the type first, then logs the source choice or a read
 * error. Finally it asks nextScreen for the intent that carries the cropped photo's path.
 */
package com.bellatec.viewmodels

import androidx.lifecycle.ViewModel
import com.bellatec.MatchPhotoActivity
import com.bellatec.PaintAPhotoActivity
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.analytics.AppsFlyerAnalytics
import com.bellatec.model.intentdata.IntentData
import com.bellatec.utility.Constants
import com.bellatec.utility.addExtra
import com.bellatec.utility.createBundle
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Chooses where the photo comes from (camera or gallery) for match-a-photo (type 2000) or
 * paint-a-photo (type 2001), and where the cropped photo goes next.
 */
class PhotoSourceViewModel(
    private val analytics: Analytics,
    private val appsFlyerAnalytics: AppsFlyerAnalytics,
    private val crashlytics: FirebaseCrashlytics
) : ViewModel() {

    /**
     * Only MATCH_A_PHOTO selects match-a-photo; any other value, such as 2001, is treated as
     * paint-a-photo.
     */
    var photoSourceType = MATCH_A_PHOTO

    val isMatchAPhoto get() = photoSourceType == MATCH_A_PHOTO

    val titleRes get() = if (isMatchAPhoto) R.string.photo_source_title_match else R.string.photo_source_title_paint

    fun logSourceChosen(camera: Boolean) =
        analytics.logEvent(if (camera) "photo_source_take_photo" else "photo_source_choose_photo")

    /**
     * Read errors go to the crash log as a text line, not as a recorded exception.
     */
    fun logPhotoError(e: Throwable) = crashlytics.log("Photo could not be read: $e")

    /** The screen that works on the cropped photo at photoPath. */
    fun nextScreen(photoPath: String): IntentData {
        // The attribution event is logged each time nextScreen is called, before the intent is
        // built.
        appsFlyerAnalytics.logEvent(if (isMatchAPhoto) R.string.appsflyer_match_a_photo_tag else R.string.appsflyer_paint_a_photo_tag)
        val bundle = createBundle().apply { addExtra(Constants.ExtraKeys.PHOTO_PATH_EXTRA_KEY, photoPath) }
        val target = if (isMatchAPhoto) MatchPhotoActivity::class.java else PaintAPhotoActivity::class.java
        return IntentData(target, bundle)
    }

    companion object {
        const val MATCH_A_PHOTO = 2000
    }
}
