/*
 * Lets the user request a password reset. The injected view model drives the layout through data
 * binding and reports completion and navigation through two LiveData streams, which this activity
 * turns into a RESULT_OK finish or a new activity.
 */
package com.bellatec

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.bellatec.databinding.ActivityPasswordResetBinding
import com.bellatec.utility.Utility
import com.bellatec.utility.inflateBindingWith
import com.bellatec.utility.startActivityWith
import com.bellatec.viewmodels.PasswordResetViewModel
import javax.inject.Inject

/**
 * Sends a password reset link to the e-mail address entered. Finishes with RESULT_OK once the
 * link is sent.
 */
class PasswordResetActivity : AppCompatActivity() {

    @Inject
    lateinit var passwordResetViewModel: PasswordResetViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the binding lines below read the lateinit view model, or
        // Kotlin throws UninitializedPropertyAccessException.
        Utility.getAppComponent(this).loginFactory().create(this).inject(this)

        val binding: ActivityPasswordResetBinding = inflateBindingWith(R.layout.activity_password_reset)
        binding.setLifecycleOwner(this)
        binding.viewModel = passwordResetViewModel
        binding.uiModel = passwordResetViewModel.uiModel
        binding.emailInputUIModel = passwordResetViewModel.emailInputUIModel

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.password_reset_title)
        }

        // Any emission, whatever its value, ends the screen with RESULT_OK. Leaving by the Up
        // arrow finishes without setting a result, so the caller sees RESULT_CANCELED.
        passwordResetViewModel.resetRequestedData.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        passwordResetViewModel.startWithIntentData.observe(this) { startActivityWith(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
