package com.bellatec.viewmodels

import android.os.Bundle
import androidx.lifecycle.ViewModel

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
        headingRes = extras?.getInt("com.bellatec.HELP_SCREEN_HEADING_RESOURCE_ID") ?: 0
        imageRes = extras?.getInt("com.bellatec.HELP_SCREEN_IMAGE_RESOURCE_ID") ?: 0
        textRes = extras?.getInt("com.bellatec.HELP_SCREEN_TEXT_RESOURCE_ID") ?: 0
    }
}
