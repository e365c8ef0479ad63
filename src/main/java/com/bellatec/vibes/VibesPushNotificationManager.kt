/*
 * Wraps the Vibes client for push setup and handling. Construction installs the notification
 * factory, registration registers the device and then its Firebase token, and received or opened
 * messages are forwarded to Vibes; suspended() lets the token fetch await a Task.
 */
package com.bellatec.vibes

import android.app.Application
import android.content.Context
import com.google.android.gms.tasks.Task
import com.braririx.vibes.NotificationFactory
import com.braririx.vibes.Vibes
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VibesPushNotificationManager @Inject constructor(
    val vibes: Vibes,
    notificationFactory: NotificationFactory,
    private val firebaseMessagingTokenProvider: FirebaseMessagingTokenProvider,
    val application: Application
) {

    /**
     * The factory is set at construction, so it is in place before this instance forwards any
     * notification.
     */
    init {
        vibes.setNotificationFactory(notificationFactory)
    }

    /**
     * The device is registered first, and the push token only when the fetch returns non-null, so
     * a failed fetch skips it.
     */
    private suspend fun registerDevice() {
        vibes.registerDevice()
        firebaseMessagingTokenProvider.fetchDevicePushToken()?.also {
            registerDeviceIdToken(it)
        }
    }

    /**
     * Launched in the caller's scope, so cancelling that scope cancels registration.
     */
    fun launchNotificationRegistration(scope: CoroutineScope) {
        scope.launch {
            registerDevice()
        }
    }

    fun registerDeviceIdToken(deviceId: String) {
        vibes.registerPush(deviceId)
    }

    fun configureForPersonalizedNotifications(userEmail: String) {
        vibes.associatePerson(userEmail)
    }

    fun handleNotificationReceived(data: MutableMap<String, String>) {
        vibes.handleNotification(application, data)
    }

    fun reportNotificationClicked(data: HashMap<String, String>, context: Context) {
        vibes.onPushMessageOpened(data, context)
    }

}

/**
 * Resumes with the task's result on success or throws its exception on failure.
 */
suspend fun <T> Task<T>.suspended(): T =
    suspendCoroutine { continuation ->
        addOnSuccessListener(continuation::resume)
            .addOnFailureListener(continuation::resumeWithException)
    }
