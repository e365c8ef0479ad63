/*
 * Exposes AppHelpersModule.provideCrashlytics as a Factory of FirebaseCrashlytics. Each get() runs
 * the module method again and passes the result through a null check.
 */
package com.bellatec.di.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FirebaseCrashlytics. It has no inputs.
 */
public final class AppHelpersModule_ProvideCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideCrashlyticsFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics(module);
  }

  public static AppHelpersModule_ProvideCrashlyticsFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideCrashlytics(AppHelpersModule instance) {
    // A null from the module stops here with NullPointerException rather than reaching the class
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlytics());
  }
}
