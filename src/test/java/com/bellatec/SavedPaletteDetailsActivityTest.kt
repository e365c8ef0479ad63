/*
 * Checks the saved palette details screen. It is opened from My Ideas, shows the stored colours in
 * slot order, and writes every removal back to the store with an OK result. When the last colour
 * is removed, the palette is deleted and the screen finishes. A second test recreates the screen,
 * as rotation does, and checks that the old instance can be collected and removals still work.
 */
package com.bellatec

import org.junit.Before
import com.bellatec.PaletteScreens.descendantsOf
import com.bellatec.PaletteScreens.idle
import com.bellatec.PaletteScreens.laidOut
import com.bellatec.PaletteScreens.onlySavedPaletteOf
import com.bellatec.PaletteScreens.savedPalettes
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class SavedPaletteDetailsActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @Test
    fun aSavedPaletteShowsItsColoursAndRemovingOneUpdatesTheStoredPalette() {
        // The store is emptied first, so this is the only palette, with colour ids 121, 101 and
        // 136 in slots 0 to 2.
        onlySavedPaletteOf(121, 101, 136)
        // a tap on the palette in My Ideas opens its details
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Switching tabs through the bottom navigation's selected item behaves as a tap on the My
        // Ideas tab does.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_my_ideas
        idle()
        // The list needs a layout pass before it has child rows; row 0 is the only saved palette.
        laidOut(main.findViewById<RecyclerView>(R.id.savedPaletteSlotsRecyclerView)).getChildAt(0).performClick()
        idle()
        // The details screen is started for a result, which is how its OK result gets back to My
        // Ideas.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(SavedPaletteDetailsActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(SavedPaletteDetailsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.savedPaletteSlotsRecyclerView)
        // Lays the list out again on every call, so rows reflect the latest removal, and reads the
        // colour names from the top down.
        fun rows() = descendantsOf(laidOut(list)).filter { it.id == R.id.slotColorName }.map { (it as TextView).text.toString() }
        assertEquals("My Saved Idea", activity.title)
        assertEquals(listOf("Harbor Dusk", "Brick Lantern", "Cotton Porch"), rows())

        // Row 1 holds colour 101, so 121 and 136 should remain, in that order.
        list.getChildAt(1).findViewById<View>(R.id.slotRemoveButton).performClick()

        assertEquals(listOf("Harbor Dusk", "Cotton Porch"), rows())
        assertEquals(listOf(121, 136), savedPalettes().single().slotsOrderedByPosition.map { it.color.id })
        // OK is set once a change has been stored, so the caller knows to refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // removing the last colour deletes the palette
        list.getChildAt(0).findViewById<View>(R.id.slotRemoveButton).performClick()
        // The layout pass rebinds the rows, so child 0 is the only colour left before its remove
        // button is pressed.
        rows()
        list.getChildAt(0).findViewById<View>(R.id.slotRemoveButton).performClick()
        assertTrue(savedPalettes().isEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTurnedScreenLetsTheOldOneGoAndStillRemovesColours() {
        val paletteId = onlySavedPaletteOf(121, 101, 136)
        // Opens the details directly with the palette id instead of going through My Ideas.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), SavedPaletteDetailsActivity::class.java)
            .putExtra("com.bellatec.SELECTED_PALETTE_ID", paletteId)
        val screen = Robolectric.buildActivity(SavedPaletteDetailsActivity::class.java, intent).setup()
        // A weak reference does not keep the first instance alive, so it can show whether anything
        // else still does.
        val before = WeakReference(screen.get())

        // the phone is turned: the screen is made again, its view model kept
        screen.recreate()
        idle()
        // One collection is not guaranteed to clear weak references, so three rounds are run
        // before checking.
        repeat(3) { System.gc(); System.runFinalization() }
        assertNull(before.get())

        val list = screen.get().findViewById<RecyclerView>(R.id.savedPaletteSlotsRecyclerView)
        fun rows() = descendantsOf(laidOut(list)).filter { it.id == R.id.slotColorName }.map { (it as TextView).text.toString() }
        assertEquals(listOf("Harbor Dusk", "Brick Lantern", "Cotton Porch"), rows())
        list.getChildAt(1).findViewById<View>(R.id.slotRemoveButton).performClick()
        assertEquals(listOf("Harbor Dusk", "Cotton Porch"), rows())
        // The result is read from the recreated instance, which now owns the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)
    }
}
