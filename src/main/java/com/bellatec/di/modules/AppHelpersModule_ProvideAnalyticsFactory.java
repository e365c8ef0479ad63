/*
 * Supplies Analytics by reading a Context from its provider and passing it to
 * AppHelpersModule.provideAnalytics, then checking the result for null. The graph uses get(),
 * while create and the static provideAnalytics let callers build the factory or call the module
 * directly.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.bellatec.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the analytics bean built over the injected Context.
 */
public final class AppHelpersModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AppHelpersModule module;

  private final Provider<Context> contextProvider;

  public AppHelpersModule_ProvideAnalyticsFactory(AppHelpersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module, contextProvider.get());
  }

  public static AppHelpersModule_ProvideAnalyticsFactory create(AppHelpersModule module,
      Provider<Context> contextProvider) {
    return new AppHelpersModule_ProvideAnalyticsFactory(module, contextProvider);
  }

  public static Analytics provideAnalytics(AppHelpersModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context));
  }
}
