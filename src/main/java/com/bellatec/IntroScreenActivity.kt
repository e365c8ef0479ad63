package com.bellatec

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bellatec.databinding.ActivityIntroScreenBinding
import com.bellatec.utility.Constants.ExtraKeys
import com.bellatec.utility.applicationComponent
import com.bellatec.vibes.VibesPushNotificationManager
import com.bellatec.viewmodels.IntroScreenViewModel
import com.braririx.vibes.Vibes
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * The launcher: an intro page in a WebView, then onboarding (first runs) or the main screen, which
 * evaluates the prompt to rate. It also registers the device for push notifications; opened from a
 * push, it reports the open and hands the push's program id to the main screen.
 */
class IntroScreenActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: IntroScreenViewModel

    @Inject
    lateinit var vibesPushNotificationManager: VibesPushNotificationManager

    /**
     * Failures inside scope are logged, not thrown, so a failed push registration or report
     * doesn't crash the launcher.
     */
    private val scope = MainScope() + CoroutineExceptionHandler { _, e -> Log.w(LOG_TAG, "Push registration failed", e) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView below; requesting a window feature after the content is
        // set throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        applicationComponent().independentViewFactory().create(this).inject(this)
        val binding: ActivityIntroScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_intro_screen)
        // webView is nullable in the binding; when it is absent, both calls are skipped.
        binding.webView?.setBackgroundColor(Color.TRANSPARENT)
        binding.webView?.loadDataWithBaseURL(null, getString(R.string.intro_screen_html), "text/html", "utf-8", null)

        // Runs in scope, so onDestroy cancels a registration still in progress.
        vibesPushNotificationManager.launchNotificationRegistration(scope)
        @Suppress("UNCHECKED_CAST")
        val push = intent.getSerializableExtra(Vibes.VIBES_REMOTE_MESSAGE_DATA) as HashMap<String, String>?
        // reported after the registration has started, as the report is sent with its credential
        push?.let { scope.launch { vibesPushNotificationManager.reportNotificationClicked(it, this@IntroScreenActivity) } }
        // Each next screen gets the prompt flag and the push's program id, which is null when the
        // app was not opened from a push. This screen then finishes.
        viewModel.nextScreen.observe(this) {
            startActivity(Intent(this, it).putExtra(ExtraKeys.SHOULD_EVALUATE_PROMPT_CRITERIA_KEY, true)
                .putExtra(MainActivity.PUSH_PROGRAM_ID_KEY, push?.get(PUSH_PROGRAM_ID_PAYLOAD_KEY)))
            finish()
        }
        // After INTRO_DURATION_MS (1500 ms) the view model chooses the next screen. The step is
        // skipped if the activity is already finishing.
        binding.root.postDelayed({ if (!isFinishing) viewModel.onIntroFinished() }, INTRO_DURATION_MS)
    }

    override fun onDestroy() {
        // Cancels the registration and click report if they are still running.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val LOG_TAG = "IntroScreenActivity"
        const val INTRO_DURATION_MS = 1500L
        /** The key of a push message's data that holds the program id of its promotion. */
        const val PUSH_PROGRAM_ID_PAYLOAD_KEY = "program_id"
    }
}
