/*
 * Supplies a TermsOfUseAlertDialogModel that the module builds from a TermsOfUsePreferences value.
 * The preferences come from termsOfUsePreferencesHelperProvider, which is called only inside get.
 * The result passes through the static provideTermsOfUseAlertDialogModel, so both paths share the
 * null check.
 */
package com.bellatec.di.modules;

import com.bellatec.model.dialog.TermsOfUseAlertDialogModel;
import com.bellatec.viewmodels.main.TermsOfUsePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideTermsOfUseAlertDialogModelFactory implements Factory<TermsOfUseAlertDialogModel> {
  private final AppHelpersModule module;

  /**
   * Yields the TermsOfUsePreferences passed to the module, resolved once per get call and not at
   * construction.
   */
  private final Provider<TermsOfUsePreferences> termsOfUsePreferencesHelperProvider;

  public AppHelpersModule_ProvideTermsOfUseAlertDialogModelFactory(AppHelpersModule module,
      Provider<TermsOfUsePreferences> termsOfUsePreferencesHelperProvider) {
    this.module = module;
    this.termsOfUsePreferencesHelperProvider = termsOfUsePreferencesHelperProvider;
  }

  @Override
  public TermsOfUseAlertDialogModel get() {
    return provideTermsOfUseAlertDialogModel(module, termsOfUsePreferencesHelperProvider.get());
  }

  public static AppHelpersModule_ProvideTermsOfUseAlertDialogModelFactory create(
      AppHelpersModule module,
      Provider<TermsOfUsePreferences> termsOfUsePreferencesHelperProvider) {
    return new AppHelpersModule_ProvideTermsOfUseAlertDialogModelFactory(module, termsOfUsePreferencesHelperProvider);
  }

  public static TermsOfUseAlertDialogModel provideTermsOfUseAlertDialogModel(
      AppHelpersModule module, TermsOfUsePreferences termsOfUsePreferences) {
    // A null model from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideTermsOfUseAlertDialogModel(termsOfUsePreferences));
  }
}
