/*
 * Hosts the login form through data binding and turns LoginViewModel's LiveData events into
 * navigation. The injected view model and its UI models are bound to the layout. The view model
 * then signals success, screens to start, dialogs and URLs, and the activity acts on each. A
 * successful login ends the screen with the first name, and an OK result from the password-reset
 * screen is passed back so the view model can follow up.
 */
package com.bellatec

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.bellatec.databinding.ActivityLoginBinding
import com.bellatec.utility.Constants
import com.bellatec.utility.Utility
import com.bellatec.utility.inflateBindingWith
import com.bellatec.utility.openBrowserWith
import com.bellatec.utility.showAlertDialogWith
import com.bellatec.utility.startActivityWith
import com.bellatec.viewmodels.LoginViewModel
import javax.inject.Inject

/**
 * Log in with e-mail and password or a social account. On success the screen finishes with
 * RESULT_OK and the user's first name (USER_FIRST_NAME_EXTRA_KEY).
 */
class LogInActivity : AppCompatActivity() {

    @Inject
    lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.getAppComponent(this).loginFactory().create(this).inject(this)

        val binding: ActivityLoginBinding = inflateBindingWith(R.layout.activity_login)
        // Without a lifecycle owner, binding expressions that read LiveData would not update the
        // layout.
        binding.setLifecycleOwner(this)
        binding.loginViewModel = loginViewModel
        binding.loginUIModel = loginViewModel.loginUIModel
        binding.emailInputUIModel = loginViewModel.emailInputUIModel

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.login_title)
        }

        loginViewModel.loggedInData.observe(this) { firstName ->
            setResult(Activity.RESULT_OK,
                Intent().putExtra(Constants.ExtraKeys.USER_FIRST_NAME_EXTRA_KEY, firstName))
            finish()
        }
        loginViewModel.startWithIntentData.observe(this) { startActivityWith(it) }
        loginViewModel.showDialogWithModel.observe(this) { showAlertDialogWith(it) }
        loginViewModel.openUrlData.observe(this) { openBrowserWith(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled resets are ignored. Only a reset that the reset screen
        // confirmed with RESULT_OK reaches the view model.
        if (requestCode == Constants.ActivityRequestCodes.ACTIVITY_REQUEST_CODE_PASSWORD_RESET
            && resultCode == Activity.RESULT_OK) {
            loginViewModel.onPasswordResetRequested()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up finishes without setting a result, so the caller sees RESULT_CANCELED.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
