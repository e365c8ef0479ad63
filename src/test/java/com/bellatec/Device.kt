package com.bellatec

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screen tests' device: screens start as on a phone, where a screen missing from the manifest fails. */
object Device {
    /** Starts screens as a device does, with the system's permission dialog, photo picker and camera present. */
    fun startsScreens() {
        val app = RuntimeEnvironment.getApplication()
        // Starting an activity that nothing resolves now fails instead of being recorded.
        shadowOf(app).checkActivities(true)
        val packages = shadowOf(app.packageManager)
        fun systemScreen(packageName: String, filter: IntentFilter) {
            // The package and class names are arbitrary. They only have to resolve the system
            // intents below.
            val component = ComponentName(packageName, "$packageName.Screen")
            packages.addActivityIfNotPresent(component)
            packages.addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // Permission requests are sent to the permission controller's package, so without this
        // screen requestPermissions cannot start.
        systemScreen(app.packageManager.permissionControllerPackageName, IntentFilter("android.content.pm.action.REQUEST_PERMISSIONS"))
        systemScreen("system.photos", IntentFilter(Intent.ACTION_GET_CONTENT, "image/*"))
        systemScreen("system.camera", IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE))
    }

    /** A finger's tap at ([x], [y]) of [view] (its centre by default), sent through the activity's window as on a phone: a view lying on top takes it. */
    fun tap(activity: Activity, view: View, x: Float = view.width / 2f, y: Float = view.height / 2f) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        // Both events share one down time and the up comes 20 ms later, so the pair reads as a
        // single tap.
        for ((action, eventTime) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 20))
            // Window coordinates are the view's window location plus the offset. Going through the
            // activity lets hit-testing choose the topmost view.
            activity.dispatchTouchEvent(MotionEvent.obtain(time, eventTime, action, at[0] + x, at[1] + y, 0))
    }
}
