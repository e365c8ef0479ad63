package com.norvavia.activity

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.bellatec.BackNavigationActivity
import com.bellatec.R
import com.bellatec.databinding.ActivityIntroArVideoBinding
import com.bellatec.utility.Utility
import com.bellatec.utility.showToast
import com.bellatec.utility.startActivityWith
import com.bellatec.viewmodels.IntroARVideoViewModel
import javax.inject.Inject

/**
 * Plays the Instant Paint tutorial video in a loop; "Start painting" goes on to the AR view.
 */
class IntroARVideoActivity : BackNavigationActivity() {

    @Inject
    lateinit var viewModel: IntroARVideoViewModel

    private lateinit var binding: ActivityIntroArVideoBinding

    override val screenName: String
        get() = getString(R.string.analytics_paintascene_ar_intro_display)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.getAppComponent(this)
            .colorFactory()
            .create(this as FragmentActivity)
            .inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro_ar_video)
        setupToolbar(R.string.title_instant_paint)

        binding.videoView.setVideoURI(Uri.parse("android.resource://$packageName/raw/$VIDEO_NAME"))
        binding.videoView.setOnPreparedListener { it.isLooping = true }
        // A missing or unplayable video leaves the instructions on their own, without an error dialog.
        binding.videoView.setOnErrorListener { _, _, _ -> true }
        binding.ctaStartPaintingButton.setOnClickListener { viewModel.onStartPaintingClicked(intent.extras) }

        viewModel.startActivityIntent.observe(this) { startActivityWith(it) }
        viewModel.showToastData.observe(this) { showToast(it) }
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.start()
    }

    override fun onPause() {
        binding.videoView.pause()
        super.onPause()
    }

    companion object {
        private const val VIDEO_NAME = "ar_intro_video"
    }
}
