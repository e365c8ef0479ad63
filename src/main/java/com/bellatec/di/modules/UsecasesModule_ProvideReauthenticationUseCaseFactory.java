/*
 * Supplies ReauthenticationUseCase to Dagger by resolving one AuthInteractor and passing it to
 * UsecasesModule.provideReauthenticationUseCase. Each get() resolves the interactor again and
 * calls the module again. A null returned by the module method is rejected with a
 * NullPointerException.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.auth.AuthInteractor;
import com.bellatec.useCases.user.ReauthenticationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideReauthenticationUseCaseFactory implements Factory<ReauthenticationUseCase> {
  private final UsecasesModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  public UsecasesModule_ProvideReauthenticationUseCaseFactory(UsecasesModule module,
      Provider<AuthInteractor> authInteractorProvider) {
    this.module = module;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public ReauthenticationUseCase get() {
    // Asks the auth provider once per call. Any exception it throws propagates before the module
    // method runs.
    return provideReauthenticationUseCase(module, authInteractorProvider.get());
  }

  public static UsecasesModule_ProvideReauthenticationUseCaseFactory create(UsecasesModule module,
      Provider<AuthInteractor> authInteractorProvider) {
    return new UsecasesModule_ProvideReauthenticationUseCaseFactory(module, authInteractorProvider);
  }

  public static ReauthenticationUseCase provideReauthenticationUseCase(UsecasesModule instance,
      AuthInteractor authInteractor) {
    // Throws a NullPointerException rather than return a null use case from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideReauthenticationUseCase(authInteractor));
  }
}
