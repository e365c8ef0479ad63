/*
 * Fetches the device push token by awaiting FirebaseMessaging's token task through suspended().
 */
package com.bellatec.vibes

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

class FirebaseMessagingTokenProvider @Inject constructor(
    private val firebaseMessaging: FirebaseMessaging
) {

    suspend fun fetchDevicePushToken(): String? =
        try {
            firebaseMessaging.getToken().suspended()
        } catch (e: Exception) {
            // Any failure, including the exception rethrown from the failed task, is logged and
            // turned into null.
            Log.d("FirebaseMessaging", "Could not fetch FCM token $e")
            null
        }

}
