/*
 * Checks that the feedback screen keeps its send button disabled until the text holds more than
 * whitespace, and that sending starts a sendto mail intent to customer service with the text as
 * the body. A mail app is installed first so the intent resolves, and the activity finishes after
 * sending.
 */
package com.bellatec

import org.junit.Before
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @Test
    fun feedbackNeedsSomeTextAndIsSentByMailToCustomerService() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        activity.installAppFor(Intent.ACTION_SENDTO, "mailto")
        val text = activity.findViewById<EditText>(R.id.feedbackText)
        val send = activity.findViewById<Button>(R.id.feedbackSendButton)
        assertFalse(send.isEnabled)
        text.setText("   ")
        // Text made only of spaces counts as empty.
        assertFalse(send.isEnabled)

        text.setText("More grey tones, please")
        assertTrue(send.isEnabled)
        send.performClick()

        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // dataString is compared as a plain string, so the address must match exactly, with no
        // query part.
        assertEquals("mailto:" + activity.getString(R.string.customer_service_email), mail.dataString)
        assertEquals("More grey tones, please", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(activity.isFinishing)
    }
}
