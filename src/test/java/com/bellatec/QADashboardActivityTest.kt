/*
 * Checks the QA dashboard's endpoint spinner. Choosing an entry switches the shared services
 * object to that type and saves the type's name in preferences. Every test resets the type to the
 * production value on both sides.
 */
package com.bellatec

import org.junit.Before
import android.os.Looper
import android.widget.Spinner
import com.bellatec.utility.BellaTecSharedPrefs_
import com.evdarex.service.EvdarexServices
import com.evdarex.service.dictionary.EvdarexServiceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QADashboardActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @After
    fun restoreTheServiceType() {
        EvdarexServices.getInstance().setEvdarexServiceType(EvdarexServiceType.PRODCIAM_SERVICES)
    }

    @Test
    fun choosingAnEndpointSwitchesTheServicesAndStoresTheChoice() {
        // Starting from a known type lets the spinner's initial selection be asserted.
        EvdarexServices.getInstance().setEvdarexServiceType(EvdarexServiceType.PRODCIAM_SERVICES)
        val activity = Robolectric.buildActivity(QADashboardActivity::class.java).setup().get()
        val spinner = activity.findViewById<Spinner>(R.id.serviceEndpointSpinner)
        assertEquals(EvdarexServiceType.PRODCIAM_SERVICES.name, spinner.selectedItem)

        // Selecting by ordinal assumes the spinner lists the enum's entries in declaration order.
        spinner.setSelection(EvdarexServiceType.QAX_TEST_SERVICES.ordinal)
        // Spinner selection callbacks are posted to the main looper, so idling here runs the
        // listener that switches and saves the type.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(EvdarexServiceType.QAX_TEST_SERVICES, EvdarexServices.getInstance().evdarexServiceType)
        assertEquals(EvdarexServiceType.QAX_TEST_SERVICES.name, BellaTecSharedPrefs_(activity).selectedEvdarexServiceType().get())
    }
}
