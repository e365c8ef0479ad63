/*
 * Supplies a LocalBroadcastManager by passing the Context from contextProvider to the module's
 * provideLocalBroadCastManager and rejecting a null result. The Context is resolved only when get
 * runs, not at construction.
 */
package com.bellatec.di.modules;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideLocalBroadCastManagerFactory implements Factory<LocalBroadcastManager> {
  private final AppHelpersModule module;

  private final Provider<Context> contextProvider;

  public AppHelpersModule_ProvideLocalBroadCastManagerFactory(AppHelpersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // Each call fetches the Context again and reruns the module method, so whether the same
    // manager comes back is up to the module.
    return provideLocalBroadCastManager(module, contextProvider.get());
  }

  public static AppHelpersModule_ProvideLocalBroadCastManagerFactory create(AppHelpersModule module,
      Provider<Context> contextProvider) {
    return new AppHelpersModule_ProvideLocalBroadCastManagerFactory(module, contextProvider);
  }

  public static LocalBroadcastManager provideLocalBroadCastManager(AppHelpersModule module,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideLocalBroadCastManager(context));
  }
}
