package com.bellatec.vibes

import com.bellatec.utility.Utility
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

class MessagingService : FirebaseMessagingService() {

    @Inject lateinit var notificationManager: VibesPushNotificationManager

    override fun onCreate() {
        // Injection must run before super.onCreate() so notificationManager is set before Firebase
        // can deliver a message or token.
        Utility.getAppComponent(applicationContext).inject(this)
        super.onCreate()
    }

    /**
     * Called when message is received.
     *
     * @param message Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        notificationManager.handleNotificationReceived(message.data)

    }

    override fun onNewToken(pushToken: String) {
        // Called if Firebase regenerates the token
        super.onNewToken(pushToken)
        // A regenerated token is forwarded to Vibes at once, otherwise pushes keep targeting the
        // stale token.
        notificationManager.registerDeviceIdToken(pushToken)
    }


}
