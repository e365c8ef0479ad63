/*
 * Logs which contact option the user picked. Both handlers send the contact-us event with the
 * contact type parameter set to call or email. Neither starts a call or an e-mail itself.
 */
package com.bellatec.viewmodels

import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.analytics.Analytics

/**
 * Contact customer service by phone or e-mail.
 */
class ContactUsViewModel(private val analytics: Analytics) : ViewModel() {

    fun onCallClicked() = analytics.logEvent(R.string.analytics_event_name_contact_us, R.string.analytics_parameter_name_contact_type, R.string.analytics_parameter_value_call)

    fun onEmailClicked() = analytics.logEvent(R.string.analytics_event_name_contact_us, R.string.analytics_parameter_name_contact_type, R.string.analytics_parameter_value_email)
}
