/*
 * Binds content_contact_us and gives its two rows click handlers. Each handler first logs through
 * ContactUsViewModel and then hands the customer-service number or address to another app.
 */
package com.bellatec

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bellatec.databinding.ContentContactUsBinding
import com.bellatec.utility.applicationComponent
import com.bellatec.viewmodels.ContactUsViewModel
import javax.inject.Inject

/**
 * Call or e-mail customer service.
 */
class ContactUsActivity : BackNavigationActivity() {

    @Inject
    lateinit var viewModel: ContactUsViewModel

    override val screenName: String
        get() = getString(R.string.analytics_screen_name_contact_us)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent().independentViewFactory().create(this).inject(this)
        val binding: ContentContactUsBinding = DataBindingUtil.setContentView(this, R.layout.content_contact_us)
        setupToolbar(R.string.title_contact_us)

        binding.callCustomerServiceView.setOnClickListener {
            viewModel.onCallClicked()
            // ACTION_DIAL only opens the dialer with the number filled in. The user places the
            // call, so no call permission is needed.
            open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.customer_service_phone))))
        }
        binding.emailCustomerServiceView.setOnClickListener {
            viewModel.onEmailClicked()
            // ACTION_SENDTO with a mailto: URI offers only apps that handle e-mail.
            open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.customer_service_email))))
        }
    }

    private fun open(intent: Intent) {
        // When no app can handle the intent, the tap does nothing instead of throwing
        // ActivityNotFoundException. The view model call in the click handler has already run by
        // then.
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
    }
}
