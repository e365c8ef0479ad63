package com.bellatec.utility.deeplinks

import org.junit.Before
import com.bellatec.Device
import androidx.fragment.app.FragmentActivity
import com.appsflyer.AppsFlyerLib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * AppsFlyer conversion data, as MainViewModel reads it, typed by the helper MainViewModule provides.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinksHelperImplTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    private val helper: DeepLinksHelper = DeepLinksHelperImpl(
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), AppsFlyerLib.getInstance())

    @Test
    fun anInstantPaintLinkLeadsToInstantPaint() {
        val link = mapOf<String, Any>("scheme" to "bellatec", "host" to "instantpaint", "is_first_launch" to "true")
            .toAppsflyerDeeplink()

        assertEquals(DeepLinksHostType.INSTANT_PAINT, helper.getTypeFrom(link))
    }

    @Test
    fun aCouponLinkLeadsToItsCoupon() {
        val link = mapOf<String, Any>("scheme" to "bellatec", "host" to "coupon", "af_sub1" to "4521")
            .toAppsflyerDeeplink()

        assertEquals(DeepLinksHostType.COUPON_DETAILS, helper.getTypeFrom(link))
        assertEquals("4521", link.appsFlyerSub1Value)
    }

    @Test
    fun aLinkOfAnotherHostLeadsNowhere() {
        val link = mapOf<String, Any>("scheme" to "bellatec", "host" to "stores").toAppsflyerDeeplink()

        assertNull(helper.getTypeFrom(link))
    }
}
