/*
 * Decides whether feedback can be sent and logs the send. sendEnabled starts false and is true
 * only while the text has a non-whitespace character. onSend only logs the event.
 */
package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.repository.opinionlab.FeedbackRepository

/**
 * Feedback is sent as an e-mail; sending needs some text.
 */
class FeedbackViewModel(private val analytics: Analytics, feedbackRepository: FeedbackRepository) : ViewModel() {

    val sendEnabled = MutableLiveData(false)

    fun onTextChanged(text: CharSequence?) {
        sendEnabled.value = !text.isNullOrBlank()
    }

    fun onSend() = analytics.logEvent(R.string.analytics_event_name_feedback_sent)
}
