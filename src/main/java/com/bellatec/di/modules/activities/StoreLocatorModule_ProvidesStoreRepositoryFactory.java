/*
 * Supplies StoreRepository from StoreLocatorModule.providesStoreRepository, using a Context pulled
 * from its provider on each get(). The static method takes the Context directly. A null from the
 * module is turned into an exception by Preconditions.checkNotNullFromProvides.
 */
package com.bellatec.di.modules.activities;

import android.content.Context;
import com.bellatec.repository.stores.StoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreLocatorModule_ProvidesStoreRepositoryFactory implements Factory<StoreRepository> {
  private final StoreLocatorModule module;

  private final Provider<Context> contextProvider;

  public StoreLocatorModule_ProvidesStoreRepositoryFactory(StoreLocatorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreRepository get() {
    // Nothing is cached here: each get() resolves the Context again and asks the module for a
    // repository.
    return Preconditions.checkNotNullFromProvides(module.providesStoreRepository(contextProvider.get()));
  }

  public static StoreLocatorModule_ProvidesStoreRepositoryFactory create(StoreLocatorModule module, Provider<Context> contextProvider) {
    return new StoreLocatorModule_ProvidesStoreRepositoryFactory(module, contextProvider);
  }

  public static StoreRepository providesStoreRepository(StoreLocatorModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesStoreRepository(context));
  }
}
