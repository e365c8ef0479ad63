/*
 * Shows one help page whose heading, text and image come from resource ids that the view model
 * picks from the intent extras. Injection and the layout come first, and load has to run before
 * any of the ids are read.
 */
package com.bellatec

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bellatec.utility.applicationComponent
import com.bellatec.viewmodels.HelpViewModel
import javax.inject.Inject

/**
 * A help page (heading, image, text) given by the extras of createHelpViewBundle.
 */
class HelpActivity : BackNavigationActivity() {

    @Inject
    lateinit var viewModel: HelpViewModel

    override val screenName: String
        get() = getString(R.string.analytics_screen_name_help)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent().independentViewFactory().create(this).inject(this)
        setContentView(R.layout.activity_help)
        setupToolbar(R.string.title_help)

        viewModel.load(intent.extras)
        // A zero id stands for no resource, so the heading or text view then keeps what the layout
        // gives it.
        if (viewModel.headingRes != 0) findViewById<TextView>(R.id.helpHeading).setText(viewModel.headingRes)
        if (viewModel.textRes != 0) findViewById<TextView>(R.id.helpText).setText(viewModel.textRes)
        findViewById<ImageView>(R.id.helpImage).setImageResource(viewModel.imageRes)
    }
}
