/*
 * General extensions: stream copying, removal of duplicate colors, SDK version checks, shorthand
 * factories for sync tasks, bundles and analytics parameters, input filters for a clearable text
 * field, and a single-column content query. Most are thin wrappers around a constructor or a
 * platform call. The bundle helpers route each value by its runtime type into a typed Bundle
 * entry.
 */
package com.bellatec.utility

import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.bellatec.acg.ACG
import com.bellatec.acg.ACGColor
import com.bellatec.analytics.AnalyticsParameter
import com.bellatec.controller.ColorSyncController
import com.bellatec.dtomodels.sync.LoginMergeTask
import com.bellatec.dtomodels.sync.SyncProcessRunnable
import com.bellatec.model.user.UserProfile
import com.bellatec.repository.user.UserRepositoryImpl
import com.bellatec.ui.view.TextInputWithClearButton
import com.bellatec.useCases.user.GetUserUseCase

import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.Date
import java.util.HashSet

const val MAX_FAV_COLOR = 40
const val MAX_FAV_SCENES = 40
const val MAX_UPLOADS = 40

/**
 * Copies everything that remains, flushes, then closes both streams, so the caller must not use
 * either afterwards. An exception during the copy skips the flush and both closes.
 */
fun InputStream.copyStreamTo(out: OutputStream) {
    copy(this, out)
    out.flush()
    this.close()
    out.close()
}
inline fun copy(inp: InputStream, out: OutputStream) {
    inp.copyTo(out)
}

/**
 * Keeps the first color for each distinct sWColor.rgb and preserves order: rgb values [5, 9, 5]
 * keep the first two entries. set.add returns false for a repeat, which drops that entry.
 */
fun List<ACGColor>.removeDuplicateRGBColors(): List<ACGColor> {
    val set = HashSet<Int>()
    val new = mutableListOf<ACGColor>()
    this.forEach {
        if (set.add(it.sWColor.rgb)) {
            new.add(it)
        }
    }

    return new
}

fun getDate() = Date()
/**
 * Example: on a device reporting SDK_INT 29, isAtLeastSDK(26) is true and isAtLeastSDK(30) is
 * false.
 */
fun isAtLeastSDK(versionNumber: Int) = getSDKVersion() >= versionNumber
fun getSDKVersion() = Build.VERSION.SDK_INT
fun getTempUserProfile() = UserRepositoryImpl.tempUserProfile

fun ColorSyncController.getLoginMergeTask(userProfile: UserProfile) = LoginMergeTask(this, userProfile)

fun ColorSyncController.getSyncProcessRunnable(getUserUseCase: GetUserUseCase)
    = SyncProcessRunnable(this, getUserUseCase)

/**
 * Each non-null value is wrapped in a fresh LiveData that holds it. For a null, the switchMap
 * function returns null, so nothing new is emitted and observers keep the last non-null value.
 */
fun <T: Any?> LiveData<T?>.filterNotNull(): LiveData<T> {
    return Transformations.switchMap(this) { value ->
        value?.let { notNull ->
            MutableLiveData<T>().apply { this.value = notNull }
        }
    }
}

fun createAnalyticsParameter(key: String, value: String): AnalyticsParameter {
    return AnalyticsParameter(key, value)
}

/**
 * Stores the four resource ids as Int extras under the help screen keys.
 */
fun createHelpViewBundle(@StringRes analyticsScreenName: Int, @StringRes heading: Int, @DrawableRes image: Int, @StringRes text: Int): Bundle {
    val bundle = createBundle().apply {
        addExtra(Constants.HelpScreen.HELP_SCREEN_ANALYTICS_SCREEN_NAME_ID_KEY, analyticsScreenName)
        addExtra(Constants.HelpScreen.HELP_SCREEN_HEADING_ID_KEY, heading)
        addExtra(Constants.HelpScreen.HELP_SCREEN_IMAGE_ID_KEY, image)
        addExtra(Constants.HelpScreen.HELP_SCREEN_TEXT_ID_KEY, text)
    }

    return bundle
}

fun createBundle() = Bundle()

/**
 * Branch order matters: String, Int and Boolean are also Serializable, so they must match first to
 * get typed entries. A null value, or a value of any other type, matches no branch and is silently
 * not stored.
 */
fun Bundle.addExtra(key: String, value: Any?) {
    when (value) {
        is String -> {
            this.putString(key, value)
        }
        is Int -> {
            this.putInt(key, value)
        }
        is Boolean -> {
            this.putBoolean(key, value)
        }
        is Serializable -> {
            this.putSerializable(key, value)
        }
    }
}
/**
 * The filter is appended to the existing array rather than replacing it, so earlier filters stay
 * and calling this twice adds a second length filter. The cast throws if inputEditText is not an
 * EditText.
 */
fun TextInputWithClearButton.restrictLength(length: Int) {
    val editText = this.inputEditText as EditText
    editText.filters = editText.filters + arrayOf(InputFilter.LengthFilter(length))
}

fun TextInputWithClearButton.toUppercase() {
    val editText = this.inputEditText as EditText
    editText.filters = editText.filters + arrayOf(InputFilter.AllCaps())
}

/**
 * AlphaFilter is appended after any existing filters, the same way as in the two helpers above.
 */
fun TextInputWithClearButton.restrictToAlpha() {
    val editText = this.inputEditText as EditText
    editText.filters = editText.filters + arrayOf(AlphaFilter())
}

/**
 * Queries only column and reads it from the first row. Returns null when the cursor is null or
 * empty, or when any exception occurs, such as getColumnIndexOrThrow not finding the column. The
 * finally block closes the cursor on every path.
 */
fun ContentResolver.getFileColumnData(uri: Uri, selection: String? = null, column: String, selectionArgs: Array<String>?): String? {
    val projection = arrayOf(column)
    var cursor: Cursor? = null
    try {
        cursor = this.query(uri, projection, selection, selectionArgs, null)
        return if (cursor != null && cursor.moveToFirst()) {
            val column_index = cursor.getColumnIndexOrThrow(column)
            cursor.getString(column_index)
        } else null
    }
    catch (e: Exception) {
        // Log the failure and fall through to return null
        e.printStackTrace()
        cursor?.close()
    }
    finally {
        cursor?.close()
    }
    return null
}


/**
 * Runs ACG over the bitmap and returns the list that its process call yields.
 */
fun Bitmap.getACGColors(): List<ACGColor> {
    return ACG(this).process()
}
