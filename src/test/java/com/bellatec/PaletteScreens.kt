package com.bellatec

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bellatec.model.palette.Palette
import com.bellatec.repository.database.RealmInstanceProvider
import com.bellatec.repository.database.interactor.realm.RealmPaletteInteractor
import com.bellatec.ui.view.colorwall.LargeSquareColorSwatchView
import com.bellatec.ui.view.palette.ColorPaletteSlotView
import com.bellatec.useCases.palettes.GetSavedPalettesUsecaseImpl

/** Lays the view out at phone size, so lists create their rows, and returns it. */
fun <T : View> laidOut(view: T): T {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    view.layout(0, 0, 1080, view.measuredHeight.coerceAtLeast(4000))
    return view
}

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
