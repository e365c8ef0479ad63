/*
 * Forwards to DatabaseModule.providePaletteInteractor each time get() runs and checks the result
 * for null. It keeps no instance of its own, so the @Singleton reuse depends on the component
 * holding the result.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.PaletteInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidePaletteInteractorFactory implements Factory<PaletteInteractor> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidePaletteInteractorFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public PaletteInteractor get() {
    return providePaletteInteractor(module);
  }

  public static DatabaseModule_ProvidePaletteInteractorFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidePaletteInteractorFactory(module);
  }

  public static PaletteInteractor providePaletteInteractor(DatabaseModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaletteInteractor());
  }
}
