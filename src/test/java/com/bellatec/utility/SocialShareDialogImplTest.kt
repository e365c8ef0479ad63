/*
 * Shows the social-share dialog for a palette image in a plain FragmentActivity and checks both
 * which apps it offers and what intent a choice sends. install registers one activity per package
 * with an ACTION_SEND filter for a MIME type, so the package manager can resolve share targets,
 * and the dialog is read back as Robolectric's latest AlertDialog.
 */
package com.bellatec.utility

import org.junit.Before
import com.bellatec.Device
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.bellatec.dtomodels.dictionary.ShareType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SocialShareDialogImplTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    private fun install(activity: FragmentActivity, packageName: String, type: String) {
        // Each package gets one activity named after it: package p gets p.Share.
        val component = ComponentName(packageName, "$packageName.Share")
        shadowOf(activity.packageManager).addActivityIfNotPresent(component)
        shadowOf(activity.packageManager).addIntentFilterForActivity(component,
            IntentFilter(Intent.ACTION_SEND).apply { addDataType(type) })
    }

    @Test
    fun sharingAnImageOffersTheAppsTakingItAndSendsImageAndChannelText() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        install(activity, "com.twitter.android", "image/jpg")
        install(activity, "com.example.gallery", "image/jpg")
        // This package also accepts image/jpg, yet it is not among the offers expected below.
        install(activity, "com.bellatec", "image/jpg")
        // A content URI under the app's file-provider authority constant, the kind of URI the read
        // grant checked below applies to.
        val image = Uri.parse("content://${Constants.Files.FILE_AUTHORITY}/share/palette.jpg")

        SocialShareDialogImpl(activity, FirebaseCrashlytics.getInstance()).displayShareDialog(image, null, ShareType.PALETTE)

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Each adapter item is a SocialShareInfoWrapper whose resolved activity's package name
        // identifies the offered app; the names are compared as a set, so the order is not
        // checked.
        val offered = (0 until dialog.listView.adapter.count).map {
            (dialog.listView.adapter.getItem(it) as com.bellatec.viewmodels.datawrapper.SocialShareInfoWrapper).resolveInfo.activityInfo.packageName
        }
        assertEquals(setOf("com.twitter.android", "com.example.gallery"), offered.toSet())

        // The item is clicked by its index in the offered list, so the check does not depend on
        // the order in which the dialog lists apps.
        shadowOf(dialog).clickOnItem(offered.indexOf("com.twitter.android"))
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(image, sent.getParcelableExtra(Intent.EXTRA_STREAM))
        // The read grant lets the receiving app open the content URI.
        assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The text is the string resource for that particular app.
        assertEquals(activity.getString(com.bellatec.R.string.share_twitter_text), sent.getStringExtra(Intent.EXTRA_TEXT))
        // After sending, either the activity is finishing or the dialog is no longer showing.
        assertTrue(activity.isFinishing || dialog.isShowing.not())
    }
}
