/*
 * Wraps AppHelpersModule.provideColorUtility so the graph can request ColorUtility. Both get() and
 * the static provideColorUtility end in the same null-checked call to the module.
 */
package com.bellatec.di.modules;

import com.bellatec.utility.ColorUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ColorUtility. It has no inputs.
 */
public final class AppHelpersModule_ProvideColorUtilityFactory implements Factory<ColorUtility> {
  /**
   * The factory holds the module so that each get() can call back into it, and it keeps no other
   * state.
   */
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideColorUtilityFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public ColorUtility get() {
    return provideColorUtility(module);
  }

  public static AppHelpersModule_ProvideColorUtilityFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideColorUtilityFactory(module);
  }

  public static ColorUtility provideColorUtility(AppHelpersModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideColorUtility());
  }
}
