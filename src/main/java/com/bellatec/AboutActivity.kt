/*
 * Builds the screen from plain views looked up by id. The version label shows the installed
 * versionName, and the switch reads and writes the dark-theme setting through AboutViewModel. The
 * long press and the contact row start other screens by explicit intent.
 */
package com.bellatec

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bellatec.utility.applicationComponent
import com.bellatec.viewmodels.about.AboutViewModel
import javax.inject.Inject

/**
 * About the app: version, dark theme, contact us. A long press on the version opens the QA
 * dashboard.
 */
class AboutActivity : BackNavigationActivity() {

    @Inject
    lateinit var viewModel: AboutViewModel

    override val screenName: String
        get() = getString(R.string.analytics_screen_name_about)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the switch setup below, which reads viewModel.
        applicationComponent().independentViewFactory().create(this).inject(this)
        setContentView(R.layout.activity_about)
        setupToolbar(R.string.title_about)

        val version = findViewById<TextView>(R.id.aboutVersion)
        version.text = getString(R.string.about_version, packageManager.getPackageInfo(packageName, 0).versionName)
        version.setOnLongClickListener {
            startActivity(Intent(this, QADashboardActivity::class.java))
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
        findViewById<SwitchCompat>(R.id.aboutDarkTheme).apply {
            // The state is set before the listener is attached, so this initial value is not
            // written straight back through setDarkThemeEnabled.
            isChecked = viewModel.isDarkThemeEnabled()
            setOnCheckedChangeListener { _, checked -> viewModel.setDarkThemeEnabled(checked) }
        }
        findViewById<TextView>(R.id.aboutContactUs).setOnClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
        }
    }
}
