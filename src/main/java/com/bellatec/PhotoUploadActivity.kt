/*
 * Collects a name, location and description for the photo at the given path and hands submission
 * to the view model. It previews the photo and draws one equal-width stripe for each palette
 * colour. Three LiveData states drive the screen: the sending label, the thank-you panel and
 * failure toasts. The layout calls the public click methods through setPhotoUpload.
 */
package com.bellatec

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bellatec.databinding.ActivityPhotoUploadBinding
import com.bellatec.utility.Utility
import com.bellatec.viewmodels.PhotoUploadViewModel
import javax.inject.Inject

/**
 * Sends the user's own room photo (extra PHOTO_PATH, palette SELECTED_PALETTE_ID) with their
 * name, location and a description; a thank-you screen follows.
 */
class PhotoUploadActivity : AppCompatActivity() {

    @Inject
    lateinit var photoUploadViewModel: PhotoUploadViewModel

    private lateinit var binding: ActivityPhotoUploadBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.getAppComponent(this).photoUploadFactory().create(this).inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_upload)
        binding.setLifecycleOwner(this)
        val viewModel = photoUploadViewModel
        val path = intent.getStringExtra("com.bellatec.PHOTO_PATH")
        // A missing palette id reaches the view model as -1. The path may be null, and then no
        // preview is decoded below.
        viewModel.setUp(path, intent.getIntExtra("com.bellatec.SELECTED_PALETTE_ID", -1))

        binding.photoUploadUIModel = viewModel.uiModel
        binding.firstNameUIModel = viewModel.firstNameUIModel
        binding.lastInitialUIModel = viewModel.lastInitialUIModel
        binding.photoLocationUIModel = viewModel.photoLocationUIModel
        val content = binding.contentPhotoView
        content.setPhotoUpload(this)
        // decodeFile returns null for a file it can't read, which leaves the preview empty.
        path?.let { content.photoPreviewImageView.setImageBitmap(BitmapFactory.decodeFile(it)) }
        viewModel.paletteColors.forEach {
            // Color.parseColor throws IllegalArgumentException for a string it can't parse. Width
            // 0 with weight 1 gives every stripe an equal share of the row; for example, four
            // colours take a quarter each.
            content.selectedColorsContainer.addView(View(this).apply {
                setBackgroundColor(android.graphics.Color.parseColor(it))
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }

        viewModel.uploading.observe(this) { content.submitButton.text = getString(if (it) R.string.photo_upload_sending else R.string.photo_upload_submit) }
        viewModel.showThankYou.observe(this) { content.thankYouScreen.visibility = if (it) View.VISIBLE else View.GONE }
        // The flag picks the message: true means no network, false means any other upload failure.
        viewModel.uploadFailed.observe(this) { noNetwork ->
            Toast.makeText(this, if (noNetwork) R.string.photo_upload_no_network else R.string.photo_upload_failed, Toast.LENGTH_LONG).show()
        }
    }

    fun termsOfUseLabelClicked() {
        AlertDialog.Builder(this)
            .setTitle(R.string.terms_of_use)
            .setMessage(R.string.photo_upload_terms_text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun submitButtonClicked() = photoUploadViewModel.submit()

    fun doneButtonClicked() = finish()
}
