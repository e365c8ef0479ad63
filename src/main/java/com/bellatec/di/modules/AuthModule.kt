/*
 * Supplies authentication pieces: one cached Gigya SDK client typed to GigyaAccount, wrapped
 * together with the token data source into the AuthInteractor.
 */
package com.bellatec.di.modules

import com.bellatec.repository.database.interactor.auth.AuthInteractor
import com.bellatec.repository.database.interactor.auth.GigyaAuthInteractor
import com.bellatec.repository.user.TokensDataSource
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AuthModule {
    @Singleton
    @Provides
    fun provideGigyaInstance(): Gigya<GigyaAccount> = Gigya.getInstance(GigyaAccount::class.java)

    @Provides
    fun provideUserAuthInteractor(
        gigyaInstance:Gigya<GigyaAccount>,
        tokensDataSource: TokensDataSource
    ): AuthInteractor {
        // Unscoped: each injection builds a new GigyaAuthInteractor, though all of them share the
        // single Gigya instance.
        return GigyaAuthInteractor(gigyaInstance, tokensDataSource)
    }
}
