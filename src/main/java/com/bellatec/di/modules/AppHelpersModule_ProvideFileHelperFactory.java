/*
 * Lets the graph obtain a FileHelper: get() takes the current Context from its provider and passes
 * it to AppHelpersModule.provideFileHelper. The static create wires the factory from a module and
 * a provider, while the static provideFileHelper serves callers that already hold a Context.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.bellatec.utility.file.FileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the file helper built over the injected Context.
 */
public final class AppHelpersModule_ProvideFileHelperFactory implements Factory<FileHelper> {
  private final AppHelpersModule module;

  private final Provider<Context> contextProvider;

  public AppHelpersModule_ProvideFileHelperFactory(AppHelpersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileHelper get() {
    return provideFileHelper(module, contextProvider.get());
  }

  public static AppHelpersModule_ProvideFileHelperFactory create(AppHelpersModule module,
      Provider<Context> contextProvider) {
    return new AppHelpersModule_ProvideFileHelperFactory(module, contextProvider);
  }

  public static FileHelper provideFileHelper(AppHelpersModule instance, Context context) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileHelper(context));
  }
}
