package com.bellatec

import org.junit.Before
import com.bellatec.PaletteScreens.descendantsOf
import com.bellatec.PaletteScreens.laidOut
import com.bellatec.PaletteScreens.onlySavedPaletteOf
import com.bellatec.PaletteScreens.savedPalettes
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellatec.utility.createSavedPaletteDetailsIntentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SavedPaletteDetailsActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()


    @Test
    fun aSavedPaletteShowsItsColoursAndRemovingOneUpdatesTheStoredPalette() {
        val intentData = createSavedPaletteDetailsIntentData(onlySavedPaletteOf(121, 101, 136))
        val intent = Intent(RuntimeEnvironment.getApplication(), intentData.intendedClass).putExtras(intentData.bundle!!)

        val activity = Robolectric.buildActivity(SavedPaletteDetailsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.savedPaletteSlotsRecyclerView)
        fun rows() = descendantsOf(laidOut(list)).filter { it.id == R.id.slotColorName }.map { (it as TextView).text.toString() }
        assertEquals("My Saved Idea", activity.title)
        assertEquals(listOf("Harbor Dusk", "Brick Lantern", "Cotton Porch"), rows())

        list.getChildAt(1).findViewById<View>(R.id.slotRemoveButton).performClick()

        assertEquals(listOf("Harbor Dusk", "Cotton Porch"), rows())
        assertEquals(listOf(121, 136), savedPalettes().single().slotsOrderedByPosition.map { it.color.id })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // removing the last colour deletes the palette
        list.getChildAt(0).findViewById<View>(R.id.slotRemoveButton).performClick()
        rows()
        list.getChildAt(0).findViewById<View>(R.id.slotRemoveButton).performClick()
        assertTrue(savedPalettes().isEmpty())
        assertTrue(activity.isFinishing)
    }
}
