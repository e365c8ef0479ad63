package com.bellatec.viewmodels.datawrapper

import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.fragment.app.FragmentActivity
import com.bellatec.model.palette.Palette

/**
 * One share channel: the app that takes the share, the intent to send it and what is shared.
 * Two wrappers are equal when they send to the same package, so a package is listed once.
 */
class SocialShareInfoWrapper(
    private val fragmentActivity: FragmentActivity,
    val resolveInfo: ResolveInfo,
    val intent: Intent
) {
    private var sharingPhoto = false
    private var sharingScene = false
    /**
     * All three start false until a flags update.
     */
    private var sharingSingleColor = false

    /** The app's name, as the launcher shows it. */
    val label: CharSequence
        get() = resolveInfo.loadLabel(fragmentActivity.packageManager)

    fun updateShareFlags(palette: Palette) {
        sharingPhoto = false
        // A palette share is never a photo share. The scene flag is left as set through
        // setIsSharingScene.
        sharingSingleColor = palette.isSingleColor()
    }

    /** With no palette only a photo is shared. */
    fun updateShareFlags() {
        sharingPhoto = true
        // The scene flag is left as set through setIsSharingScene.
        sharingSingleColor = false
    }

    fun setIsSharingScene(isSharingScene: Boolean) {
        sharingScene = isSharingScene
    }

    fun isSharingPhoto() = sharingPhoto

    fun isSharingScene() = sharingScene

    fun isSharingSingleColor() = sharingSingleColor

    private val packageName: String?
        get() = resolveInfo.activityInfo?.packageName

    /**
     * Two wrappers with no activity info are equal as well, since both package names are null.
     */
    override fun equals(other: Any?) = other is SocialShareInfoWrapper && other.packageName == packageName

    /**
     * A null package name hashes to 0, matching equals for that case.
     */
    override fun hashCode() = packageName.hashCode()
}
