/*
 * Supplies TermsOfUsePreferences, the type the terms-of-use dialog model factory in this package
 * takes, by passing the Context from contextProvider to the module's
 * provideTermsOfUsePreferenceHelper.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.bellatec.viewmodels.main.TermsOfUsePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideTermsOfUsePreferenceHelperFactory implements Factory<TermsOfUsePreferences> {
  private final AppHelpersModule module;

  private final Provider<Context> contextProvider;

  public AppHelpersModule_ProvideTermsOfUsePreferenceHelperFactory(AppHelpersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TermsOfUsePreferences get() {
    // No instance is kept; each call resolves the Context and calls the module again.
    return provideTermsOfUsePreferenceHelper(module, contextProvider.get());
  }

  public static AppHelpersModule_ProvideTermsOfUsePreferenceHelperFactory create(
      AppHelpersModule module, Provider<Context> contextProvider) {
    return new AppHelpersModule_ProvideTermsOfUsePreferenceHelperFactory(module, contextProvider);
  }

  public static TermsOfUsePreferences provideTermsOfUsePreferenceHelper(AppHelpersModule module,
      Context context) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTermsOfUsePreferenceHelper(context));
  }
}
