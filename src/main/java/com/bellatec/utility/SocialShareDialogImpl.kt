/*
 * Builds and shows a share chooser for a palette image. It asks the package manager which
 * activities accept an email send and which accept an image send, wraps each match with a send
 * intent aimed at that activity, and lists them in a dialog. displayShareDialog clears shareList,
 * fills it with email entries first and then social or general entries, and only then builds the
 * dialog. Tapping an entry records the channel and content kind as a Crashlytics custom key,
 * starts the chosen app and sets shareItemSelected, so dismissing the dialog then finishes the
 * host activity.
 */
package com.bellatec.utility

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.text.Html
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.bellatec.R
import com.bellatec.dtomodels.dictionary.ShareType
import com.bellatec.model.dictionary.PhotoSource
import com.bellatec.model.palette.Palette
import com.bellatec.viewmodels.datawrapper.SocialShareInfoWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 *
 * <h>Social Share Dialog</h>
 *
 * Class represents a share utility to handle sharing a color palette to external apps.
 */
class SocialShareDialogImpl(
    val fragmentActivity: FragmentActivity,
    val firebaseCrashlytics: FirebaseCrashlytics
) : SocialShareDialog {

    /**
     * Set when an entry is tapped; the dismiss listener reads it to decide whether to finish the
     * activity.
     */
    var shareItemSelected = false

    /**
     * Entries for the current dialog. displayShareDialog replaces it on each call, and the update
     * methods append only wrappers the list does not already contain.
     */
    var shareList: MutableList<SocialShareInfoWrapper> = mutableListOf()

    /**
     * The list must be filled before createShareDialog runs, because the adapter receives it at
     * build time; email entries therefore come before the social and general ones.
     */
    override fun displayShareDialog(shareImageUri: Uri, palette: Palette?, shareType: ShareType) {

        shareList = mutableListOf()

        createEmailShareChannels(shareImageUri, palette, shareType)

        createSocialShareChannels(shareImageUri, palette)

        createShareDialog(shareList).show()
    }

    /**
     * Returns the builder rather than a dialog, so the caller calls show. Both listeners read and
     * write state on this instance.
     */
    internal fun createShareDialog(shareChannels: List<SocialShareInfoWrapper>): AlertDialog.Builder {
        val builder = fragmentActivity.createShareDialogBuilder().apply {
            setTitle(R.string.share_chooser_title)

            val adapter = fragmentActivity.createSocialShareListAdapter().also {
                it.setShareChannels(shareChannels)
            }
            // item is the tapped position; the adapter, given shareChannels above, maps it back to
            // the wrapper whose intent is started.
            setAdapter(adapter) { _, item ->
                val info = adapter.getItem(item)
                logShareEvent(info)
                shareItemSelected = true
                // The chosen app may read the shared image, a content URI of the app's FileProvider.
                fragmentActivity.startActivity(info.intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
            }
            // Tapping an item also dismisses the dialog, so the host activity closes after a share
            // starts but stays open when the dialog is cancelled without a choice.
            setOnDismissListener {
                if (shareItemSelected) {
                    fragmentActivity.finish()
                }
            }
        }
        return builder
    }

    internal fun createEmailShareChannels(
        imageUri: Uri,
        palette: Palette?,
        shareType: ShareType
    ) {
        // The email MIME type narrows the query to mail apps; no component is set because this
        // intent only serves the lookup.
        val intent = fragmentActivity.createActionSendIntentWith(SHARE_EMAIL_INTENT_TYPE, null)
        val infoList = fragmentActivity.packageManager.queryIntentActivities(intent, 0)
        infoList.forEach { resolveInfo ->
            updateShareListWithEmailInfo(resolveInfo, imageUri,  palette, shareType)
        }
    }

    internal fun createSocialShareChannels(imageUri: Uri, palette: Palette?) {
        val intent = fragmentActivity.createActionSendIntentWith(SHARE_IMAGE_INTENT_TYPE, null)
        val infoList = fragmentActivity.packageManager.queryIntentActivities(intent, 0)
        infoList.forEach { resolveInfo ->
            resolveInfo.activityInfo.packageName?.apply {
                handleSocialShareCategory(this, resolveInfo, imageUri, palette)
            }
        }
    }

    private fun handleSocialShareCategory(
        packageName: String, resolveInfo: ResolveInfo,
        imageUri: Uri, palette: Palette?
    ) {
        // Example: com.twitter.android contains twitter and is SOCIAL; an unrelated package is
        // GENERAL; a package starting with com.bellatec is NIL and lands in the ignored branch, so
        // the app never offers itself.
        when (packageName.getSocialCategory()) {
            SocialShareCategory.SOCIAL -> updateShareListWithSocialInfo(resolveInfo, imageUri, palette)
            SocialShareCategory.GENERAL -> updateShareListWithGeneralInfo(resolveInfo, imageUri)
            else -> {
                // Ignore
            }
        }
    }

    internal fun updateShareListWithEmailInfo(resolveInfo: ResolveInfo,
                                              imageUri: Uri,
                                              palette: Palette?,
                                              shareType: ShareType) {

        // The wrapper holds the resolved activity and its targeted intent. Share flags come from
        // the palette when there is one, and the scene mark set here is read later by
        // getShareArtifact.
        SocialShareInfoWrapper(
            fragmentActivity,
            resolveInfo,
            createEmailShareIntent(resolveInfo, imageUri, palette)).apply {
            if (palette != null) {
                updateShareFlags(palette)
            } else {
                updateShareFlags()
            }
            setIsSharingScene(shareType == ShareType.SCENE)
        }.also { wrapper ->
            if (!shareList.contains(wrapper)) shareList.add(wrapper)
        }
    }

    internal fun updateShareListWithSocialInfo(resolveInfo: ResolveInfo,
                                               imageUri: Uri,
                                               palette: Palette?) {
        SocialShareInfoWrapper(
            fragmentActivity,
            resolveInfo,
            createSocialShareIntent(resolveInfo, imageUri, palette)).apply {
            if(palette != null) {
                updateShareFlags(palette)
            } else {
                updateShareFlags()
            }
        }.also { wrapper ->
            if (!shareList.contains(wrapper)) shareList.add(wrapper)
        }
    }

    internal fun updateShareListWithGeneralInfo(resolveInfo: ResolveInfo,
                                                imageUri: Uri) {
        // Unlike the email and social paths, no share flags or scene mark are set on this wrapper.
        SocialShareInfoWrapper(
            fragmentActivity,
            resolveInfo,
            createGeneralShareIntent(resolveInfo, imageUri))
            .also { wrapper ->
            if (!shareList.contains(wrapper)) shareList.add(wrapper)
        }
    }

    internal fun createEmailShareIntent(resolveInfo: ResolveInfo,
                                        imageUri: Uri,
                                        palette: Palette?): Intent {
        // A ComponentName built from the resolved package and class makes the intent explicit, so
        // starting it opens that one activity without the system chooser.
        return fragmentActivity.createActionSendIntentWith(SHARE_EMAIL_INTENT_TYPE, ComponentName(
            resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name))
            .apply {

            // A single-color palette gets its own text and subject; a null palette or one with
            // several colors uses the general pair.
            val (messageResId, subjectResId) = if (palette != null && palette.isSingleColor()) {
                Pair(R.string.share_email_text_single_color, R.string.share_email_subject_single_color)
            } else {
                Pair(R.string.share_email_text, R.string.share_email_subject)
            }
            // The message resource is parsed as HTML, so EXTRA_TEXT carries styled text rather
            // than raw markup; flag 0 is the legacy parsing mode.
            val text = Html.fromHtml(fragmentActivity.getString(messageResId), 0)
            putExtra(Intent.EXTRA_TEXT, text)

            putExtra(Intent.EXTRA_SUBJECT, fragmentActivity.getString(subjectResId))
            putExtra(Intent.EXTRA_STREAM, imageUri)
        }
    }

    internal fun createSocialShareIntent(resolveInfo: ResolveInfo,
                                         imageUri: Uri,
                                         palette: Palette?): Intent {
        return fragmentActivity.createActionSendIntentWith(SHARE_IMAGE_INTENT_TYPE, ComponentName(
            resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name))
            .apply {
            val packageName = resolveInfo.activityInfo.packageName
            // Only the first matching name adds text. Other social packages, such as those matched
            // by mms, get only the image stream.
            when {
                packageName.contains(SocialShareDialogImpl.SHARE_CHANNEL_TWITTER) ->
                    putExtra(Intent.EXTRA_TEXT, getTwitterShareString(palette))
                packageName.contains(SocialShareDialogImpl.SHARE_CHANNEL_FACEBOOK) ->
                    putExtra(Intent.EXTRA_TEXT, getFacebookShareString(palette))
                // Pinterest gets its description under its own extra key instead of EXTRA_TEXT.
                packageName.contains(SocialShareDialogImpl.SHARE_CHANNEL_PINTEREST) ->
                    putExtra(SocialShareDialogImpl.SHARE_PINTEREST_DESCRIPTION, getPinterestShareString(palette))
            }
            putExtra(Intent.EXTRA_STREAM, imageUri)
        }
    }

    private fun getTwitterShareString(palette: Palette?): String {
        val resId = if (palette != null && palette.isSingleColor()) {
            R.string.share_twitter_text_single_color
        } else {
            R.string.share_twitter_text
        }
        return fragmentActivity.getString(resId)
    }

    private fun getFacebookShareString(palette: Palette?): String {
        val resId = if (palette != null && palette.isSingleColor()) {
            R.string.share_facebook_text_single_color
        } else {
            R.string.share_facebook_text
        }
        return fragmentActivity.getString(resId)
    }

    private fun getPinterestShareString(palette: Palette?): String {
        // Color names and the source URL go into the text only for a photo that came from
        // Pinterest; otherwise, including a null palette, a fixed text is used.
        return if (palette != null && palette.photoSource == PhotoSource.PINTEREST) {
            fragmentActivity.getString(
                R.string.share_pinterest_text,
                createColorNames(palette),
                palette.sourceUrl
            )
        } else {
            fragmentActivity.getString(R.string.share_pinterest_text_for_non_pinterest_photo)
        }
    }

    internal fun createGeneralShareIntent(resolveInfo: ResolveInfo,
                                          imageUri: Uri): Intent {
        return fragmentActivity.createActionSendIntentWith(SHARE_IMAGE_INTENT_TYPE, ComponentName(
            resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name))
            .apply {
            putExtra(Intent.EXTRA_TEXT,
                fragmentActivity.getString(R.string.share_default_palette_header))
            putExtra(Intent.EXTRA_STREAM, imageUri)
        }
    }

    /**
     * Slots without a color are skipped. Example: colors Red number 1 and Blue number 2 give "Red
     * (SW 1), Blue (SW 2)".
     */
    internal fun createColorNames(palette: Palette): String {
        val strBuilder = StringBuilder()
        palette.slots.forEach { slot ->
            slot.color?.let { colour ->
                strBuilder.append(colour.localizedName + " (SW " + colour.colorNumber + "), ")
            }
        }
        // dropLast(2) removes the trailing ", " after the last name; with no colored slots the
        // builder is empty and the result is an empty string.
        return strBuilder.dropLast(2).toString()
    }

    /**
     * Builds a bundle with the channel under method and the content kind under content_type, then
     * stores it under the event-name string.
     */
    internal fun logShareEvent(info: SocialShareInfoWrapper) {
        val packageName = info.resolveInfo.activityInfo.packageName
        createBundle().apply {
            putString(
                "method",
                fragmentActivity.getString(getChannelValue(packageName))
            )
            putString("content_type", getShareArtifact(info))
            fragmentActivity.getString(R.string.analytics_event_permissions_request_share_preview)
                .also { logEvent(it, this) }
        }
    }

    internal fun logEvent(eventName: String, bundle: Bundle) {
        // The bundle is stored through its toString form as a Crashlytics custom key, so it
        // travels with later crash reports; a later call with the same name overwrites the value.
        firebaseCrashlytics.setCustomKey(eventName, bundle.toString())
    }

    @StringRes
    private fun getChannelValue(packageName: String): Int {
        return when {
            // Email and Gmail are checked first, and any package matching none of the names counts
            // as a generic application channel.
            packageName.contains(SocialShareDialogImpl.SHARE_CHANNEL_EMAIL) ||
                    packageName.contains(SocialShareDialogImpl.SHARE_CHANNEL_GMAIL) ->
                R.string.analytics_share_success_channel_email
            packageName.contains(SocialShareDialogImpl.SHARE_CHANNEL_TWITTER) ->
                R.string.analytics_share_success_channel_twitter
            packageName.contains(SocialShareDialogImpl.SHARE_CHANNEL_FACEBOOK) ->
                R.string.analytics_share_success_channel_facebook
            packageName.contains(SocialShareDialogImpl.SHARE_CHANNEL_PINTEREST) ->
                R.string.analytics_share_success_channel_pinterest

            else -> R.string.analytics_share_success_channel_application
        }
    }

    private fun getShareArtifact(info: SocialShareInfoWrapper): String {
        // Order sets the precedence: a wrapper reporting both photo and scene is logged as Photo,
        // and Palette is the fallback.
        return when {
            info.isSharingPhoto() -> "Photo"
            info.isSharingScene() -> "Scene"
            info.isSharingSingleColor() -> "Single Color"
            else -> "Palette"
        }
    }

    companion object {
        /**
         * These fragments are matched with contains against package names rather than compared for
         * equality, so any package name holding the text matches.
         */
        const val SHARE_CHANNEL_EMAIL = "android.email"
        const val SHARE_CHANNEL_GMAIL = "android.gm"
        const val SHARE_CHANNEL_FACEBOOK = "facebook"
        const val SHARE_CHANNEL_TWITTER = "twitter"
        const val SHARE_CHANNEL_PINTEREST = "pinterest"

        const val SHARE_IMAGE_INTENT_TYPE = "image/jpg"
        const val SHARE_EMAIL_INTENT_TYPE = "message/rfc822"
        const val SHARE_PINTEREST_DESCRIPTION = "com.pinterest.EXTRA_DESCRIPTION"

        // Messages/sms
        const val SHARE_CHANNEL_MMS = "mms"
    }
}

/**
 * The com.bellatec prefix is tested first, so the app's own packages are excluded even when their
 * names contain a social fragment.
 */
fun String.getSocialCategory(): SocialShareCategory {
    return when {
        this.startsWith("com.bellatec") -> SocialShareCategory.NIL
        this.contains(SocialShareDialogImpl.SHARE_CHANNEL_TWITTER) ||
        this.contains(SocialShareDialogImpl.SHARE_CHANNEL_FACEBOOK) ||
        this.contains(SocialShareDialogImpl.SHARE_CHANNEL_MMS) ||
        this.contains(SocialShareDialogImpl.SHARE_CHANNEL_PINTEREST) -> SocialShareCategory.SOCIAL
        else -> SocialShareCategory.GENERAL
    }
}
