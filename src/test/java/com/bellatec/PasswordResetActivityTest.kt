/*
 * Checks password reset on both the success path and the failure path. On success, log-in starts
 * reset for a result, the reset screen finishes OK, and that result is handed back to log-in,
 * which shows a confirmation. On failure, an unknown address keeps the reset screen open with an
 * error and offers a contact-us screen.
 */
package com.bellatec

import org.junit.Before
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Password reset as reached from the log-in screen, against the Gigya stand-in. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun aResetRequestIsSentAndTheLogInScreenConfirmsIt() {
        val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
        logIn.findViewById<View>(R.id.forgotPasswordCta).performClick()
        // The intent log-in started for a result is reused below, so the reset screen receives
        // exactly what log-in sent.
        val opened = shadowOf(logIn).nextStartedActivityForResult
        assertEquals(PasswordResetActivity::class.java.name, opened.intent.component!!.className)

        val reset = Robolectric.buildActivity(PasswordResetActivity::class.java, opened.intent).setup().get()
        reset.findViewById<EditText>(R.id.inputEditText).setText("maria.lindqvist@example.com")
        // Idling after the text change runs any main-looper work it queued before the button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle()
        reset.findViewById<View>(R.id.passwordResetButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(reset.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(reset).resultCode)
        // receiveResult delivers the reset screen's code and intent to log-in as its activity
        // result, which is what triggers the confirmation dialog.
        shadowOf(logIn).receiveResult(opened.intent, shadowOf(reset).resultCode, shadowOf(reset).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(logIn.getString(R.string.prompt_password_reset_message), latestDialogMessage())
    }

    @Test
    fun anUnknownAddressShowsTheErrorAndContactUsOpensCustomerService() {
        // Built directly from a bare intent rather than through log-in.
        val reset = Robolectric.buildActivity(PasswordResetActivity::class.java).setup().get()
        reset.findViewById<EditText>(R.id.inputEditText).setText("nobody@example.com")
        shadowOf(Looper.getMainLooper()).idle()
        reset.findViewById<View>(R.id.passwordResetButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // A failed request must leave the screen open so the user can retry or get help.
        assertFalse(reset.isFinishing)
        assertEquals(reset.getString(R.string.gigya_error_login_id_not_found), latestDialogMessage())

        reset.findViewById<View>(R.id.contactUsCta).performClick()
        assertEquals(ContactUsActivity::class.java.name, shadowOf(reset).nextStartedActivity.component!!.className)
    }
}
