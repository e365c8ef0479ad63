/*
 * Builds the save-before-leaving dialog for a view model and maps its buttons to that view model's
 * own methods according to its type. Only PaintAPhotoViewModel and DigitalColorWallViewModel are
 * handled; for any other ViewModel, both buttons do nothing when pressed.
 */
package com.bellatec.model.dialog

import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.viewmodels.DigitalColorWallViewModel
import com.bellatec.viewmodels.PaintAPhotoViewModel

/**
 * Shown on leaving a screen with an unsaved palette: save it first, or leave without saving.
 */
class PromptOnBackToSavePaletteModel(viewModel: ViewModel) :
    AlertDialogModel(R.string.prompt_back_save_palette_message) {
    override val title: Int
        get() = R.string.prompt_back_save_palette_title
    override val positiveBtnTitle: Int
        get() = R.string.prompt_back_save_palette_positiveBtnTitle
    /**
     * The lambda puts off the type dispatch until the button is pressed.
     */
    override val positiveAction: () -> Unit = { viewModel.alternatePositiveAction() }
    override val negativeBtnTitle: Int
        get() = R.string.prompt_back_save_palette_negativeBtnTitle
    override val negativeAction: () -> Unit = { viewModel.getNegativeAction() }
}

/**
 * The save step differs by screen: acceptPromptToSave on the photo screen, onAcceptToSave on the
 * colour wall.
 */
fun ViewModel.alternatePositiveAction() {
   when (this) {
       is PaintAPhotoViewModel -> {
           acceptPromptToSave()
       }
       is DigitalColorWallViewModel -> {
           onAcceptToSave()
       }
   }
}

/**
 * Both handled types leave through returnToPreviousActivity, each reached through its own
 * smart-cast branch.
 */
fun ViewModel.getNegativeAction() {
    when (this) {
        is PaintAPhotoViewModel -> {
            returnToPreviousActivity()
        }
        is DigitalColorWallViewModel -> {
            returnToPreviousActivity()
        }
    }
}

fun ViewModel.getPromptOnBackSaveModel(): PromptOnBackToSavePaletteModel {
    return PromptOnBackToSavePaletteModel(this)
}
