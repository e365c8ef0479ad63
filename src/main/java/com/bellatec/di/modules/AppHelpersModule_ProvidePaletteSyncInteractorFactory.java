/*
 * Supplies a PaletteSyncInteractor that the module builds from two inputs: the GigyaServices
 * nested in EvdarexServices and a TokensDataSource. Both come from providers that are called only
 * inside get, gigyaServices first. The pair then passes through the static
 * providePaletteSyncInteractor, which rejects a null result.
 */
package com.bellatec.di.modules;

import com.bellatec.repository.database.interactor.util.PaletteSyncInteractor;
import com.bellatec.repository.user.TokensDataSource;
import com.evdarex.service.EvdarexServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvidePaletteSyncInteractorFactory implements Factory<PaletteSyncInteractor> {
  private final AppHelpersModule module;

  private final Provider<EvdarexServices.GigyaServices> gigyaServicesProvider;

  private final Provider<TokensDataSource> tokensDataSourceProvider;

  public AppHelpersModule_ProvidePaletteSyncInteractorFactory(AppHelpersModule module,
      Provider<EvdarexServices.GigyaServices> gigyaServicesProvider,
      Provider<TokensDataSource> tokensDataSourceProvider) {
    this.module = module;
    this.gigyaServicesProvider = gigyaServicesProvider;
    this.tokensDataSourceProvider = tokensDataSourceProvider;
  }

  @Override
  public PaletteSyncInteractor get() {
    // Arguments are evaluated left to right, so if the gigyaServices provider throws, the tokens
    // provider is never called.
    return providePaletteSyncInteractor(module, gigyaServicesProvider.get(), tokensDataSourceProvider.get());
  }

  public static AppHelpersModule_ProvidePaletteSyncInteractorFactory create(
      AppHelpersModule module, Provider<EvdarexServices.GigyaServices> gigyaServicesProvider,
      Provider<TokensDataSource> tokensDataSourceProvider) {
    return new AppHelpersModule_ProvidePaletteSyncInteractorFactory(module, gigyaServicesProvider, tokensDataSourceProvider);
  }

  /**
   * Can be called directly by code that already has both values, and it applies the same null
   * check as get.
   */
  public static PaletteSyncInteractor providePaletteSyncInteractor(AppHelpersModule module,
      EvdarexServices.GigyaServices gigyaServices, TokensDataSource tokensDataSource) {
    // A null interactor from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePaletteSyncInteractor(gigyaServices, tokensDataSource));
  }
}
