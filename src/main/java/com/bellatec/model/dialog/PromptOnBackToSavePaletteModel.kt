package com.bellatec.model.dialog

import androidx.lifecycle.ViewModel
import com.bellatec.R

/**
 * Shown on leaving a screen with an unsaved palette: save it first, or leave without saving.
 */
class PromptOnBackToSavePaletteModel(viewModel: ViewModel) :
    AlertDialogModel(R.string.prompt_back_save_palette_message) {
    override val title: Int
        get() = R.string.prompt_back_save_palette_title
    override val positiveBtnTitle: Int
        get() = R.string.prompt_back_save_palette_positiveBtnTitle
    override val positiveAction: () -> Unit = { viewModel.alternatePositiveAction() }
    override val negativeBtnTitle: Int
        get() = R.string.prompt_back_save_palette_negativeBtnTitle
    override val negativeAction: () -> Unit = { viewModel.getNegativeAction() }
}
