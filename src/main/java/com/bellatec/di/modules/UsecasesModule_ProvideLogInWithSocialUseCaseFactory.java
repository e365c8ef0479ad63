/*
 * Supplies a LoginWithSocialUseCase that UsecasesModule assembles from the same three dependencies
 * as the credentials login: an AuthInteractor, a UserRepository and a ColorSyncController. get()
 * takes one value from each provider and forwards them through the static
 * provideLogInWithSocialUseCase. That static method calls the module and throws a
 * NullPointerException if the result is null. Code that already holds the three dependencies can
 * call the static method directly, without providers.
 */
package com.bellatec.di.modules;

import com.bellatec.controller.ColorSyncController;
import com.bellatec.repository.database.interactor.auth.AuthInteractor;
import com.bellatec.repository.user.UserRepository;
import com.bellatec.useCases.user.LoginWithSocialUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideLogInWithSocialUseCaseFactory implements Factory<LoginWithSocialUseCase> {
  private final UsecasesModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ColorSyncController> colorSyncControllerProvider;

  public UsecasesModule_ProvideLogInWithSocialUseCaseFactory(UsecasesModule module,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ColorSyncController> colorSyncControllerProvider) {
    this.module = module;
    this.authInteractorProvider = authInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.colorSyncControllerProvider = colorSyncControllerProvider;
  }

  @Override
  public LoginWithSocialUseCase get() {
    // The providers are asked in argument order, starting with the auth interactor and ending with
    // the colour sync controller; the factory keeps no values between calls.
    return provideLogInWithSocialUseCase(module, authInteractorProvider.get(), userRepositoryProvider.get(), colorSyncControllerProvider.get());
  }

  public static UsecasesModule_ProvideLogInWithSocialUseCaseFactory create(UsecasesModule module,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ColorSyncController> colorSyncControllerProvider) {
    return new UsecasesModule_ProvideLogInWithSocialUseCaseFactory(module, authInteractorProvider, userRepositoryProvider, colorSyncControllerProvider);
  }

  public static LoginWithSocialUseCase provideLogInWithSocialUseCase(UsecasesModule instance,
      AuthInteractor authInteractor, UserRepository userRepository,
      ColorSyncController colorSyncController) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogInWithSocialUseCase(authInteractor, userRepository, colorSyncController));
  }
}
