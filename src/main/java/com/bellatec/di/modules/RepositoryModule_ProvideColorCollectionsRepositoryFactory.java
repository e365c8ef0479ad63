/*
 * Lets the graph obtain ColorCollectionsRepository from RepositoryModule, passing it the Context
 * the provider yields on each get(). Construction only stores the module and the provider. The
 * work and the null check happen in the static provideColorCollectionsRepository, which callers
 * that hold a Context can also use directly.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.bellatec.repository.colorcollections.ColorCollectionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideColorCollectionsRepositoryFactory implements Factory<ColorCollectionsRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideColorCollectionsRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorCollectionsRepository get() {
    return provideColorCollectionsRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideColorCollectionsRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideColorCollectionsRepositoryFactory(module, contextProvider);
  }

  public static ColorCollectionsRepository provideColorCollectionsRepository(RepositoryModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so dependents never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideColorCollectionsRepository(context));
  }
}
