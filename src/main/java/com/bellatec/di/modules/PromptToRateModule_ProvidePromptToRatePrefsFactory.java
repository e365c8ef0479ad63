/*
 * Feeds PromptToRateModule.providePromptToRatePrefs with a Context fetched from its provider on
 * each get(). The result passes a null check and then goes through the graph to
 * providePromptToRateController, alongside the modal and the date helper.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.bellatec.promptToRate.PromptToRatePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the prompt-to-rate preferences over the injected Context.
 */
public final class PromptToRateModule_ProvidePromptToRatePrefsFactory implements Factory<PromptToRatePrefs> {
  private final PromptToRateModule module;

  private final Provider<Context> contextProvider;

  public PromptToRateModule_ProvidePromptToRatePrefsFactory(PromptToRateModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromptToRatePrefs get() {
    return providePromptToRatePrefs(module, contextProvider.get());
  }

  /**
   * Static creator the graph uses. It stores the module and the provider without resolving either.
   */
  public static PromptToRateModule_ProvidePromptToRatePrefsFactory create(PromptToRateModule module,
      Provider<Context> contextProvider) {
    return new PromptToRateModule_ProvidePromptToRatePrefsFactory(module, contextProvider);
  }

  public static PromptToRatePrefs providePromptToRatePrefs(PromptToRateModule instance,
      Context context) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePromptToRatePrefs(context));
  }
}
