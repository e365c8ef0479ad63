/*
 * Dagger subcomponent that injects the log-in and password-reset activities, combining LoginModule
 * with the auth-error and connectivity bindings.
 */
package com.bellatec.di.components.activities

import androidx.fragment.app.FragmentActivity
import com.bellatec.LogInActivity
import com.bellatec.PasswordResetActivity
import com.bellatec.di.modules.AuthErrorModule
import com.bellatec.di.modules.ConnectivityModule
import com.bellatec.di.modules.activities.LoginModule
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        LoginModule::class,
        AuthErrorModule::class,
        ConnectivityModule::class
    ]
)
interface LoginComponent {

    fun inject(logInActivity: LogInActivity)

    fun inject(passwordResetActivity: PasswordResetActivity)

    @Subcomponent.Factory
    interface Factory {
        // AuthErrorModule hands this FragmentActivity to AuthErrorMessageHandler, while
        // ConnectivityModule needs a Context, which this factory does not bind.
        fun create(@BindsInstance activity: FragmentActivity): LoginComponent
    }
}
