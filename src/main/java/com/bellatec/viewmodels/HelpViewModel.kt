package com.bellatec.viewmodels

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.bellatec.utility.Constants

/**
 * A help page: heading, image and text resources from the extras made by createHelpViewBundle.
 */
class HelpViewModel : ViewModel() {

    var headingRes = 0
        private set
    var imageRes = 0
        private set
    var textRes = 0
        private set

    fun load(extras: Bundle?) {
        // Missing extras, or an absent key (Bundle.getInt), give 0 for each resource.
        headingRes = extras?.getInt(Constants.HelpScreen.HELP_SCREEN_HEADING_ID_KEY) ?: 0
        imageRes = extras?.getInt(Constants.HelpScreen.HELP_SCREEN_IMAGE_ID_KEY) ?: 0
        textRes = extras?.getInt(Constants.HelpScreen.HELP_SCREEN_TEXT_ID_KEY) ?: 0
    }
}
