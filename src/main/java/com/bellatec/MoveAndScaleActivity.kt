/*
 * Shows a photo decoded from a path extra in an editable image view. On Done, it snapshots the
 * frame view into a new bitmap, saves that through MoveAndScaleViewModel in the cache directory,
 * and returns the file's path as the result before finishing.
 */
package com.bellatec

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bellatec.databinding.ActivityMoveScaleBinding
import com.bellatec.utility.Utility
import com.bellatec.viewmodels.MoveAndScaleViewModel
import javax.inject.Inject

/**
 * Pan and zoom the photo at extra PHOTO_PATH inside the frame; Done returns what the frame shows
 * as extra CROPPED_PHOTO_PATH (request 1005).
 */
class MoveAndScaleActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: MoveAndScaleViewModel

    private lateinit var binding: ActivityMoveScaleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.getAppComponent(this).independentViewFactory().create(this).inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_move_scale)
        setTitle(R.string.move_and_scale_title)
        intent.getStringExtra("com.bellatec.PHOTO_PATH")?.let {
            binding.editImageView.setImageBitmap(BitmapFactory.decodeFile(it))
        }
        binding.doneButton.setOnClickListener { done() }
    }

    private fun done() {
        val frame = binding.imageContainer
        // Until the frame is laid out, its size is zero and createBitmap would throw. The tap is
        // ignored and no result is set.
        if (frame.width == 0 || frame.height == 0) return
        val cropped = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
        // Drawing the frame onto this canvas captures exactly what it shows, with pan and zoom
        // applied and clipped to its bounds.
        frame.draw(Canvas(cropped))
        val path = viewModel.saveCroppedPhoto(cropped, cacheDir)
        setResult(Activity.RESULT_OK, Intent().putExtra("com.bellatec.CROPPED_PHOTO_PATH", path))
        finish()
    }
}
