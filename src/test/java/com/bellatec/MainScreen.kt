package com.bellatec

import android.os.Bundle
import com.facebook.FacebookSdk
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the main screen as the app does. In the app the Facebook SDK is initialized before it by the SDK's own
 * init provider (from the SDK's manifest, which this build does not merge): that is done here, with an app id,
 * no automatic app events, and the SDK's background work (its server calls) not run.
 */
fun startMainActivity(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val metaData = Bundle().apply {
        putString("com.facebook.sdk.ApplicationId", "1234567890")
        putString("com.facebook.sdk.ClientToken", "local")
        putBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", false)
        putBoolean("com.facebook.sdk.AdvertiserIDCollectionEnabled", false)
    }
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData = metaData
    app.applicationInfo.metaData = metaData
    FacebookSdk.setExecutor { }
    FacebookSdk.sdkInitialize(app)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}
