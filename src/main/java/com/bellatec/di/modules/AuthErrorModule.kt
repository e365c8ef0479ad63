/*
 * Binds AuthErrorMessageHandling to an AuthErrorMessageHandler built on the current
 * FragmentActivity. The binding is unscoped, so each injection gets a new handler.
 */
package com.bellatec.di.modules

import androidx.fragment.app.FragmentActivity
import com.bellatec.gigya.AuthErrorMessageHandler
import com.bellatec.gigya.AuthErrorMessageHandling
import dagger.Module
import dagger.Provides

@Module
class AuthErrorModule {
    @Provides
    fun provideAuthErrorMessageHandling(activity: FragmentActivity): AuthErrorMessageHandling =
        AuthErrorMessageHandler(activity)
}
