/*
 * Drives VibesPushNotificationManager, built from the Vibes singleton, a notification factory and
 * a Firebase token provider, and checks what reaches the server that LocalServerRule runs. Each
 * test first launches registration on the Unconfined dispatcher and idles the main looper;
 * registeredDevice then polls the server's vibes/devices list until a device matches. The tests
 * cover token registration, a repeated registration followed by personalization, and showing a
 * received message followed by reporting that it was opened.
 */
package com.bellatec.vibes

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.bellatec.R
import com.braririx.vibes.Vibes
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import localserver.LocalServerRule
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The push client through VibesPushNotificationManager, built as AppHelpersModule builds it, against the
 * Vibes routes of the local server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class VibesPushNotificationManagerTest {
    @get:Rule
    val localServer = LocalServerRule()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var manager: VibesPushNotificationManager

    @Before
    fun start() {
        manager = VibesPushNotificationManager(Vibes.getInstance(), NotificationFactoryBuilder(app),
            FirebaseMessagingTokenProvider(FirebaseMessaging.getInstance()), app)
        // Dispatchers.Unconfined runs the launched coroutine on the calling thread up to its first
        // suspension, so registration is under way before the idle below.
        manager.launchNotificationRegistration(CoroutineScope(Dispatchers.Unconfined))
        // the push token's task answers on the main thread
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The device the push API knows with what [has] names, once the push API has it. */
    private fun registeredDevice(has: (JSONObject) -> Boolean): JSONObject {
        // Polls up to 100 times, 50 ms apart (about five seconds in all), because the requests go
        // out asynchronously; it returns the first matching device as soon as one appears.
        repeat(100) {
            val devices = JSONArray(URL(localServer.server.url() + "vibes/devices").readText())
            (0 until devices.length()).map { devices.getJSONObject(it) }.firstOrNull(has)?.let { return it }
            Thread.sleep(50)
        }
        // fail is declared as returning nothing, so a throw follows to give the function no normal
        // exit.
        fail("the push API did not get it")
        throw AssertionError()
    }

    @Test
    fun registrationSendsTheDeviceAndItsPushTokenWithTheKeptCredential() {
        // the push token is only taken with the credential the device registration gave
        val device = registeredDevice { it.has("push_token") }

        // token.result reads the Firebase token task, which the idle in start() has let complete.
        assertEquals(FirebaseMessaging.getInstance().token.result, device.getString("push_token"))
        assertEquals("android", device.getJSONObject("device").getString("os"))
    }

    @Test
    fun registeringAgainKeepsTheDeviceAndOnlyUpdatesItsPushToken() {
        // the application and the launcher both start the registration
        manager.launchNotificationRegistration(CoroutineScope(Dispatchers.Unconfined))
        shadowOf(Looper.getMainLooper()).idle()
        manager.configureForPersonalizedNotifications("ann@example.com")

        // Waiting for external_person_id shows that the personalization request has arrived.
        registeredDevice { it.has("external_person_id") }
        // After two registrations and the personalization call, exactly one device entry must
        // exist.
        assertEquals(1, JSONArray(URL(localServer.server.url() + "vibes/devices").readText()).length())
    }

    @Test
    fun aReceivedMessageIsShownAndOpeningItIsReported() {
        // The data map carries title, body and message_uid keys, as a push message's data would.
        manager.handleNotificationReceived(mutableMapOf("title" to "New colours", "body" to "See the spring palettes",
            "message_uid" to "m-17"))

        // single() fails unless exactly one notification was posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New colours", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("See the spring palettes", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(R.drawable.ic_launcher_transparent, shown.smallIcon.resId)

        // savedIntent is the intent inside the notification's PendingIntent, the one a tap would
        // deliver.
        val opened = shadowOf(shown.contentIntent).savedIntent
        @Suppress("UNCHECKED_CAST")
        manager.reportNotificationClicked(opened.getSerializableExtra(Vibes.VIBES_REMOTE_MESSAGE_DATA)
                as HashMap<String, String>, app)

        // The opened event is recorded on the device entry, and its first event is read.
        val event = registeredDevice { it.getJSONArray("events").length() > 0 }.getJSONArray("events").getJSONObject(0)
        assertEquals("opened", event.getString("type"))
        assertEquals("m-17", event.getJSONObject("attributes").getString("message_uid"))
    }
}
