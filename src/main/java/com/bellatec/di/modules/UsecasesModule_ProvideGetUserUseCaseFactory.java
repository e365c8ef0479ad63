/*
 * Creates the get-user use case from a UserInteractor through the use-cases module. get() resolves
 * the interactor, delegates to the static helper and returns the non-null result. The same static
 * helper serves callers that already hold an interactor.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.UserInteractor;
import com.bellatec.useCases.user.GetUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideGetUserUseCaseFactory implements Factory<GetUserUseCase> {
  private final UsecasesModule module;

  /**
   * Held rather than resolved in the constructor, so the interactor is looked up once per get()
   * call.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  public UsecasesModule_ProvideGetUserUseCaseFactory(UsecasesModule module,
      Provider<UserInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public GetUserUseCase get() {
    return provideGetUserUseCase(module, userInteractorProvider.get());
  }

  public static UsecasesModule_ProvideGetUserUseCaseFactory create(UsecasesModule module,
      Provider<UserInteractor> userInteractorProvider) {
    return new UsecasesModule_ProvideGetUserUseCaseFactory(module, userInteractorProvider);
  }

  public static GetUserUseCase provideGetUserUseCase(UsecasesModule instance,
      UserInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserUseCase(userInteractor));
  }
}
