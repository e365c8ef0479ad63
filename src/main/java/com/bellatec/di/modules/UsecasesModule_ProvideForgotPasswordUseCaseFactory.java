/*
 * Supplies a ForgotPasswordUseCase by taking an AuthInteractor from its provider and passing it to
 * UsecasesModule.provideForgotPasswordUseCase. get() delegates to the static method, so both
 * routes make the same module call. Both routes throw a NullPointerException if the module returns
 * null.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.auth.AuthInteractor;
import com.bellatec.useCases.user.ForgotPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideForgotPasswordUseCaseFactory implements Factory<ForgotPasswordUseCase> {
  private final UsecasesModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  public UsecasesModule_ProvideForgotPasswordUseCaseFactory(UsecasesModule module,
      Provider<AuthInteractor> authInteractorProvider) {
    this.module = module;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // The provider is asked for an AuthInteractor on each call; whether that is a new object
    // depends on the provider.
    return provideForgotPasswordUseCase(module, authInteractorProvider.get());
  }

  public static UsecasesModule_ProvideForgotPasswordUseCaseFactory create(UsecasesModule module,
      Provider<AuthInteractor> authInteractorProvider) {
    return new UsecasesModule_ProvideForgotPasswordUseCaseFactory(module, authInteractorProvider);
  }

  public static ForgotPasswordUseCase provideForgotPasswordUseCase(UsecasesModule instance,
      AuthInteractor authInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordUseCase(authInteractor));
  }
}
