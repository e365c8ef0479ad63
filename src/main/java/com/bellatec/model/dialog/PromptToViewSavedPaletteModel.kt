/*
 * Builds the saved-palette dialog for any of several screen view models. The positive button's
 * lambda dispatches on the view model's concrete type to that type's navigateToPaletteDetails, and
 * getSaveAlertModel lets a view model build the dialog for itself.
 */
package com.bellatec.model.dialog

import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.viewmodels.ColorCollectionDetailsViewModel
import com.bellatec.viewmodels.DigitalColorWallViewModel
import com.bellatec.viewmodels.MainARViewModel
import com.bellatec.viewmodels.MatchPhotoViewModel
import com.bellatec.viewmodels.PaintAPhotoViewModel

/**
 * Shown after a palette was saved to My Ideas: view it now (the view model's navigateToPaletteDetails)
 * or keep going.
 */
class PromptToViewSavedPaletteModel(viewModel: ViewModel) :
    AlertDialogModel(R.string.prompt_view_saved_palette_message) {
    override val title: Int
        get() = R.string.prompt_view_saved_palette_title
    override val positiveBtnTitle: Int
        get() = R.string.prompt_view_saved_palette_positiveBtnTitle
    /**
     * The lambda delays the dispatch until the button is pressed, so building the dialog only
     * holds the view model and calls nothing on it.
     */
    override val positiveAction: () -> Unit = { viewModel.getPositiveAction() }
    override val negativeBtnTitle: Int
        get() = R.string.prompt_view_saved_palette_negativeBtnTitle
}

/**
 * Each branch uses the smart cast to reach its own type's navigateToPaletteDetails; a view model
 * of any other type matches no branch, so the call does nothing.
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

fun ViewModel.getSaveAlertModel(): PromptToViewSavedPaletteModel {
    return PromptToViewSavedPaletteModel(this)
}
