/*
 * Checks that the contact screen's call and e-mail entries start dial and sendto intents that
 * carry the customer-service number and address from string resources. installAppFor registers an
 * activity with a matching intent filter so these implicit intents resolve. Device.startsScreens
 * turns activity checking on, so an intent that resolves to nothing fails when it is started.
 */
package com.bellatec

import org.junit.Before
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Installs an app taking [action] on [scheme] URIs, as a dialer or mail app would. */
fun Activity.installAppFor(action: String, scheme: String) {
    // Package and class names are built from the scheme, so "tel" and "mailto" each get their own
    // component.
    val component = ComponentName("com.example.$scheme", "com.example.$scheme.Main")
    shadowOf(packageManager).addActivityIfNotPresent(component)
    // The filter needs CATEGORY_DEFAULT to match, because implicit intents passed to startActivity
    // carry that category.
    shadowOf(packageManager).addIntentFilterForActivity(component, IntentFilter(action).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme(scheme)
    })
}

@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @Test
    fun callingAndMailingCustomerServiceOpenTheDialerAndTheMailApp() {
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // Both apps are installed before any click, since an intent is resolved when it is
        // started.
        activity.installAppFor(Intent.ACTION_DIAL, "tel")
        activity.installAppFor(Intent.ACTION_SENDTO, "mailto")

        activity.findViewById<View>(R.id.callCustomerServiceView).performClick()
        // nextStartedActivity takes the intent off the queue, so the later read after the e-mail
        // click returns the mail intent.
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals(Uri.parse("tel:" + activity.getString(R.string.customer_service_phone)), call.data)

        activity.findViewById<View>(R.id.emailCustomerServiceView).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:" + activity.getString(R.string.customer_service_email)), mail.data)
    }
}
