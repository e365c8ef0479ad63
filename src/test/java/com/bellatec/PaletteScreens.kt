package com.bellatec

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.bellatec.model.dictionary.OriginType
import com.bellatec.model.palette.Palette
import com.bellatec.repository.database.RealmInstanceProvider
import com.bellatec.repository.database.interactor.realm.RealmPaletteInteractor
import com.bellatec.repository.palette.PaletteRepositoryImpl_
import com.bellatec.ui.view.colorwall.LargeSquareColorSwatchView
import com.bellatec.ui.view.palette.ColorPaletteSlotView
import com.bellatec.useCases.palettes.GetSavedPalettesUsecaseImpl
import com.bellatec.viewmodels.ColorCollectionsSharedViewModel
import io.realm.Realm
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Helpers of the palette, collection and sharing screen tests. */
object PaletteScreens {
    /**
     * Runs only what is due now; delayed posts stay queued.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays the view out at phone size, so lists create their rows, and returns it. */
    fun <T : View> laidOut(view: T): T {
        // Width is fixed at 1080, and height is left to the content, up to 4000.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        // Lays out at least 4000 tall even if the content measures less, so lists have room to
        // create their rows.
        view.layout(0, 0, 1080, view.measuredHeight.coerceAtLeast(4000))
        return view
    }

    /**
     * Depth first, each view before its children, so results follow view tree order, which is left
     * to right in the strip.
     */
    fun descendantsOf(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendantsOf(view.getChildAt(it)) } else emptyList()

    /** The swatches shown under [root], after a layout pass. */
    fun swatchesIn(root: View): List<LargeSquareColorSwatchView> =
        descendantsOf(laidOut(root)).filterIsInstance<LargeSquareColorSwatchView>()

    /** The palette strip's slots on the screen. */
    fun paletteSlotsOf(activity: Activity): List<ColorPaletteSlotView> =
        descendantsOf(activity.findViewById(R.id.colorPaletteView)).filterIsInstance<ColorPaletteSlotView>()

    /** The colour ids in the palette strip, left to right. */
    fun paletteColorIdsOf(activity: Activity): List<Int> = paletteSlotsOf(activity).mapNotNull { it.color?.id }

    /** The palettes listed in My Ideas (saved, not deleted). */
    fun savedPalettes(): List<Palette> = GetSavedPalettesUsecaseImpl(RealmPaletteInteractor(RealmInstanceProvider()))()

    /** Empties the store, then saves a palette of these colours to My Ideas (as "My Saved Idea"); returns its id. */
    fun onlySavedPaletteOf(vararg colorIds: Int): Int {
        // Clears the default Realm first, so palettes left by earlier tests are not listed.
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        val repository = PaletteRepositoryImpl_.getInstance_(RuntimeEnvironment.getApplication())
        val palette = repository.createNewPalette(OriginType.SCENE_COLORS)
        // Slots are numbered from 0 in argument order.
        colorIds.forEachIndexed { slot, colorId -> repository.addPaletteSlotObject(palette.id, slot, colorId, null) }
        repository.updateSavedPaletteDetailsFrom(palette)
        return palette.id
    }

    /** Opens the details of a colour collection on an empty store, with its palette ready. */
    fun openCollection(collectionId: String): ColorCollectionDetailsActivity {
        // Clears the store before the screen reads it.
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        val intent = Intent(RuntimeEnvironment.getApplication(), ColorCollectionDetailsActivity::class.java)
            .putExtra(ColorCollectionsSharedViewModel.COLOR_COLLECTION_ID_KEY, collectionId)
        val activity = Robolectric.buildActivity(ColorCollectionDetailsActivity::class.java, intent).setup().get()
        idle()
        return activity
    }
}
