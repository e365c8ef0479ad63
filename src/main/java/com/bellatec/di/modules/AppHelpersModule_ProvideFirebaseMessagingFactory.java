/*
 * Supplies a FirebaseMessaging instance by calling the module's no-argument
 * provideFirebaseMessaging on every get call; only the module is held, and no instance is cached.
 */
package com.bellatec.di.modules;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideFirebaseMessagingFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging(module);
  }

  public static AppHelpersModule_ProvideFirebaseMessagingFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideFirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging provideFirebaseMessaging(AppHelpersModule module) {
    // A null from the module is rejected with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseMessaging());
  }
}
