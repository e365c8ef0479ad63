/*
 * Checks the log-in screen against the sign-in SDK's account list and the local server. Every test
 * signs out first and then starts a fresh activity. It types into both custom input fields and
 * idles the looper, then clicks a sign-in button. A successful sign-in finishes the activity with
 * RESULT_OK and the user's first name as an extra. A failed one keeps the screen open with an
 * error dialog or a field error.
 */
package com.bellatec

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.bellatec.ui.view.TextInputWithClearButton
import com.bellatec.utility.Constants
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount
import com.google.android.material.textfield.TextInputLayout
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The log-in screen with the Gigya stand-in's accounts (stubs/…/gigya-accounts.json) and the local server. */
@RunWith(RobolectricTestRunner::class)
class LogInActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    /**
     * The local server rule wraps every test in this class.
     */
    @get:Rule
    val server = LocalServerRule()

    private val email = "maria.lindqvist@example.com"

    @Before
    fun signedOut() = Gigya.getInstance(GigyaAccount::class.java).logout()

    private fun start() = Robolectric.buildActivity(LogInActivity::class.java).setup().get()

    private fun Activity.field(id: Int) = findViewById<TextInputWithClearButton>(id)

    /**
     * Both fields are set and then the looper is idled, so the screen's reaction to the new text
     * runs before the next step.
     */
    private fun Activity.type(emailText: String, passwordText: String) {
        field(R.id.emailInput).inputEditText.setText(emailText)
        field(R.id.passwordInput).inputEditText.setText(passwordText)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aKnownAccountSignsInAndReturnsTheFirstName() {
        val activity = start()
        activity.type(email, "Paint-Sample-2024")

        activity.findViewById<Button>(R.id.logInButton).performClick()
        // Sign-in completes asynchronously, so the test waits for the activity to finish.
        await { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Maria", shadowOf(activity).resultIntent.getStringExtra(Constants.ExtraKeys.USER_FIRST_NAME_EXTRA_KEY))
    }

    @Test
    fun eachSocialButtonSignsInWithItsProvidersAccount() {
        // Each pass signs out and starts a new activity, because the previous button left a
        // signed-in session. map keeps the names in button order.
        val names = listOf(R.id.facebookLogInButton, R.id.googleLogInButton, R.id.appleLogInButton).map { button ->
            signedOut()
            val activity = start()
            activity.findViewById<Button>(button).performClick()
            await { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            shadowOf(activity).resultIntent.getStringExtra(Constants.ExtraKeys.USER_FIRST_NAME_EXTRA_KEY)
        }
        assertEquals(listOf("Ana", "Kenji", "Lea"), names)
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndAnInvalidAddressIsRefused() {
        val activity = start()
        activity.type(email, "wrong")
        activity.findViewById<Button>(R.id.logInButton).performClick()
        // The failed sign-in reports through a posted dialog, so the looper is idled before the
        // message is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.gigya_error_invalid_login), latestDialogMessage())

        // leaving the e-mail field with no valid address shows its error and keeps log-in off
        val emailField = activity.field(R.id.emailInput)
        // Focus starts in the e-mail field and then moves to the password field. The loss of focus
        // is what makes the e-mail field validate its text.
        emailField.inputEditText.requestFocus()
        activity.type("maria.lindqvist@", "Paint-Sample-2024")
        activity.field(R.id.passwordInput).inputEditText.requestFocus()
        shadowOf(Looper.getMainLooper()).idle()

        val layout = emailField.findViewById<TextInputLayout>(R.id.textInputLayout)
        // The error sits on the TextInputLayout inside the custom field, not on the field itself.
        assertEquals(activity.getString(R.string.login_error_email), layout.error.toString())
        assertFalse(activity.findViewById<Button>(R.id.logInButton).isEnabled)
        // A null result intent shows that the screen set no result.
        assertNull(shadowOf(activity).resultIntent)
    }
}

/** The message of the alert dialog shown last (the app's dialogs are androidx AlertDialogs). */
fun latestDialogMessage(): String? =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
