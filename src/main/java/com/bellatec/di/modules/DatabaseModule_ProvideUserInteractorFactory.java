/*
 * Calls DatabaseModule.provideUserInteractor on each get() and returns the Room-backed interactor
 * after a null check. The caching for the @Singleton scope is not done here but by the component
 * that uses this factory.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.UserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideUserInteractorFactory implements Factory<UserInteractor> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideUserInteractorFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public UserInteractor get() {
    return provideUserInteractor(module);
  }

  public static DatabaseModule_ProvideUserInteractorFactory create(DatabaseModule module) {
    // Stores only the module, and no database access happens until get() runs.
    return new DatabaseModule_ProvideUserInteractorFactory(module);
  }

  public static UserInteractor provideUserInteractor(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserInteractor());
  }
}
