/*
 * Wraps the module's user-repository method as a Factory, resolving a Context on each request and
 * forwarding it unchanged.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.bellatec.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  /**
   * Queried on every get(), so the Context used is whatever this provider returns at that moment
   * rather than one fixed at construction.
   */
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, contextProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule instance, Context context) {
    // Throws if the module hands back null, so consumers never receive a null UserRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(context));
  }
}
