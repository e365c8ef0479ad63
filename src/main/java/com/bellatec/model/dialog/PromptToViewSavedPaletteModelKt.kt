package com.bellatec.model.dialog

import androidx.lifecycle.ViewModel
import com.bellatec.viewmodels.ColorCollectionDetailsViewModel
import com.bellatec.viewmodels.DigitalColorWallViewModel
import com.bellatec.viewmodels.MainARViewModel
import com.bellatec.viewmodels.MatchPhotoViewModel
import com.bellatec.viewmodels.PaintAPhotoViewModel

/**
 * Each listed ViewModel type navigates to palette details; a ViewModel not listed here falls
 * through and the button does nothing.
 */
fun ViewModel.getPositiveAction() {
    when (this) {
        is PaintAPhotoViewModel -> {
            navigateToPaletteDetails()
        }
        is MatchPhotoViewModel -> {
            navigateToPaletteDetails()
        }
        is MainARViewModel -> {
            navigateToPaletteDetails()
        }
        is ColorCollectionDetailsViewModel -> {
            navigateToPaletteDetails()
        }
        is DigitalColorWallViewModel -> {
            navigateToPaletteDetails()
        }
    }
}

/**
 * Pass a ViewModel handled by getPositiveAction, or the positive button will have no effect.
 */
fun ViewModel.getSaveAlertModel(): PromptToViewSavedPaletteModel {
    return PromptToViewSavedPaletteModel(this)
}
