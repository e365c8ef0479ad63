/*
 * Exposes RepositoryModule.providePaletteRepository as a Factory of PaletteRepository: get() reads
 * the Context provider, calls the module through the static method and rejects a null result.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.bellatec.repository.palette.PaletteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePaletteRepositoryFactory implements Factory<PaletteRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidePaletteRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaletteRepository get() {
    // Each call runs the module again, so whether callers share one repository depends on the
    // scope of the binding, not on this factory.
    return providePaletteRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvidePaletteRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidePaletteRepositoryFactory(module, contextProvider);
  }

  public static PaletteRepository providePaletteRepository(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePaletteRepository(context));
  }
}
