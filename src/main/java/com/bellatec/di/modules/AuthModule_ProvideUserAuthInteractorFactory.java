/*
 * Builds an AuthInteractor on request. It takes a Gigya<GigyaAccount> and a TokensDataSource from
 * their providers and hands both to AuthModule.provideUserAuthInteractor. The instance get() path
 * and the static provideUserAuthInteractor path end in the same module call, so a caller that
 * already holds both dependencies can skip the providers. If the module returns null, a
 * NullPointerException is thrown instead of the null being passed on.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.auth.AuthInteractor;
import com.bellatec.repository.user.TokensDataSource;
import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.account.models.GigyaAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideUserAuthInteractorFactory implements Factory<AuthInteractor> {
  private final AuthModule module;

  private final Provider<Gigya<GigyaAccount>> gigyaInstanceProvider;

  private final Provider<TokensDataSource> tokensDataSourceProvider;

  public AuthModule_ProvideUserAuthInteractorFactory(
      AuthModule module,
      Provider<Gigya<GigyaAccount>> gigyaInstanceProvider,
      Provider<TokensDataSource> tokensDataSourceProvider) {
    this.module = module;
    this.gigyaInstanceProvider = gigyaInstanceProvider;
    this.tokensDataSourceProvider = tokensDataSourceProvider;
  }

  @Override
  public AuthInteractor get() {
    // Each call asks both providers again, the Gigya provider first and then the tokens provider,
    // because Java evaluates arguments left to right; the factory keeps no result between calls.
    return provideUserAuthInteractor(module, gigyaInstanceProvider.get(), tokensDataSourceProvider.get());
  }

  public static AuthModule_ProvideUserAuthInteractorFactory create(
      AuthModule module,
      Provider<Gigya<GigyaAccount>> gigyaInstanceProvider,
      Provider<TokensDataSource> tokensDataSourceProvider) {
    return new AuthModule_ProvideUserAuthInteractorFactory(module, gigyaInstanceProvider, tokensDataSourceProvider);
  }

  public static AuthInteractor provideUserAuthInteractor(AuthModule instance,
      Gigya<GigyaAccount> gigyaInstance, TokensDataSource tokensSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAuthInteractor(gigyaInstance, tokensSource));
  }
}
