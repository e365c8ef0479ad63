/*
 * Checks loadBitmapFromView on a laid-out view from ContactUsActivity under native graphics: the
 * view's layout bounds must be the same before and after the capture, and the bitmap must hold at
 * least one pixel that is not fully transparent. Native mode makes drawing write real pixels into
 * the bitmap.
 */
package com.bellatec.utility

import org.junit.Before
import com.bellatec.Device
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import com.bellatec.ContactUsActivity
import com.bellatec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ViewExtensionsTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun capturingAMatchParentViewDrawsItAndLeavesItWhereItIs() {
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // match_parent wide, wrap_content high, below the call row
        val view = activity.findViewById<View>(R.id.emailCustomerServiceView)
        // The bounds are copied into a new Rect before capture, so any relayout during capture
        // would show as a difference.
        val bounds = Rect(view.left, view.top, view.right, view.bottom)

        val bitmap = view.loadBitmapFromView()

        assertEquals(bounds, Rect(view.left, view.top, view.right, view.bottom))
        // getPixels fills the array row by row, with the bitmap width as the stride.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        assertTrue(pixels.any { Color.alpha(it) != 0 })
    }
}
