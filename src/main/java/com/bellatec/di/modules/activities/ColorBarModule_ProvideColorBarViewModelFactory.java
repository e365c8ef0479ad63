/*
 * Adapts the color-bar module method to Dagger's Factory contract, with one provider per parameter
 * of that method. Each get() resolves every provider in field order, from the activity through the
 * get-user use case. It hands the results to the module and null-checks the view model that comes
 * back. The static create and provide methods give the component the same construction path
 * without holding an instance.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.analytics.Analytics;
import com.bellatec.promptToRate.PromptToRateController;
import com.bellatec.repository.color.ColorRepository;
import com.bellatec.repository.palette.PaletteRepository;
import com.bellatec.useCases.user.GetUserUseCase;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.viewmodels.ColorBarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColorBarModule_ProvideColorBarViewModelFactory implements Factory<ColorBarViewModel> {
  private final ColorBarModule module;

  /**
   * Typed as FragmentActivity because the module method's first parameter is a FragmentActivity
   * rather than a general ViewModelStoreOwner.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BellaTecSharedPrefs_> prefsProvider;

  private final Provider<ColorRepository> colorRepositoryProvider;

  private final Provider<PaletteRepository> paletteRepositoryProvider;

  private final Provider<PromptToRateController> promptToRateControllerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public ColorBarModule_ProvideColorBarViewModelFactory(ColorBarModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<BellaTecSharedPrefs_> prefsProvider, Provider<ColorRepository> colorRepositoryProvider, Provider<PaletteRepository> paletteRepositoryProvider, Provider<PromptToRateController> promptToRateControllerProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
    this.paletteRepositoryProvider = paletteRepositoryProvider;
    this.promptToRateControllerProvider = promptToRateControllerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public ColorBarViewModel get() {
    // Java evaluates these seven get() calls left to right. If, say, the colorRepository provider
    // throws, the activity, analytics and prefs providers have already been asked. The palette,
    // prompt-to-rate and get-user providers have not, and the module is never called.
    return Preconditions.checkNotNullFromProvides(module.provideColorBarViewModel(activityProvider.get(), analyticsProvider.get(), prefsProvider.get(), colorRepositoryProvider.get(), paletteRepositoryProvider.get(), promptToRateControllerProvider.get(), getUserUseCaseProvider.get()));
  }

  /**
   * Each provider has a different type argument, so passing them in the wrong order fails to
   * compile rather than miswiring dependencies.
   */
  public static ColorBarModule_ProvideColorBarViewModelFactory create(ColorBarModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<BellaTecSharedPrefs_> prefsProvider, Provider<ColorRepository> colorRepositoryProvider, Provider<PaletteRepository> paletteRepositoryProvider, Provider<PromptToRateController> promptToRateControllerProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new ColorBarModule_ProvideColorBarViewModelFactory(module, activityProvider, analyticsProvider, prefsProvider, colorRepositoryProvider, paletteRepositoryProvider, promptToRateControllerProvider, getUserUseCaseProvider);
  }

  /**
   * Lets the component build the view model from instances it has already resolved, skipping the
   * providers but keeping the null check.
   */
  public static ColorBarViewModel provideColorBarViewModel(ColorBarModule instance, FragmentActivity activity, Analytics analytics, BellaTecSharedPrefs_ prefs, ColorRepository colorRepository, PaletteRepository paletteRepository, PromptToRateController promptToRateController, GetUserUseCase getUserUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideColorBarViewModel(activity, analytics, prefs, colorRepository, paletteRepository, promptToRateController, getUserUseCase));
  }
}
