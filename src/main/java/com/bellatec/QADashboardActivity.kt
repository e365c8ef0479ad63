/*
 * Internal screen showing release-notes text and a spinner of backend service types. The spinner
 * lists the view model's types by name, starts on the current type and passes each new position
 * back to the view model.
 */
package com.bellatec

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.bellatec.databinding.ActivityQaDashboardBinding
import com.bellatec.utility.applicationComponent
import com.bellatec.utility.setOnPositionChanged
import com.bellatec.viewmodels.about.QADashboardViewModel
import javax.inject.Inject

/**
 * Internal QA screen: release notes and the backend endpoint switcher.
 */
class QADashboardActivity : BackNavigationActivity() {

    @Inject
    lateinit var viewModel: QADashboardViewModel

    override val screenName: String
        get() = getString(R.string.analytics_screen_name_qa_dashboard)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent().independentViewFactory().create(this).inject(this)
        val binding: ActivityQaDashboardBinding = DataBindingUtil.setContentView(this, R.layout.activity_qa_dashboard)
        setupToolbar(R.string.title_qa_dashboard)

        binding.qaReleaseNotes.setText(R.string.qa_release_notes)
        val types = viewModel.serviceTypes
        binding.serviceEndpointSpinner.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, types.map { it.name })
        // indexOf gives -1 when the current type is not in the list, and coerceAtLeast(0) then
        // selects the first entry. Passing false sets the position without animation.
        binding.serviceEndpointSpinner.setSelection(types.indexOf(viewModel.currentServiceType()).coerceAtLeast(0), false)
        binding.serviceEndpointSpinner.setOnPositionChanged { viewModel.selectServiceType(it) }
    }
}
