/*
 * Exercises the digital colour wall against the bundled catalogue and an empty Realm store. The
 * tests cover the swatch grid, the wall and family spinners, the palette strip filled by tapping
 * swatches, the options menu, toolbar search, the landscape hand-off to the in-store finder, and
 * the save prompt on back. The private helpers find views by walking the view tree with all. Each
 * step that posts work idles the main looper before the test asserts on its outcome. The store is
 * wiped before every test, so reads of saved palettes see only what that test saved.
 */
package com.bellatec

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.bellatec.repository.database.RealmInstanceProvider
import com.bellatec.repository.database.interactor.realm.RealmPaletteInteractor
import com.bellatec.ui.view.colorwall.ColorWallSwatchView
import com.bellatec.ui.view.colorwall.LargeSquareColorSwatchView
import com.bellatec.ui.view.palette.ColorPaletteSlotView
import com.bellatec.useCases.palettes.GetSavedPalettesUsecaseImpl
import io.realm.Realm
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The digital colour wall, showing the catalogue of src/main/assets/colors.json. */
@RunWith(RobolectricTestRunner::class)
class DigitalColorWallActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    /**
     * The local server rule wraps every test in this class.
     */
    @get:Rule
    val server = LocalServerRule()

    @Before
    fun emptyStore() {
        // An empty store is what lets the saved-palette reads below use single(): one save gives
        // exactly one palette.
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
    }

    /**
     * Walks depth-first: a view comes before its children, and children are visited in index
     * order. The result is in layout order, so a group holding swatches A then B yields [A, B].
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all(type) } } ?: emptyList())

    /**
     * Swatch colour ids under the given grid, in the order the views sit in the tree.
     */
    private fun DigitalColorWallActivity.swatchIds(gridId: Int) = findViewById<View>(gridId).all(ColorWallSwatchView::class.java).map { it.color.id }

    private fun DigitalColorWallActivity.tapSwatch(colorId: Int) {
        // first throws if no swatch with that id is in the wall grid, so a test can only tap
        // colours the wall shows.
        findViewById<View>(R.id.colorWallGridView).all(ColorWallSwatchView::class.java).first { it.color.id == colorId }.performClick()
        // The palette changes through posted work, so the looper is idled before anyone reads the
        // slots.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun DigitalColorWallActivity.paletteColorIds() =
        findViewById<View>(R.id.colorPaletteFragmentContainer).all(ColorPaletteSlotView::class.java).mapNotNull { it.color?.id }

    private fun DigitalColorWallActivity.select(spinnerId: Int, position: Int) {
        findViewById<Spinner>(spinnerId).setSelection(position)
        // idleFor advances the clock by one second, which also runs delayed work the selection
        // posts, such as scrolling the wall.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    @Config(qualifiers = "h360dp") // a short screen, so the small catalogue's wall overflows and scrolls
    fun theWallShowsItsSwatchesAndTheSpinnersChangeWhatIsShown() {
        val activity = Robolectric.buildActivity(DigitalColorWallActivity::class.java).setup().get()
        await { activity.swatchIds(R.id.colorWallGridView).isNotEmpty() }
        // The wall lists the forty ids from 101 through 140 in order.
        assertEquals((101..140).toList(), activity.swatchIds(R.id.colorWallGridView))

        activity.select(R.id.colorFamilySelector, 8) // whites: first on the 8th strip, the second row
        // A scrollY above zero shows that the wall scrolled down to the selected family.
        assertTrue(activity.findViewById<View>(R.id.mainColorWall).scrollY > 0)

        activity.select(R.id.colorWallSelector, 1) // historic
        // Choosing the historic wall hides the main wall and the family selector, and shows the
        // historic container.
        assertFalse(activity.findViewById<View>(R.id.mainColorWallContainer).isShown)
        assertFalse(activity.findViewById<View>(R.id.colorFamilySelector).isShown)
        assertTrue(activity.findViewById<View>(R.id.historicColorWallContainer).isShown)
        // The wait targets the exterior grid; the interior grid is then expected to be filled as
        // well.
        await { activity.swatchIds(R.id.exteriorHistoricColorWallGridView).isNotEmpty() }
        assertEquals(listOf(141, 142, 143), activity.swatchIds(R.id.interiorHistoricColorWallGridView))
        assertEquals(listOf(144, 145, 146), activity.swatchIds(R.id.exteriorHistoricColorWallGridView))
    }

    @Test
    fun tappedSwatchesGoIntoThePaletteWhichTheMenuSavesSharesAndClearsAndLandscapeOpensTheInStoreFinder() {
        // The controller is kept so the test can rotate the activity later on.
        val controller = Robolectric.buildActivity(DigitalColorWallActivity::class.java).setup()
        val activity = controller.get()
        await { activity.swatchIds(R.id.colorWallGridView).isNotEmpty() }
        activity.tapSwatch(106)
        assertEquals(listOf(106), activity.paletteColorIds())

        // Menu actions are sent straight to onOptionsItemSelected with a RoboMenuItem, without
        // inflating the menu.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_save_palette))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // single() fails if saving stored no palette or more than one.
        val saved = GetSavedPalettesUsecaseImpl(RealmPaletteInteractor(RealmInstanceProvider()))().single()
        assertEquals(listOf(106), saved.slotsOrderedByPosition.map { it.color.id })

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_share_palette))
        shadowOf(Looper.getMainLooper()).idle()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(SocialSharePreviewActivity_::class.java.name, share.component!!.className)
        // The share intent must carry the current palette's id under "paletteId".
        assertEquals(activity.colorPaletteSharedViewModel.currentPalette.id, share.extras!!.get("paletteId"))

        activity.tapSwatch(111)
        // The rotation copies the current configuration with landscape orientation. Tapping 111
        // first makes the expected ids "106,111", in the order the swatches were tapped.
        controller.configurationChange(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        shadowOf(Looper.getMainLooper()).idle()
        val inStore = shadowOf(activity).nextStartedActivity
        assertEquals(InStoreColorFinderActivity_::class.java.name, inStore.component!!.className)
        assertEquals("MAIN_COLOR_WALL", inStore.getStringExtra("currentColorWallType"))
        assertEquals("106,111", inStore.getStringExtra("com.bellatec.COLOR_IDS_AS_CONCATENATED_STRING"))
        assertEquals(1, inStore.getIntExtra("com.bellatec.SELECTED_COLOR_POSITION", -1)) // the strip's selected slot

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_clear_all))
        shadowOf(Looper.getMainLooper()).idle()
        // Clearing empties every slot; tapping 106 again shows that the cleared palette takes that
        // colour back.
        assertEquals(emptyList<Int>(), activity.paletteColorIds())
        activity.tapSwatch(106)
        assertEquals(listOf(106), activity.paletteColorIds())
    }

    @Test
    fun theToolbarSearchRemembersItsTermAndPutsATappedResultInThePalette() {
        val activity = Robolectric.buildActivity(DigitalColorWallActivity::class.java).setup().get()
        await { activity.swatchIds(R.id.colorWallGridView).isNotEmpty() }
        // The item is looked up again on every call from the first shown Toolbar, so each call
        // reads the menu as it stands at that moment.
        fun searchItem() = activity.window.decorView.all(Toolbar::class.java).first { it.isShown }.menu.findItem(R.id.menu_search)
        fun openSearch(): SearchView {
            // Idling before the visibility check and again after expanding lets the menu and the
            // SearchView settle.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(searchItem().isVisible)
            searchItem().expandActionView()
            shadowOf(Looper.getMainLooper()).idle()
            return searchItem().actionView as SearchView
        }
        val results = activity.findViewById<ViewGroup>(R.id.searchResultsFragmentContainer)
        // single() asserts that exactly one large swatch is in the results panel before it is
        // clicked.
        fun tapResult() = results.all(LargeSquareColorSwatchView::class.java).single().also {
            it.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Passing true submits the query as well as setting it.
        openSearch().setQuery("heather pa", true)
        await { results.all(LargeSquareColorSwatchView::class.java).any { it.isShown } }
        val found = tapResult()
        assertEquals("Heather Path", found.color.localizedName)
        assertTrue(activity.paletteColorIds().contains(found.color.id))
        // taking it out again keeps the one results panel and its query
        tapResult()
        assertFalse(activity.paletteColorIds().contains(found.color.id))
        // The results container still holds a single child after the colour is taken out again.
        assertEquals(1, results.childCount)
        assertEquals("heather pa", (searchItem().actionView as SearchView).query.toString())

        searchItem().collapseActionView()
        shadowOf(Looper.getMainLooper()).idle()
        // Collapsing the search removes the results panel.
        assertEquals(0, results.childCount)
        openSearch()
        // After reopening, the earlier term shows up as text in the results container.
        await { results.all(TextView::class.java).any { it.isShown && it.text == "heather pa" } }
    }

    @Test
    fun leavingWithAChangedPaletteAsksToSaveItAndWithAnUnchangedOneLeavesAtOnce() {
        val unchanged = Robolectric.buildActivity(DigitalColorWallActivity::class.java).setup().get()
        await { unchanged.swatchIds(R.id.colorWallGridView).isNotEmpty() }
        // With no tap, back finishes at once.
        unchanged.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(unchanged.isFinishing)

        val activity = Robolectric.buildActivity(DigitalColorWallActivity::class.java).setup().get()
        await { activity.swatchIds(R.id.colorWallGridView).isNotEmpty() }
        activity.tapSwatch(106)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast assumes an androidx AlertDialog; any other dialog type throws
        // ClassCastException here.
        val prompt = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(prompt.isShowing && !activity.isFinishing)
        // The positive button both saves the palette and finishes the activity, as the next two
        // checks show.
        prompt.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(listOf(106), GetSavedPalettesUsecaseImpl(RealmPaletteInteractor(RealmInstanceProvider()))().single().slotsOrderedByPosition.map { it.color.id })
    }
}
