/*
 * Supplies ColorRepository by passing the provider's current Context to
 * RepositoryModule.provideColorRepository and checking the result for null. Nothing is cached
 * here, and each get() calls the module again.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.bellatec.repository.color.ColorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideColorRepositoryFactory implements Factory<ColorRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideColorRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorRepository get() {
    return provideColorRepository(module, contextProvider.get());
  }

  /**
   * Wires the factory from a module and a Context provider without touching either.
   */
  public static RepositoryModule_ProvideColorRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideColorRepositoryFactory(module, contextProvider);
  }

  public static ColorRepository provideColorRepository(RepositoryModule instance, Context context) {
    // A null from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideColorRepository(context));
  }
}
