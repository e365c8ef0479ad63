/*
 * Adapts AppHelpersModule.provideFirebaseRemoteConfig to the Factory interface. It has no
 * dependencies, so get() simply forwards to the static method, which calls the module and checks
 * the result for null.
 */
package com.bellatec.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FirebaseRemoteConfig. It has no inputs.
 */
public final class AppHelpersModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideFirebaseRemoteConfigFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(module);
  }

  /**
   * Creates a factory around the given module, and the module method is not called until get()
   * runs.
   */
  public static AppHelpersModule_ProvideFirebaseRemoteConfigFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(AppHelpersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig());
  }
}
