package com.bellatec.model.dialog

import androidx.lifecycle.ViewModel
import com.bellatec.R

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
    override val positiveAction: () -> Unit = { viewModel.getPositiveAction() }
    override val negativeBtnTitle: Int
        get() = R.string.prompt_view_saved_palette_negativeBtnTitle
}
