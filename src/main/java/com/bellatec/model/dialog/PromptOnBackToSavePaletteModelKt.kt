package com.bellatec.model.dialog

import androidx.lifecycle.ViewModel
import com.bellatec.viewmodels.DigitalColorWallViewModel
import com.bellatec.viewmodels.PaintAPhotoViewModel

/**
 * Only PaintAPhotoViewModel and DigitalColorWallViewModel react; any other ViewModel makes this a
 * silent no-op.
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
 * Both handled types return to the previous activity; other ViewModels do nothing.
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
