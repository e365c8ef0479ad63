/*
 * Opens MainActivity, switches to the Explore tab and checks the promotions list and where the
 * cards navigate. The network country and a stored coupon-program registration are set before the
 * activity starts. The list is awaited until both promotions are bound. Each click is followed by
 * an idle before the next started intent is read from the shadow activity, which hands out intents
 * in start order.
 */
package com.bellatec.ui.fragment

import org.junit.Before
import com.bellatec.Device
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellatec.ColorCollectionsActivity
import com.bellatec.DigitalColorWallActivity
import com.bellatec.MainActivity
import com.bellatec.PromotionDetailActivity
import com.bellatec.R
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.await
import com.bellatec.viewmodels.main.MainNavigationTab
import com.google.android.material.bottomnavigation.BottomNavigationView
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Explore tab of the home screen, with the promotions of src/main/assets/firebase-database.json. */
@RunWith(RobolectricTestRunner::class)
class ExploreFragmentTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun theCardsOpenTheirScreensAndTheActivePromotionsAreListed() {
        // Pins the country that the promotions are filtered by.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("us")
        // a registered program whose id begins with 7301 doesn't mark 7301 registered
        BellaTecSharedPrefs_(RuntimeEnvironment.getApplication()).listOfRevTraxProgramsCurrentUserHasRegisteredWith().put("73010")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = MainNavigationTab.EXPLORE.navBarResId
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity)

        val promotions = activity.findViewById<RecyclerView>(R.id.promotionsRecyclerView)
        // Promotions load asynchronously, so this waits until both rows exist.
        await { promotions.childCount == 2 }
        // active ones only, for this country and app version
        assertEquals(listOf("promotion", "coupon\nProgram 7301"), (0 until promotions.childCount).map { (promotions.getChildAt(it) as TextView).text.toString() })
        // The coupon row still shows program 7301, so the stored 73010 did not count as a
        // registration for 7301. Clicking that row opens the detail screen with index 1, its
        // position in the list.
        promotions.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = started.nextStartedActivity
        assertEquals(PromotionDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1, detail.getIntExtra(PromotionDetailActivity.PROMOTION_INDEX_KEY, -1))

        // Each card must start its own screen; nextStartedActivity consumes one intent per click.
        mapOf(R.id.digitalColorWallCardView to DigitalColorWallActivity::class.java, R.id.colorCollectionsCardView to ColorCollectionsActivity::class.java)
            .forEach { (card, screen) ->
                activity.findViewById<View>(card).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(screen.name, started.nextStartedActivity.component!!.className)
            }
    }
}
