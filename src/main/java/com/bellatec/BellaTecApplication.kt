package com.bellatec

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.bellatec.data.BellaTecDatabase
import com.bellatec.di.components.ApplicationComponent
import com.bellatec.di.components.DaggerApplicationComponent
import com.bellatec.vibes.VibesPushNotificationManager
import com.braririx.vibes.Vibes
import com.facebook.FacebookSdk
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Sets up the SDKs and the dependency graph once per process.
 */
class BellaTecApplication : Application() {

    @Inject lateinit var vibesPushNotificationManager: VibesPushNotificationManager

    private lateinit var applicationComponent: ApplicationComponent

    /** The one application graph; screens build their subcomponents from it. */
    fun component(): ApplicationComponent = applicationComponent

    override fun onCreate() {
        // Runs before super.onCreate and before the graph below is built.
        BellaTecDatabase.init(this)
        super.onCreate()
        // the Facebook SDK (deferred app links, its application context) with the manifest's app id
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        // AppsFlyer (deep links) with the dev key of the resources; the main screen registers its listener
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), null, this)
        // the push client keeps its device's credential from one start to the next
        Vibes.initialize(this)
        // Built after the SDK setup above, and before inject, which fills the lateinit field used
        // just below.
        applicationComponent = DaggerApplicationComponent.factory().create(this)
        // Must come before the registration call, or vibesPushNotificationManager is still
        // uninitialised. The SupervisorJob keeps one failing child from cancelling the scope.
        // Nothing here cancels the scope.
        applicationComponent.inject(this)
        // Registers the device (and its push token) with Vibes off the main thread.
        vibesPushNotificationManager.launchNotificationRegistration(CoroutineScope(SupervisorJob() + Dispatchers.IO))
    }
}
