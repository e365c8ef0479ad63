package com.norvavia.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bellatec.utility.Constants
import com.bellatec.utility.Utility
import com.bellatec.viewmodels.ImageSaverViewModel
import javax.inject.Inject

/**
 * Saves the last painted AR picture (MainARActivity.wallColoredPicture) to the device's pictures
 * and finishes at once, with RESULT_OK and the picture's uri as data, or RESULT_CANCELED when there
 * was nothing to save. The colour's id comes as SELECTED_COLOR_ID_KEY. Shows no UI.
 */
class ImageSaverActivity : FragmentActivity() {

    @Inject
    lateinit var viewModel: ImageSaverViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.getAppComponent(this)
            .independentViewFactory()
            .create(this)
            .inject(this)

        val colorId = intent.getIntExtra(Constants.ExtraKeys.SELECTED_COLOR_ID_KEY, -1)
        val uri = MainARActivity.wallColoredPicture?.let { viewModel.saveImage(contentResolver, it, colorId) }
        setResult(if (uri != null) RESULT_OK else RESULT_CANCELED, Intent().setData(uri))
        finish()
    }
}
