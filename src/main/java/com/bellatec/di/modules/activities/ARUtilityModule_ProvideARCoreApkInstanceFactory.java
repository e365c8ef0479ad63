/*
 * Obtains the ArCoreApk object from the module, which takes no inputs, and rejects a null result.
 * get() calls the module directly, while the static method does the same for a module passed in.
 */
package com.bellatec.di.modules.activities;

import com.google.ar.core.ArCoreApk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ARUtilityModule_ProvideARCoreApkInstanceFactory implements Factory<ArCoreApk> {
  private final ARUtilityModule module;

  public ARUtilityModule_ProvideARCoreApkInstanceFactory(ARUtilityModule module) {
    this.module = module;
  }

  @Override
  public ArCoreApk get() {
    // Nothing is cached, so each call asks the module again.
    return Preconditions.checkNotNullFromProvides(module.provideARCoreApkInstance());
  }

  public static ARUtilityModule_ProvideARCoreApkInstanceFactory create(ARUtilityModule module) {
    return new ARUtilityModule_ProvideARCoreApkInstanceFactory(module);
  }

  public static ArCoreApk provideARCoreApkInstance(ARUtilityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideARCoreApkInstance());
  }
}
