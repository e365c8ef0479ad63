/*
 * Supplies an AppUpdateManager to the dependency graph by passing the Context from contextProvider
 * to the module's provideAppUpdateManager and refusing a null result. Each get call resolves the
 * Context again and calls the module again, so this class keeps no instance of its own.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final AppHelpersModule module;

  private final Provider<Context> contextProvider;

  public AppHelpersModule_ProvideAppUpdateManagerFactory(AppHelpersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(module, contextProvider.get());
  }

  public static AppHelpersModule_ProvideAppUpdateManagerFactory create(AppHelpersModule module,
      Provider<Context> contextProvider) {
    return new AppHelpersModule_ProvideAppUpdateManagerFactory(module, contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(AppHelpersModule module, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // consumer receives null.
    return Preconditions.checkNotNullFromProvides(module.provideAppUpdateManager(context));
  }
}
