/*
 * Supplies a PromptToRateDisplaying by taking a FragmentActivity and an Analytics from their
 * providers and passing both to PromptToRateModule.providePromptToRateDisplaying. get() resolves
 * both values when it is called, so the activity passed in is whatever the context provider
 * returns at that moment. The static method throws a NullPointerException if the module returns
 * null.
 */
package com.bellatec.di.modules;

import androidx.fragment.app.FragmentActivity;

import com.bellatec.analytics.Analytics;
import com.bellatec.promptToRate.PromptToRateDisplaying;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromptToRateModule_ProvidePromptToRateDisplayingFactory implements Factory<PromptToRateDisplaying> {
  private final PromptToRateModule module;

  /**
   * Although the field is named for a context, it yields a FragmentActivity, and the module method
   * receives that activity as its context argument.
   */
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  public PromptToRateModule_ProvidePromptToRateDisplayingFactory(PromptToRateModule module,
      Provider<FragmentActivity> contextProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PromptToRateDisplaying get() {
    return providePromptToRateDisplaying(module, contextProvider.get(), analyticsProvider.get());
  }

  public static PromptToRateModule_ProvidePromptToRateDisplayingFactory create(PromptToRateModule module,
      Provider<FragmentActivity> contextProvider, Provider<Analytics> analyticsProvider) {
    return new PromptToRateModule_ProvidePromptToRateDisplayingFactory(module, contextProvider, analyticsProvider);
  }

  public static PromptToRateDisplaying providePromptToRateDisplaying(PromptToRateModule instance,
      FragmentActivity context, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providePromptToRateDisplaying(context, analytics));
  }
}
