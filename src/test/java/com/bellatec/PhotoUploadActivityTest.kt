/*
 * Checks the photo upload form. Submit stays unavailable and nothing is sent while the location is
 * empty. Once every field is filled and the terms are ticked, submitting shows the thank-you
 * screen. The form's enabled state is read only after a tick, because tick idles the looper.
 */
package com.bellatec

import org.junit.Before
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.bellatec.ui.view.TextInputWithClearButton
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoUploadActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun aCompleteFormIsSubmittedAndThankedAndAnIncompleteOneIsRefused() {
        // Any bytes will do; the form only needs an existing file at the path it is given.
        val photo = File.createTempFile("room", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)); deleteOnExit() }
        val activity = Robolectric.buildActivity(PhotoUploadActivity::class.java,
            Intent().putExtra("com.bellatec.PHOTO_PATH", photo.path)).setup().get()
        // These fields are TextInputWithClearButton wrappers, so the text goes into their inner
        // edit text; the description is a plain EditText and is set directly.
        fun type(id: Int, text: String) = activity.findViewById<TextInputWithClearButton>(id).inputEditText.setText(text)
        // Idling after each tick lets the form recompute whether submit is enabled before it is
        // asserted.
        fun tick(box: CheckBox) = box.performClick().also { shadowOf(Looper.getMainLooper()).idle() }
        val submit = activity.findViewById<View>(R.id.submitButton)
        val thankYou = activity.findViewById<View>(R.id.thankYouScreen)
        val terms = activity.findViewById<CheckBox>(R.id.termsOfUseCheckbox)

        type(R.id.firstNameEditText, "Ann")
        type(R.id.lastInitialEditText, "b")
        activity.findViewById<EditText>(R.id.descriptionEditText).setText("Our blue kitchen")
        tick(terms)
        // the location is still empty
        assertFalse(submit.isEnabled)
        // performClick calls the click listener even on a disabled view, so the bounded wait below
        // checks that the form itself refuses to submit.
        submit.performClick()
        await(1000) { thankYou.visibility == View.VISIBLE }
        assertEquals(View.GONE, thankYou.visibility)

        type(R.id.photoLocationEditText, "Maplebrook, OH")
        // Terms are already ticked, so this tick unticks them and disables submit; the next tick
        // ticks them again and enables it.
        tick(terms)
        assertFalse(submit.isEnabled)
        tick(terms)
        assertTrue(submit.isEnabled)
        submit.performClick()
        await { thankYou.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, thankYou.visibility)
    }
}
