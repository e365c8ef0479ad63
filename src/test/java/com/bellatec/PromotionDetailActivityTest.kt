/*
 * Opens the promotion detail screen with various intents and reads back the rows it shows. The
 * network country is set to the US before each test. shownText builds the screen and waits for
 * either rows or an error dialog. It keeps the screen in activity so tests can then check the
 * barcode image and the stored registrations.
 */
package com.bellatec

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellatec.utility.BellaTecSharedPrefs_
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A promotion's details, from the promotions of src/main/assets/firebase-database.json. */
@RunWith(RobolectricTestRunner::class)
class PromotionDetailActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    @get:Rule
    val server = LocalServerRule()
    /**
     * The application context is shared by the country setup, the intents and the preferences.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun inTheUnitedStates() {
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("us")
    }

    /**
     * shownText assigns this, so later lookups in a test always target the last screen it built.
     */
    private lateinit var activity: PromotionDetailActivity

    private fun shownText(intent: Intent): List<String> {
        activity = Robolectric.buildActivity(PromotionDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.promotionDetailRecyclerView)
        // Waiting for rows or a dialog, whichever appears first, lets an error end the wait
        // instead of running it out.
        await { list.childCount > 0 || ShadowDialog.getLatestDialog() != null }
        // Every row is cast to TextView, and the texts are returned from the top row down.
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun thePromotionChosenInExploreAndACouponFromADeepLinkAreShownTheCouponWithItsBarcode() {
        val screen = Intent(app, PromotionDetailActivity::class.java)
        // index among the active promotions: 0 the promotion, 1 the coupon
        assertEquals(listOf("promotion"), shownText(Intent(screen).putExtra(PromotionDetailActivity.PROMOTION_INDEX_KEY, 0)))
        // the program is marked registered once RevTrax has registered the user for its barcode
        val coupon = shownText(Intent(screen).putExtra(PromotionDetailActivity.DEEP_LINK_PROGRAM_ID_KEY, "7301")).single()
        // Passing the coupon text as the message shows the actual row whenever the prefix check
        // fails.
        assertTrue(coupon, coupon.startsWith("coupon\nProgram 7301"))
        // the barcode RevTrax made for the user's program
        val barcode = activity.findViewById<ImageView>(R.id.promotionBarcodeImage)
        await { barcode.isShown }
        assertTrue(barcode.drawable != null && barcode.isShown)
        // No dialog at all means registration and the barcode both came through without an error.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aCouponWhoseIdIsPartOfARegisteredOneIsRegisteredForItsBarcode() {
        val registered = BellaTecSharedPrefs_(app).listOfRevTraxProgramsCurrentUserHasRegisteredWith()
        // The stored value is a comma-separated id list, as the final assertion's "73010,7301"
        // shows.
        registered.put("73010")
        shownText(Intent(app, PromotionDetailActivity::class.java).putExtra(PromotionDetailActivity.DEEP_LINK_PROGRAM_ID_KEY, "7301"))
        val barcode = activity.findViewById<ImageView>(R.id.promotionBarcodeImage)
        await { barcode.isShown || ShadowDialog.getLatestDialog() != null }
        assertTrue(barcode.isShown)
        // 7301 is a substring of 73010 yet still gets registered and appended, so stored ids are
        // matched whole.
        assertEquals("73010,7301", registered.get())
    }

    @Test
    fun anUnknownCouponShowsTheErrorAlert() {
        assertEquals(emptyList<String>(), shownText(Intent(app, PromotionDetailActivity::class.java)
            .putExtra(PromotionDetailActivity.DEEP_LINK_PROGRAM_ID_KEY, "9999")))
        // This is the dialog that ended the wait in shownText.
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        assertEquals(app.getString(R.string.error_generic_service), alert.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
