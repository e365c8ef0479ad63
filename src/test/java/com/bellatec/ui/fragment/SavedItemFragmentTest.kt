/*
 * Exercises the My Ideas tab: each test empties the default Realm and the stored user profile,
 * saves palettes through the palette repository, opens MainActivity on My Ideas, and compares what
 * the RecyclerView shows with what the saved-palettes use case reads back. Swipes are built from
 * raw touch events, and the main looper's clock is advanced by set durations so timed work such as
 * the snackbar going away can finish. The signed-in test logs in through LogInActivity and reads
 * the account's palettes back through the same ServicesModule providers the app uses.
 */
package com.bellatec.ui.fragment

import com.bellatec.Device
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.bellatec.LogInActivity
import com.bellatec.MainActivity
import com.bellatec.R
import com.bellatec.await
import com.bellatec.di.modules.ServicesModule
import com.bellatec.model.dictionary.OriginType
import com.bellatec.repository.database.RealmInstanceProvider
import com.bellatec.repository.database.interactor.realm.RealmPaletteInteractor
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.repository.palette.PaletteRepositoryImpl_
import com.bellatec.repository.user.UserRepositoryImpl_
import com.bellatec.ui.view.TextInputWithClearButton
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.useCases.palettes.GetSavedPalettesUsecaseImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The My Ideas tab of the main screen, with palettes saved on the device, signed out unless a test signs in. */
@RunWith(RobolectricTestRunner::class)
class SavedItemFragmentTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    @get:Rule
    val server = LocalServerRule()

    private lateinit var palettes: PaletteRepository

    @Before
    fun setUp() {
        // Each test starts from an empty Realm, so palettes saved by earlier tests appear neither
        // in the list nor in savedNames.
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        val context = RuntimeEnvironment.getApplication()
        palettes = PaletteRepositoryImpl_.getInstance_(context)
        // With the profile deleted the app starts signed out unless a test signs in.
        UserRepositoryImpl_.getInstance_(context).deleteUserProfile()
    }

    /**
     * Creates a palette, fills slots 0, 1, ... with the colour ids in the order given, stores it
     * as saved and names it; e.g. save("Beach House", 121, 101) puts 121 in slot 0 and 101 in slot
     * 1.
     */
    private fun save(name: String, vararg colorIds: Int) {
        val palette = palettes.createNewPalette(OriginType.SCENE_COLORS)
        colorIds.forEachIndexed { slot, colorId -> palettes.addPaletteSlotObject(palette.id, slot, colorId, null) }
        palettes.updateSavedPaletteDetailsFrom(palette)
        palettes.updatePaletteName(palette.id, name)
    }

    /**
     * idleFor advances the paused main looper's clock by the given seconds and runs everything due
     * by then; the default of 0 runs only what is already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Idles after building and after switching tabs, so the fragment and its list are in place
     * before the caller reads them.
     */
    private fun openMyIdeas(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_my_ideas
        idle()
        return activity
    }

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.savedPaletteSlotsRecyclerView)

    /** The names in the list's rows, laid out as the next frame would. */
    private fun MainActivity.shownNames(): List<String> {
        // Measuring and laying out the list by hand at a fixed 1080 by 1920 makes it attach rows
        // for its current data right away; only attached children are read, so rows below that
        // height are left out.
        list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list().layout(0, 0, 1080, 1920)
        // mapNotNull skips any child that has no savedPaletteName view.
        return (0 until list().childCount).mapNotNull { list().getChildAt(it).findViewById<TextView>(R.id.savedPaletteName)?.text?.toString() }
    }

    /** The palettes still saved on the device, as My Ideas reads them. */
    private fun savedNames() = GetSavedPalettesUsecaseImpl(RealmPaletteInteractor(RealmInstanceProvider()))().map { it.name }

    /** A finger drags the row to the right across the list. */
    private fun MainActivity.swipe(row: Int) {
        // The drag runs along the row's vertical centre, taken from its current position in the
        // list.
        val view = list().getChildAt(row)
        val y = view.top + view.height / 2f
        val down = SystemClock.uptimeMillis()
        // Every event shares the same down time, so the list treats them as one gesture; event
        // times are set explicitly and not read from a clock.
        fun send(action: Int, x: Float, at: Long) = list().dispatchTouchEvent(MotionEvent.obtain(down, at, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, 10f, down)
        // Ten moves of 100 px each, 10 ms apart, carry the finger from x=10 to x=1010, and the up
        // follows at 110 ms: most of the 1080 px width the list was laid out with.
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, 10f + step * 100f, down + step * 10)
        send(MotionEvent.ACTION_UP, 1010f, down + 110)
        // One second of looper time lets the work the swipe posted run before the caller reads the
        // list.
        idle(1)
    }

    @Test
    fun savedPalettesAreListedAndASwipeDeletesWithUndo() {
        // Palettes are saved before the screen opens, so the first load of the list includes them.
        save("Beach House", 121, 101)
        save("Study", 136)
        val activity = openMyIdeas()
        // the newest first
        assertEquals(listOf("Study", "Beach House"), activity.shownNames())

        activity.swipe(0)
        // The swiped row leaves the list straight away, and a snackbar with the item-deleted text
        // appears.
        assertEquals(listOf("Beach House"), activity.shownNames())
        assertEquals(activity.getString(R.string.item_deleted), activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // Undo is the snackbar's action; after clicking it and five seconds of looper time the row
        // must be back in its old place and the palette still stored.
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        idle(5)
        assertEquals(listOf("Study", "Beach House"), activity.shownNames())
        assertEquals(listOf("Study", "Beach House"), savedNames())

        // without undo the palette is deleted once the snackbar goes
        activity.swipe(0)
        idle(5)
        assertEquals(listOf("Beach House"), activity.shownNames())
        assertEquals(listOf("Beach House"), savedNames())
    }

    @Test
    fun aLongPressSelectsAndTheDeleteButtonDeletesTheChosenPalettes() {
        save("Beach House", 121)
        save("Study", 136)
        save("Porch", 101)
        val activity = openMyIdeas()
        // Laying out first attaches the rows, so getChildAt(0) exists for the long press.
        activity.shownNames()
        // With the rows Porch, Study, Beach House (newest first), the long press on row 0 puts the
        // list in selection mode; the count of 2 after the clicks shows that the clicks on rows 0
        // and 2 are what choose Porch and Beach House.
        activity.list().getChildAt(0).performLongClick()
        idle()
        activity.shownNames()
        activity.list().getChildAt(0).performClick()
        activity.list().getChildAt(2).performClick()
        idle()
        assertEquals("2", activity.findViewById<TextView>(R.id.selectCount).text.toString())

        // Deleting removes both chosen palettes from the screen and from storage, and hides the
        // delete button again.
        activity.findViewById<View>(R.id.savedItemsDeleteButton).performClick()
        idle()

        assertEquals(listOf("Study"), activity.shownNames())
        assertEquals(listOf("Study"), savedNames())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.savedItemsDeleteButton).visibility)
    }

    /** The screens one tap on the view starts. */
    private fun MainActivity.tap(id: Int): List<Intent> {
        // Cleared first, so the returned list holds only what this click started.
        shadowOf(this).clearNextStartedActivities()
        findViewById<View>(id).performClick()
        idle()
        // generateSequence stops at the first null, so this drains the shadow's queue of started
        // activities.
        return generateSequence { shadowOf(this).nextStartedActivity }.toList()
    }

    @Test
    fun loggedOutEachButtonOpensOneScreenAndTheListRefreshesWhenASyncCompletes() {
        // An activity that handles https VIEW intents is registered with the package manager, so
        // the register button's link has somewhere to resolve.
        val browser = ComponentName("system.browser", "system.browser.Screen")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        }
        val activity = openMyIdeas()
        // With nothing saved, the empty-state container is visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyStateContainer).visibility)
        // Each of the two log-in buttons must start exactly one screen, the log-in screen.
        for (logIn in listOf(R.id.savedItemsLoginButton, R.id.saveItemsLoginSyncButton)) {
            assertEquals(listOf(LogInActivity::class.java.name), activity.tap(logIn).map { it.component?.className })
            // The same start is also read from the for-result queue to check its request code.
            assertEquals(1002, shadowOf(activity).nextStartedActivityForResult.requestCode)
        }
        // The register button starts one VIEW intent; only its action is checked, not its address.
        assertEquals(listOf(Intent.ACTION_VIEW), activity.tap(R.id.savedItemsRegisterButton).map { it.action })

        save("Synced Idea", 121)
        // The tab is expected to reload from the database on this local broadcast, so a palette
        // saved after the tab opened appears without reopening it.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("com.bellatec.SYNCPROCESSCOMPLETE"))
        idle()

        assertEquals(listOf("Synced Idea"), activity.shownNames())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyStateContainer).visibility)
    }

    /** The names of the palettes in the signed-in account, as the local server keeps them. */
    private fun accountNames(): List<String?> {
        // The request uses the tokens the sign-in stored in the shared preferences, with a fixed
        // "Bearer -" value as the first argument.
        val prefs = BellaTecSharedPrefs_(RuntimeEnvironment.getApplication())
        // Builds the services with the same ServicesModule providers, chained as the module chains
        // them; blockingFirst waits for the first emission.
        return ServicesModule().run { provideGigyaEvdarexServices(provideEvdarexServices()) }
            .getAllFavoriteColors("Bearer -", prefs.wcToken().get(), prefs.wcTrustedToken().get()).blockingFirst().map { it.name }
    }

    @Test
    fun signedInTheLogInButtonsGoAndSyncSendsANewPaletteOnce() {
        val activity = openMyIdeas()
        // The log-in screen is built from the exact intent My Ideas started, and single() fails
        // unless the button started exactly one screen.
        val logIn = Robolectric.buildActivity(LogInActivity::class.java, activity.tap(R.id.savedItemsLoginButton).single()).setup().get()
        logIn.findViewById<TextInputWithClearButton>(R.id.emailInput).inputEditText.setText("maria.lindqvist@example.com")
        logIn.findViewById<TextInputWithClearButton>(R.id.passwordInput).inputEditText.setText("Paint-Sample-2024")
        idle()
        logIn.findViewById<View>(R.id.logInButton).performClick()
        // The sync log-in button going away marks My Ideas having switched to its signed-in state.
        await { activity.findViewById<View>(R.id.saveItemsLoginSyncButton).visibility == View.GONE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.savedItemsLoginButton).visibility)

        save("Porch", 121, 101)
        activity.tap(R.id.saveItemsSyncButton)
        // The first wait lets the upload reach the account; the second, given 1000, watches for a
        // second palette, and the assertion below then requires exactly one, so a palette sent
        // twice fails the test.
        await { accountNames().isNotEmpty() }
        await(1000) { accountNames().size > 1 }

        assertEquals(listOf("Porch"), accountNames())
        // The list must show the palette once as well.
        assertEquals(listOf("Porch"), activity.shownNames())
    }
}
