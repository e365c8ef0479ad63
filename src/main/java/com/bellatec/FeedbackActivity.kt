/*
 * Collects feedback text and passes it to the device's mail app as a draft. The view model is
 * injected before the layout is set. Each text change goes to the view model, and its sendEnabled
 * LiveData turns the send button on and off. Tapping send tells the view model, builds a mailto
 * SENDTO intent with a subject and the typed body, and closes the screen.
 */
package com.bellatec

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.core.widget.doOnTextChanged
import com.bellatec.utility.applicationComponent
import com.bellatec.viewmodels.FeedbackViewModel
import javax.inject.Inject

/**
 * Send feedback about the app, as an e-mail.
 */
class FeedbackActivity : BackNavigationActivity() {

    @Inject
    lateinit var feedbackViewModel: FeedbackViewModel

    override val screenName: String
        get() = getString(R.string.analytics_screen_name_feedback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the listeners below, which read the lateinit
        // feedbackViewModel; reading it earlier throws.
        applicationComponent().independentViewFactory().create(this).inject(this)
        setContentView(R.layout.activity_feedback)
        setupToolbar(R.string.title_feedback)

        val text = findViewById<EditText>(R.id.feedbackText)
        val send = findViewById<Button>(R.id.feedbackSendButton)
        text.doOnTextChanged { s, _, _, _ -> feedbackViewModel.onTextChanged(s) }
        feedbackViewModel.sendEnabled.observe(this) { send.isEnabled = it }
        send.setOnClickListener {
            feedbackViewModel.onSend()
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.customer_service_email)))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_email_subject))
                .putExtra(Intent.EXTRA_TEXT, text.text.toString())
            // The mail app starts only if some activity resolves the intent, but finish runs
            // either way, so the screen always closes after a tap.
            if (intent.resolveActivity(packageManager) != null) startActivity(intent)
            finish()
        }
    }
}
