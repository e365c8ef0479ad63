/*
 * Gets a photo from the camera or a gallery picker and writes it to one JPEG in the app cache. It
 * then sends that file's path to MoveAndScaleActivity for cropping and, once a cropped path comes
 * back, starts the screen the view model picks and closes. The steps are a chain of
 * startActivityForResult calls, told apart by the companion's request codes. A camera permission
 * request comes first when that permission is missing.
 */
package com.bellatec

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.bellatec.databinding.ActivityPhotoSourceBinding
import com.bellatec.utility.Utility
import com.bellatec.utility.copyStreamTo
import com.bellatec.utility.hasPermission
import com.bellatec.utility.startActivityWith
import com.bellatec.viewmodels.PhotoSourceViewModel
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Takes a photo with the camera or picks one from the gallery, lets the user crop it in
 * MoveAndScaleActivity, then opens match-a-photo or paint-a-photo (extra PHOTO_SOURCE_BASE_TYPE)
 * on the cropped photo.
 */
class PhotoSourceActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: PhotoSourceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.getAppComponent(this).independentViewFactory().create(this).inject(this)
        val binding: ActivityPhotoSourceBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo_source)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without the extra, the screen takes the match-a-photo type.
        viewModel.photoSourceType = intent.getIntExtra("com.bellatec.PHOTO_SOURCE_BASE_TYPE", PhotoSourceViewModel.MATCH_A_PHOTO)
        setTitle(viewModel.titleRes)
        binding.contentPhotoView.takePhotoCta.setOnClickListener { takePhoto() }
        binding.contentPhotoView.choosePhotoCta.setOnClickListener { choosePhoto() }
    }

    private fun takePhoto() {
        viewModel.logSourceChosen(camera = true)
        // If the permission is already granted, the camera opens at once; otherwise the capture
        // starts from onRequestPermissionsResult after the user grants it.
        if (hasPermission(Manifest.permission.CAMERA)) {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PICTURE)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_TAKE_PHOTO)
        }
    }

    private fun choosePhoto() {
        viewModel.logSourceChosen(camera = false)
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_LOAD_IMAGE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denial, or an interrupted request that leaves grantResults empty, gives no
        // PERMISSION_GRANTED here, so nothing opens and the user must tap again.
        if (requestCode == PERMISSION_TAKE_PHOTO && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PICTURE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera, picker or crop screen returns here with nothing done, and this
        // screen stays as it was.
        if (resultCode != Activity.RESULT_OK) return
        try {
            when (requestCode) {
                // The camera's picture arrives as a Bitmap in the "data" extra and is saved as
                // JPEG at quality 95 before cropping. A missing or non-Bitmap extra skips this
                // step.
                REQUEST_TAKE_PICTURE -> (data?.extras?.get("data") as? Bitmap)?.let { bitmap ->
                    val file = photoFile()
                    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                    moveAndScale(file)
                }
                REQUEST_LOAD_IMAGE -> data?.data?.let { uri ->
                    val file = photoFile()
                    // Gallery content is copied byte for byte into the same cache file, so both
                    // sources reach the crop screen as a plain file path.
                    contentResolver.openInputStream(uri)?.copyStreamTo(FileOutputStream(file))
                    moveAndScale(file)
                }
                REQUEST_MOVE_AND_SCALE -> data?.getStringExtra("com.bellatec.CROPPED_PHOTO_PATH")?.let {
                    startActivityWith(viewModel.nextScreen(it))
                    // Finishing removes this chooser from the back stack, so Back from the next
                    // screen does not return here.
                    finish()
                }
            }
        } catch (e: Exception) {
            // A failure while reading or writing the photo is logged through the view model, and
            // the user stays on this screen.
            viewModel.logPhotoError(e)
        }
    }

    /**
     * One fixed cache file, so each new photo overwrites the last one.
     */
    private fun photoFile() = File(cacheDir, "source_photo.jpg")

    private fun moveAndScale(file: File) {
        startActivityForResult(
            Intent(this, MoveAndScaleActivity::class.java).putExtra("com.bellatec.PHOTO_PATH", file.absolutePath),
            REQUEST_MOVE_AND_SCALE
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * onActivityResult tells camera, gallery and crop results apart by these codes, and the
     * permission callback checks its own code.
     */
    companion object {
        private const val PERMISSION_TAKE_PHOTO = 10
        private const val REQUEST_LOAD_IMAGE = 1004
        private const val REQUEST_MOVE_AND_SCALE = 1005
        private const val REQUEST_TAKE_PICTURE = 1006
    }
}
