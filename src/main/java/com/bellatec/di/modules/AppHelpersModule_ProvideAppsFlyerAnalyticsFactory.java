/*
 * Turns AppHelpersModule.provideAppsFlyerAnalytics into a Factory the graph can call. Each get()
 * fetches a Context from the provider at that moment and calls the module again. Nothing is cached
 * here, so any sharing of the result depends on how the binding is scoped.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.bellatec.analytics.AppsFlyerAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the AppsFlyer analytics bean built over the injected Context.
 */
public final class AppHelpersModule_ProvideAppsFlyerAnalyticsFactory implements Factory<AppsFlyerAnalytics> {
  private final AppHelpersModule module;

  private final Provider<Context> contextProvider;

  public AppHelpersModule_ProvideAppsFlyerAnalyticsFactory(AppHelpersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerAnalytics get() {
    return provideAppsFlyerAnalytics(module, contextProvider.get());
  }

  public static AppHelpersModule_ProvideAppsFlyerAnalyticsFactory create(AppHelpersModule module,
      Provider<Context> contextProvider) {
    return new AppHelpersModule_ProvideAppsFlyerAnalyticsFactory(module, contextProvider);
  }

  public static AppsFlyerAnalytics provideAppsFlyerAnalytics(AppHelpersModule instance, Context context) {
    // If the module returns null, the call fails here with NullPointerException instead of the
    // null being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerAnalytics(context));
  }
}
