package com.bellatec

import android.app.Application
import com.bellatec.data.BellaTecDatabase
import com.bellatec.di.components.ApplicationComponent
import com.bellatec.di.components.DaggerApplicationComponent
import com.bellatec.vibes.VibesPushNotificationManager
import com.facebook.FacebookSdk
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class BellaTecApplication : Application() {

    @Inject lateinit var vibesPushNotificationManager: VibesPushNotificationManager

    private lateinit var applicationComponent: ApplicationComponent

    /** The one application graph; screens build their subcomponents from it. */
    fun component(): ApplicationComponent = applicationComponent

    override fun onCreate() {
        BellaTecDatabase.init(this)
        super.onCreate()
        // the Facebook SDK (deferred app links, its application context) with the manifest's app id
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        applicationComponent = DaggerApplicationComponent.factory().create(this)
        applicationComponent.inject(this)
        // Registers the device (and its push token) with Vibes off the main thread.
        vibesPushNotificationManager.launchNotificationRegistration(CoroutineScope(SupervisorJob() + Dispatchers.IO))
    }
}
