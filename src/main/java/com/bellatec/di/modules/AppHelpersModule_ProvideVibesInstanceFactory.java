/*
 * Supplies a Vibes instance from the module's no-argument provideVibesInstance; each get call asks
 * the module again, and nothing is cached here.
 */
package com.bellatec.di.modules;

import com.braririx.vibes.Vibes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideVibesInstanceFactory implements Factory<Vibes> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideVibesInstanceFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public Vibes get() {
    return provideVibesInstance(module);
  }

  public static AppHelpersModule_ProvideVibesInstanceFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideVibesInstanceFactory(module);
  }

  public static Vibes provideVibesInstance(AppHelpersModule module) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideVibesInstance());
  }
}
