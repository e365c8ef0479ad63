package com.bellatec

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * A screen with a title bar whose up arrow goes back. The layout's R.id.toolbar (layout/toolbar)
 * becomes the action bar unless the theme already supplies one.
 */
abstract class BackNavigationActivity : AppCompatActivity() {

    /** The screen's analytics name. */
    protected abstract val screenName: String

    fun setupToolbar(@StringRes titleRes: Int) = setupToolbar(getString(titleRes))

    fun setupToolbar(title: String) {
        // Not every layout includes the toolbar, so the lookup may be null.
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        if (toolbar != null) {
            // AppCompat throws if setSupportActionBar is called while the window already has an
            // action bar. In that case the layout's toolbar is hidden, so two bars never show.
            if (supportActionBar == null) setSupportActionBar(toolbar) else toolbar.visibility = View.GONE
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            this.title = title
        }
    }

    fun updateToolbarTitle(@StringRes titleRes: Int) = updateToolbarTitle(getString(titleRes))

    fun updateToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    /**
     * Up runs the same path as back, so an activity that overrides onBackPressed also covers the
     * up arrow.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
