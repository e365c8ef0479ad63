/*
 * Supplies a PromptToRateController that PromptToRateModule builds from a PromptToRateDisplaying,
 * a PromptToRatePrefs and a PromptDateHelping. The factory holds only the module and the three
 * providers. On every call, get() pulls one value from each provider and forwards them through the
 * static providePromptToRateController, so no controller is cached here. That static method is the
 * only place the module is called, and a null result from it becomes a NullPointerException.
 */
package com.bellatec.di.modules;

import com.bellatec.promptToRate.PromptDateHelping;
import com.bellatec.promptToRate.PromptToRateController;
import com.bellatec.promptToRate.PromptToRateDisplaying;
import com.bellatec.promptToRate.PromptToRatePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromptToRateModule_ProvidePromptToRateControllerFactory implements Factory<PromptToRateController> {
  private final PromptToRateModule module;

  /**
   * Source of the displaying object, which the module method receives as its modal argument.
   */
  private final Provider<PromptToRateDisplaying> modalProvider;

  private final Provider<PromptToRatePrefs> promptPreferencesProvider;

  private final Provider<PromptDateHelping> dateHelperProvider;

  public PromptToRateModule_ProvidePromptToRateControllerFactory(PromptToRateModule module,
      Provider<PromptToRateDisplaying> modalProvider,
      Provider<PromptToRatePrefs> promptPreferencesProvider,
      Provider<PromptDateHelping> dateHelperProvider) {
    this.module = module;
    this.modalProvider = modalProvider;
    this.promptPreferencesProvider = promptPreferencesProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public PromptToRateController get() {
    // The providers are read in the order of the module method's parameters: modal, then
    // preferences, then date helper.
    return providePromptToRateController(module, modalProvider.get(), promptPreferencesProvider.get(), dateHelperProvider.get());
  }

  public static PromptToRateModule_ProvidePromptToRateControllerFactory create(PromptToRateModule module,
      Provider<PromptToRateDisplaying> modalProvider,
      Provider<PromptToRatePrefs> promptPreferencesProvider,
      Provider<PromptDateHelping> dateHelperProvider) {
    return new PromptToRateModule_ProvidePromptToRateControllerFactory(module, modalProvider, promptPreferencesProvider, dateHelperProvider);
  }

  public static PromptToRateController providePromptToRateController(PromptToRateModule instance,
      PromptToRateDisplaying modal, PromptToRatePrefs promptPreferences, PromptDateHelping dateHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePromptToRateController(modal, promptPreferences, dateHelper));
  }
}
