/*
 * Supplies a LogOutUseCase by taking an AuthInteractor from its provider and passing it to
 * UsecasesModule.provideLogOutUseCase. The instance get() path and the static provideLogOutUseCase
 * path end in the same module call, and the static one also serves callers that already hold an
 * AuthInteractor. If the module returns null, a NullPointerException is thrown instead of the null
 * being returned.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.auth.AuthInteractor;
import com.bellatec.useCases.user.LogOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideLogOutUseCaseFactory implements Factory<LogOutUseCase> {
  private final UsecasesModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  public UsecasesModule_ProvideLogOutUseCaseFactory(UsecasesModule module,
      Provider<AuthInteractor> authInteractorProvider) {
    this.module = module;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public LogOutUseCase get() {
    return provideLogOutUseCase(module, authInteractorProvider.get());
  }

  public static UsecasesModule_ProvideLogOutUseCaseFactory create(UsecasesModule module,
      Provider<AuthInteractor> authInteractorProvider) {
    return new UsecasesModule_ProvideLogOutUseCaseFactory(module, authInteractorProvider);
  }

  public static LogOutUseCase provideLogOutUseCase(UsecasesModule instance,
      AuthInteractor authInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogOutUseCase(authInteractor));
  }
}
