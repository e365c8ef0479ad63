package com.bellatec

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screen tests' device: screens start as on a phone, where a screen missing from the manifest fails. */
object Device {
    /** Starts screens as a device does, with the system's permission dialog, photo picker and camera present. */
    fun startsScreens() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true)
        val packages = shadowOf(app.packageManager)
        fun systemScreen(packageName: String, filter: IntentFilter) {
            val component = ComponentName(packageName, "$packageName.Screen")
            packages.addActivityIfNotPresent(component)
            packages.addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        systemScreen(app.packageManager.permissionControllerPackageName, IntentFilter("android.content.pm.action.REQUEST_PERMISSIONS"))
        systemScreen("system.photos", IntentFilter(Intent.ACTION_GET_CONTENT, "image/*"))
        systemScreen("system.camera", IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE))
    }
}
