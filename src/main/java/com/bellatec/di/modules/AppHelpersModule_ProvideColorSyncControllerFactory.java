/*
 * Builds a ColorSyncController from ten dependencies: a Context, the user and palette
 * repositories, FirebaseCrashlytics, BellaTecSharedPrefs_, four use cases and a
 * LocalBroadcastManager. The constructor only stores the module and the ten providers, and nothing
 * is resolved until get runs. get then pulls one value from each provider and routes them through
 * the static provideColorSyncController, which forwards them in the same order to the module
 * method and rejects a null result. No controller is cached, so each get call gathers its
 * arguments again and calls the module again.
 */
package com.bellatec.di.modules;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bellatec.controller.ColorSyncController;
import com.bellatec.repository.palette.PaletteRepository;
import com.bellatec.repository.user.UserRepository;
import com.bellatec.useCases.palettes.ProcessDeltaPalettesUseCase;
import com.bellatec.useCases.palettes.ProcessLoginPalettesUseCase;
import com.bellatec.useCases.user.GetUserUseCase;
import com.bellatec.useCases.user.ReauthenticationUseCase;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideColorSyncControllerFactory implements Factory<ColorSyncController> {
  /**
   * The module whose provideColorSyncController does the actual construction; it is held so the
   * static helper can be called with it.
   */
  private final AppHelpersModule module;

  /**
   * Providers are held instead of resolved values, so each dependency is obtained only when get
   * runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaletteRepository> paletteRepositoryProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<BellaTecSharedPrefs_> sharedPrefsProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ReauthenticationUseCase> reauthenticationUseCaseProvider;

  private final Provider<ProcessLoginPalettesUseCase> processLoginPalettesUseCaseProvider;

  private final Provider<ProcessDeltaPalettesUseCase> processDeltaPalettesUseCaseProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  /**
   * Only stores references and calls no provider, so creating the factory creates none of the
   * dependencies; create passes its arguments in this same order.
   */
  public AppHelpersModule_ProvideColorSyncControllerFactory(AppHelpersModule module,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PaletteRepository> paletteRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<BellaTecSharedPrefs_> sharedPrefsProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ReauthenticationUseCase> reauthenticationUseCaseProvider,
      Provider<ProcessLoginPalettesUseCase> processLoginPalettesUseCaseProvider,
      Provider<ProcessDeltaPalettesUseCase> processDeltaPalettesUseCaseProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paletteRepositoryProvider = paletteRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.reauthenticationUseCaseProvider = reauthenticationUseCaseProvider;
    this.processLoginPalettesUseCaseProvider = processLoginPalettesUseCaseProvider;
    this.processDeltaPalettesUseCaseProvider = processDeltaPalettesUseCaseProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  @Override
  public ColorSyncController get() {
    // Java evaluates these arguments left to right, so the providers are called in field order,
    // context first and localBroadcastManager last; if any provider throws, the later ones are not
    // called and the module method is never reached.
    return provideColorSyncController(module, contextProvider.get(), userRepositoryProvider.get(), paletteRepositoryProvider.get(), firebaseCrashlyticsProvider.get(), sharedPrefsProvider.get(), getUserUseCaseProvider.get(), reauthenticationUseCaseProvider.get(), processLoginPalettesUseCaseProvider.get(), processDeltaPalettesUseCaseProvider.get(), localBroadcastManagerProvider.get());
  }

  /**
   * Static entry that wraps the given providers in a new factory without calling any of them.
   */
  public static AppHelpersModule_ProvideColorSyncControllerFactory create(AppHelpersModule module,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PaletteRepository> paletteRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<BellaTecSharedPrefs_> sharedPrefsProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ReauthenticationUseCase> reauthenticationUseCaseProvider,
      Provider<ProcessLoginPalettesUseCase> processLoginPalettesUseCaseProvider,
      Provider<ProcessDeltaPalettesUseCase> processDeltaPalettesUseCaseProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new AppHelpersModule_ProvideColorSyncControllerFactory(module, contextProvider, userRepositoryProvider, paletteRepositoryProvider, firebaseCrashlyticsProvider, sharedPrefsProvider, getUserUseCaseProvider, reauthenticationUseCaseProvider, processLoginPalettesUseCaseProvider, processDeltaPalettesUseCaseProvider, localBroadcastManagerProvider);
  }

  /**
   * Lets a caller that already holds all ten values build the controller directly, with the same
   * null check that get applies; get itself routes through here.
   */
  public static ColorSyncController provideColorSyncController(AppHelpersModule module,
      Context context, UserRepository userRepository, PaletteRepository paletteRepository,
      FirebaseCrashlytics firebaseCrashlytics, BellaTecSharedPrefs_ sharedPrefs_,
      GetUserUseCase getUserUseCase, ReauthenticationUseCase reauthenticationUseCase,
      ProcessLoginPalettesUseCase processLoginPalettesUseCase,
      ProcessDeltaPalettesUseCase processDeltaPalettesUseCase,
      LocalBroadcastManager localBroadcastManager) {
    // The arguments go to the module in declaration order, and checkNotNullFromProvides throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideColorSyncController(context, userRepository, paletteRepository, firebaseCrashlytics, sharedPrefs_, getUserUseCase, reauthenticationUseCase, processLoginPalettesUseCase, processDeltaPalettesUseCase, localBroadcastManager));
  }
}
