/*
 * Supplies a LogInWithCredentialsUseCase that UsecasesModule assembles from an AuthInteractor, a
 * UserRepository and a ColorSyncController. The factory stores the module and one provider per
 * dependency. get() draws a value from each provider and hands them to the static
 * provideLogInWithCredentialsUseCase, the only point that calls the module. Nothing is cached, so
 * each get() returns whatever the module method produces for that call, and a null result from the
 * module becomes a NullPointerException.
 */
package com.bellatec.di.modules;

import com.bellatec.controller.ColorSyncController;
import com.bellatec.repository.database.interactor.auth.AuthInteractor;
import com.bellatec.repository.user.UserRepository;
import com.bellatec.useCases.user.LogInWithCredentialsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvideLogInWithCredentialsUseCaseFactory implements Factory<LogInWithCredentialsUseCase> {
  private final UsecasesModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ColorSyncController> colorSyncControllerProvider;

  public UsecasesModule_ProvideLogInWithCredentialsUseCaseFactory(UsecasesModule module,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ColorSyncController> colorSyncControllerProvider) {
    this.module = module;
    this.authInteractorProvider = authInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.colorSyncControllerProvider = colorSyncControllerProvider;
  }

  @Override
  public LogInWithCredentialsUseCase get() {
    // Arguments are evaluated left to right, so the auth interactor provider runs first, then the
    // user repository provider, then the colour sync controller provider. This order matches the
    // module method's parameters.
    return provideLogInWithCredentialsUseCase(module, authInteractorProvider.get(), userRepositoryProvider.get(), colorSyncControllerProvider.get());
  }

  public static UsecasesModule_ProvideLogInWithCredentialsUseCaseFactory create(UsecasesModule module,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ColorSyncController> colorSyncControllerProvider) {
    return new UsecasesModule_ProvideLogInWithCredentialsUseCaseFactory(module, authInteractorProvider, userRepositoryProvider, colorSyncControllerProvider);
  }

  public static LogInWithCredentialsUseCase provideLogInWithCredentialsUseCase(
      UsecasesModule instance, AuthInteractor authInteractor, UserRepository userRepository,
      ColorSyncController colorSyncController) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogInWithCredentialsUseCase(authInteractor, userRepository, colorSyncController));
  }
}
