package com.bellatec.utility.deeplinks

import org.junit.Before
import com.bellatec.Device
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.appsflyer.AppsFlyerLib
import com.bellatec.MainActivity
import com.bellatec.await
import com.norvavia.activity.IntroARVideoActivity
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * AppsFlyer conversion data, as MainViewModel reads it, typed by the helper MainViewModule provides.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinksHelperImplTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    private val helper: DeepLinksHelper = DeepLinksHelperImpl(
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), AppsFlyerLib.getInstance())

    @get:Rule
    val server = LocalServerRule()

    // AppsFlyer starts once in a process, as on a device, and the other tests' main screens have started it in theirs:
    // this test's GraphicsMode gives it a sandbox of its own, where its main screen is the app's first
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anInstantPaintLinkOpensTheMainScreenWhichGoesOnToInstantPaint() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bellatec://instantpaint")).addCategory(Intent.CATEGORY_BROWSABLE)
        val app = RuntimeEnvironment.getApplication()
        // The manifest routes this link to the main screen.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        // AppsFlyer hands the link to the main screen (its app-open attribution)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        var next: Intent? = null
        // The main screen starts Instant Paint only after AppsFlyer delivers the link, so started
        // screens are polled. The match is kept because reading it consumes it.
        await { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        assertEquals(IntroARVideoActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aCouponLinkLeadsToItsCoupon() {
        // af_sub1 carries the coupon's id, which is read back as text.
        val link = mapOf<String, Any>("scheme" to "bellatec", "host" to "coupon", "af_sub1" to "4521")
            .toAppsflyerDeeplink()

        assertEquals(DeepLinksHostType.COUPON_DETAILS, helper.getTypeFrom(link))
        assertEquals("4521", link.appsFlyerSub1Value)
    }

    @Test
    fun aLinkOfAnotherHostLeadsNowhere() {
        val link = mapOf<String, Any>("scheme" to "bellatec", "host" to "stores").toAppsflyerDeeplink()

        // A link whose host is not one the helper knows gives no type.
        assertNull(helper.getTypeFrom(link))
    }

    @Test
    fun aFacebookAttributionWithoutALinkLeadsNowhere() {
        // Attribution data with no scheme or host gives no type, even when it marks a first
        // launch.
        val link = mapOf<String, Any>("is_first_launch" to "true", "is_fb" to "true").toAppsflyerDeeplink()

        assertNull(helper.getTypeFrom(link))
    }
}
