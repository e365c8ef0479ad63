/*
 * Supplies the Application to the graph by handing the Context from contextProvider to the
 * module's provideApplication and rejecting a null return. Every get call resolves the Context
 * again and reruns the module method, and nothing is cached here.
 */
package com.bellatec.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppHelpersModule module;

  private final Provider<Context> contextProvider;

  public AppHelpersModule_ProvideApplicationFactory(AppHelpersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Application get() {
    return provideApplication(module, contextProvider.get());
  }

  public static AppHelpersModule_ProvideApplicationFactory create(AppHelpersModule module,
      Provider<Context> contextProvider) {
    return new AppHelpersModule_ProvideApplicationFactory(module, contextProvider);
  }

  public static Application provideApplication(AppHelpersModule module, Context context) {
    // A null from the module becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideApplication(context));
  }
}
