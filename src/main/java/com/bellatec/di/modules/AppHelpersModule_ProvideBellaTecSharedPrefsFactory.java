/*
 * Makes AppHelpersModule.provideBellaTecSharedPrefs available as a Factory of
 * BellaTecSharedPrefs_. The Context is looked up from its provider on every get(), not at
 * construction, so building the factory touches neither the Context nor the module method.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.bellatec.utility.BellaTecSharedPrefs_;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the app preferences over the injected Context.
 */
public final class AppHelpersModule_ProvideBellaTecSharedPrefsFactory implements Factory<BellaTecSharedPrefs_> {
  private final AppHelpersModule module;

  private final Provider<Context> contextProvider;

  public AppHelpersModule_ProvideBellaTecSharedPrefsFactory(AppHelpersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BellaTecSharedPrefs_ get() {
    return provideBellaTecSharedPrefs(module, contextProvider.get());
  }

  /**
   * Static creator used to wire the factory into a graph, and it only stores its two arguments.
   */
  public static AppHelpersModule_ProvideBellaTecSharedPrefsFactory create(AppHelpersModule module,
      Provider<Context> contextProvider) {
    return new AppHelpersModule_ProvideBellaTecSharedPrefsFactory(module, contextProvider);
  }

  public static BellaTecSharedPrefs_ provideBellaTecSharedPrefs(AppHelpersModule instance, Context context) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBellaTecSharedPrefs(context));
  }
}
