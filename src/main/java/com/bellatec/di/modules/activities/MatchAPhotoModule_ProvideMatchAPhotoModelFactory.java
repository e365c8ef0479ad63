/*
 * Supplies MatchPhotoViewModel instances to Dagger. It stores a MatchAPhotoModule and six
 * providers, and each get() resolves them and calls the module's provideMatchAPhotoModel with the
 * activity, analytics, color repository, color utility, prompt-to-rate controller and prefs, in
 * that order.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;

import com.bellatec.analytics.Analytics;
import com.bellatec.promptToRate.PromptToRateController;
import com.bellatec.repository.color.ColorRepository;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.utility.ColorUtility;
import com.bellatec.viewmodels.MatchPhotoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchAPhotoModule_ProvideMatchAPhotoModelFactory implements Factory<MatchPhotoViewModel> {
  /**
   * Module that performs the construction. It is stored unchecked, so a null module fails at the
   * first get().
   */
  private final MatchAPhotoModule module;

  /**
   * Named contextProvider but typed as a FragmentActivity provider, so the module receives an
   * activity rather than a general Context.
   */
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ColorRepository> colorRepositoryProvider;

  private final Provider<ColorUtility> colorUtilityProvider;

  private final Provider<PromptToRateController> promptToRateControllerProvider;

  /**
   * Provider of the BellaTecSharedPrefs_ passed as the last argument.
   */
  private final Provider<BellaTecSharedPrefs_> csPrefsProvider;

  public MatchAPhotoModule_ProvideMatchAPhotoModelFactory(MatchAPhotoModule module,
      Provider<FragmentActivity> contextProvider, Provider<Analytics> analyticsProvider,
      Provider<ColorRepository> colorRepositoryProvider,
      Provider<ColorUtility> colorUtilityProvider,
      Provider<PromptToRateController> promptToRateControllerProvider,
      Provider<BellaTecSharedPrefs_> csPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
    this.colorUtilityProvider = colorUtilityProvider;
    this.promptToRateControllerProvider = promptToRateControllerProvider;
    this.csPrefsProvider = csPrefsProvider;
  }

  @Override
  public MatchPhotoViewModel get() {
    // Fresh lookups happen on every call, left to right. If any provider throws, the later ones
    // are skipped and no view model is built.
    return provideMatchAPhotoModel(module, contextProvider.get(), analyticsProvider.get(), colorRepositoryProvider.get(), colorUtilityProvider.get(), promptToRateControllerProvider.get(), csPrefsProvider.get());
  }

  public static MatchAPhotoModule_ProvideMatchAPhotoModelFactory create(MatchAPhotoModule module,
      Provider<FragmentActivity> contextProvider, Provider<Analytics> analyticsProvider,
      Provider<ColorRepository> colorRepositoryProvider,
      Provider<ColorUtility> colorUtilityProvider,
      Provider<PromptToRateController> promptToRateControllerProvider,
      Provider<BellaTecSharedPrefs_> csPrefsProvider) {
    // Equivalent to the constructor. Providers are not checked, so a null one fails only when
    // get() calls it.
    return new MatchAPhotoModule_ProvideMatchAPhotoModelFactory(module, contextProvider, analyticsProvider, colorRepositoryProvider, colorUtilityProvider, promptToRateControllerProvider, csPrefsProvider);
  }

  public static MatchPhotoViewModel provideMatchAPhotoModel(MatchAPhotoModule instance,
      FragmentActivity context, Analytics analytics, ColorRepository colorRepository,
      ColorUtility colorUtility, PromptToRateController promptToRateController,
      BellaTecSharedPrefs_ csPrefs) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchAPhotoModel(context, analytics, colorRepository, colorUtility, promptToRateController, csPrefs));
  }
}
