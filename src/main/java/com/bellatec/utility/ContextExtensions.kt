/*
 * Extension helpers let any Context resolve strings, open the store listing, turn resource-keyed
 * maps into analytics parameters, show toasts, build configured renderers, check permissions and
 * pick text colors. The analytics path runs from createParameterUsing through
 * toArrayOfStringEntries to getStringFromAny, turning resource-id keys and mixed values into
 * string pairs. Each renderer factory reads a top-level property whose getter builds a new
 * instance on every read, so no renderer is shared between calls. The store helpers strip the
 * debug suffix from the package name before building the Play Store address.
 */
package com.bellatec.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bellatec.R
import com.bellatec.analytics.AnalyticsParameter
import com.bellatec.model.color.Color
import com.bellatec.model.toastData.ToastData
import com.norvavia.renderers.BackgroundRenderer
import com.norvavia.renderers.IndicatorRenderer
import com.norvavia.renderers.PointCloudRenderer
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException

// Accepts either a String or a string resource id; anything else yields null
fun Context.getStringFromAny(stringOrResId: Any?): String? {
    // Null returns before the class check. A String is returned as is, and any other type is cast
    // to Int, so a Long or a Float throws the ClassCastException below and gives null.
    if (stringOrResId == null) return null
    return try {
        when (stringOrResId.javaClass) {
            String::class.java -> stringOrResId as String
            else -> {
                val resId = stringOrResId as Int
                resources.getString(resId)
            }
        }
    } catch (e: ClassCastException) {
        null
    }
}

fun Context.rateApp() {
    val packageName = "com.bellatec".replace(Constants.PromptConstants.APP_ID_DEBUG_SUFFIX, "")
    val actionIntent = Utility.getActionIntent()
    // The store URI prefix is used when the Play Store app is present; otherwise the web listing
    // is opened by whatever handles http links.
    if (Utility.isPlayStoreInstalled(this)) {
        actionIntent.data = Uri.parse("${Constants.PromptConstants.PLAY_STORE_URI_PREFIX}$packageName")
    } else {
        actionIntent.data = Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
    }
    startActivity(actionIntent)
}

fun Context.toArrayOfStringEntries(map: HashMap<Int, Any?>): ArrayList<MutableMap.MutableEntry<String, String>> {
    val stringMap = HashMap<String, String>()
    val arrayOfAnyEntries = ArrayList(map.entries)
    // Keys are string resource ids resolved to text. Entries whose value resolves to null are
    // dropped, and if two ids resolve to the same text, only the value seen later in iteration is
    // kept.
    arrayOfAnyEntries.forEach {
        val valueString = getStringFromAny(it.value)
        if (valueString != null) {
            val keyString = resources.getString(it.key)
            stringMap[keyString] = valueString
        }
    }

    // Entry order follows this HashMap, not the input map.
    return ArrayList(stringMap.entries)
}

fun Context.createParameterUsing(pairs: HashMap<Int, Any?>): AnalyticsParameter? {

    val arrayOfStringEntries = toArrayOfStringEntries(pairs)
    var parameter: AnalyticsParameter? = null
    // An empty result returns null. Otherwise the first pair creates the parameter and each
    // remaining pair is added to it, so three usable entries give one create call and two
    // putParameter calls.
    if (arrayOfStringEntries.size > 0) {
        parameter = createAnalyticsParameter(
            arrayOfStringEntries[0].key,
            arrayOfStringEntries[0].value
        )
        for (entry in arrayOfStringEntries.drop(1)) {
            parameter.putParameter(entry.key, entry.value)
        }
    }

    return parameter
}

fun Context.createToast(): Toast {
    return Toast.makeText(this, "", Toast.LENGTH_SHORT)
}

fun Context.showToast(toastData: ToastData) {
    // The toast starts with empty text and is then filled from ToastData. Gravity is applied with
    // zero x and y offsets, and only when it is set.
    val toast = createToast()
    toast.setText(toastData.resMessage)
    toast.duration = toastData.toastDuration.length
    toastData.gravity?.let { toast.setGravity(it, 0, 0) }
    toast.show()
}

/**
 * Each read constructs a new IndicatorRenderer, and the two renderer properties below behave the
 * same way.
 */
val indicatorRenderer: IndicatorRenderer
    get() {
        return IndicatorRenderer()
    }

fun Context.createIndicatorRenderer(): IndicatorRenderer {
    val safeMaterialRenderer = indicatorRenderer
    try {
        safeMaterialRenderer.createOnGlThread(
            this, "andy_shadow.obj",
            "marker_dot.png"
        )
        safeMaterialRenderer.setBlendMode(IndicatorRenderer.BlendMode.Grid)
        safeMaterialRenderer.setMaterialProperties(1.0f, 0.0f, 0.0f, 1.0f)
        return safeMaterialRenderer
    } catch (e: IOException) {
        return indicatorRenderer
    }
}

val backGroundRenderer: BackgroundRenderer
    get() {
        return BackgroundRenderer()
    }

fun Context.createBackGroundRenderer(surfaceWidth: Int, surfaceHeight: Int): BackgroundRenderer {
    val safeBackGroundRenderer = backGroundRenderer
    // Exceptions from createOnGlThread are not caught here and reach the caller, unlike in the
    // indicator case.
    safeBackGroundRenderer.createOnGlThread(this, surfaceWidth, surfaceHeight)
    return safeBackGroundRenderer
}

val pointCloudRenderer: PointCloudRenderer
    get() {
        return PointCloudRenderer()
    }

fun Context.createPointCloudRenderer(): PointCloudRenderer {
    val safePointCloudRenderer = pointCloudRenderer
    safePointCloudRenderer.createOnGlThread(this)
    return safePointCloudRenderer
}

fun Context.hasPermission(permission: String): Boolean {
    // Any result other than granted, such as denied, gives false.
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.getTextColorForColorDetailsBasedOn(color: Color): Int {
    // Light colors get the text_light_background color and all other colors get the text color,
    // both resolved against the application theme.
    return if (color.isColorLight()) {
        resources.getColor(R.color.text_light_background, applicationContext.theme)
    } else {
        resources.getColor(R.color.text, applicationContext.theme)
    }
}

// Returns an action that opens the app's Play Store page and closes this task
fun Activity.updateApp() = {
    val packageName = "com.bellatec".replace(Constants.PromptConstants.APP_ID_DEBUG_SUFFIX, "")
    val intent = Utility.getActionIntent()
        .setData(Uri.parse("${Constants.PromptConstants.APP_DETAILS_URI_EXTERNAL_PREFIX}${packageName}"))
        .setPackage(Constants.PromptConstants.PLAY_STORE_PACKAGE_NAME)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    finishAndRemoveTask()
}

fun Context.createFirebaseInstance(): FirebaseAnalytics {
    return FirebaseAnalytics.getInstance(this)
}
