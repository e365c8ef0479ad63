/*
 * Checks the promotions repository bean on Robolectric. The network country is pinned before each
 * test. Each test then calls a repository method, drains the main looper so posted callbacks run,
 * and asserts on what the callback captured. Promotions are expected to be filtered by being
 * active, by country and by app version, and the country list comes from the same data. Coupon
 * barcodes arrive off the main thread, so that test polls. The coupon-program registration is kept
 * in shared preferences and is checked after two fetches.
 */
package com.bellatec.repository.promotion

import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import com.bellatec.dtomodels.promotion.SliderModelDTO
import com.bellatec.utility.BellaTecSharedPrefs_
import com.evdarex.service.model.RevTraxCouponResponse
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Promotions from the app's promotions data (src/main/assets/firebase-database.json) and coupon
 * barcodes from RevTrax on the local server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionsRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    @get:Rule
    val localServer = LocalServerRule()

    @Before
    fun setUp() {
        // Pins the country code the repository reads, so the promotions expected below are the
        // "us" ones.
        shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("us")
    }

    @Test
    fun onlyActivePromotionsForThisCountryAndVersionComeBack() {
        var promotions: List<SliderModelDTO>? = null
        // onServiceError rethrows, so a service failure fails the test instead of leaving
        // promotions null.
        PromotionsRepositoryImpl_.getInstance_(context).getActivePromotions(object : PromotionsRepositoryCallback {
            override fun onPromotionsAvailable(found: List<SliderModelDTO>) { promotions = found }
            override fun onPromotionAvailable(promotion: SliderModelDTO?) {}
            override fun onServiceError(exception: Exception) { throw exception }
        })
        // Delivery is posted to the main looper. Idling runs it before the assert; otherwise
        // promotions!! would throw.
        shadowOf(Looper.getMainLooper()).idle()

        // left out: an inactive one, one for version 3782 and one for another country
        assertEquals(listOf("promotion" to 3700, "coupon" to 3500), promotions!!.map { it.sliderType to it.minVersion })
    }

    @Test
    fun theCountryListHoldsThePromotionsCountries() {
        val countries = PromotionsRepositoryImpl_.getInstance_(context).countryList
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(setOf("us", "ca", "mx"), countries.toSet())
    }

    @Test
    fun theCouponBarcodeComesFromRevTraxRegisteringTheUserOnce() {
        val repository = PromotionsRepositoryImpl_.getInstance_(context)
        // Two fetches for the same program id. The second one must not record a second
        // registration, which is checked after the loop.
        repeat(2) {
            var coupon: RevTraxCouponResponse? = null
            repository.fetchBarcodeImageUrl("m-1", "a-1", "7301", "user-42", object : PromotionalCouponsDataCallback {
                override fun onPromoCouponDataAvailable(couponResponse: RevTraxCouponResponse) { coupon = couponResponse }
                override fun onPromoCouponServiceError(throwable: Throwable) { throw throwable }
            })
            // The response comes off the main thread, so this polls every 10 ms for at most 10 000
            // ms. It idles the main looper on each pass so a main-thread callback can run. On
            // timeout coupon stays null and the !! below fails.
            val deadline = System.currentTimeMillis() + 10_000
            while (coupon == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            // The URL is the failure message, and it must start with the local server's barcode
            // path.
            assertTrue(coupon!!.mobileImageUrl, coupon!!.mobileImageUrl.startsWith(localServer.server.url() + "revtrax/barcode/"))
        }
        // After two fetches the stored value is the one program id, not a repeated entry.
        assertEquals("7301", BellaTecSharedPrefs_(context).listOfRevTraxProgramsCurrentUserHasRegisteredWith().get())
    }
}
