/*
 * Adapts PromptToRateModule.providePromptDateHelping to a Factory with no dependencies. get()
 * delegates to the static method, which builds a PromptDateHelper through the module and checks it
 * for null.
 */
package com.bellatec.di.modules;

import com.bellatec.promptToRate.PromptDateHelping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces the clock the prompt-to-rate rules read. It has no inputs.
 */
public final class PromptToRateModule_ProvidePromptDateHelpingFactory implements Factory<PromptDateHelping> {
  private final PromptToRateModule module;

  /**
   * Only the module is held, and each get() calls it again.
   */
  public PromptToRateModule_ProvidePromptDateHelpingFactory(PromptToRateModule module) {
    this.module = module;
  }

  @Override
  public PromptDateHelping get() {
    return providePromptDateHelping(module);
  }

  public static PromptToRateModule_ProvidePromptDateHelpingFactory create(PromptToRateModule module) {
    return new PromptToRateModule_ProvidePromptDateHelpingFactory(module);
  }

  public static PromptDateHelping providePromptDateHelping(PromptToRateModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePromptDateHelping());
  }
}
