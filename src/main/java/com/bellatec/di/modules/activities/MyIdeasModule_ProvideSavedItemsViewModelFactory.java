/*
 * Supplies SavedItemsViewModel instances to Dagger from eight dependencies. The constructor stores
 * a MyIdeasModule and one provider for each, and every get() resolves them and passes them by
 * position to the module's provideSavedItemsViewModel. The constructor, create, get() and the
 * static method all repeat the same order, so changing the module's parameter list means editing
 * all four.
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;

import com.bellatec.analytics.Analytics;
import com.bellatec.controller.ColorSyncController;
import com.bellatec.repository.palette.PaletteRepository;
import com.bellatec.repository.user.TokensDataSource;
import com.bellatec.repository.user.UserRepository;
import com.bellatec.useCases.palettes.GetSavedPalettesUsecase;
import com.bellatec.useCases.user.GetUserUseCase;
import com.bellatec.viewmodels.SavedItemsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyIdeasModule_ProvideSavedItemsViewModelFactory implements Factory<SavedItemsViewModel> {
  /**
   * Module whose provideSavedItemsViewModel builds the view model; a null module is not caught
   * until get().
   */
  private final MyIdeasModule module;

  /**
   * Supplies a ViewModelStoreOwner, not an activity, as the first argument.
   */
  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * UserRepository and GetUserUseCase come from separate providers and are passed as separate
   * arguments, third and eighth.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaletteRepository> paletteRepositoryProvider;

  /**
   * TokensDataSource sits between the palette repository and the color sync controller in the
   * argument order.
   */
  private final Provider<TokensDataSource> tokensDataSourceProvider;

  private final Provider<ColorSyncController> colorSyncControllerProvider;

  private final Provider<GetSavedPalettesUsecase> getSavedPalettesUsecaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public MyIdeasModule_ProvideSavedItemsViewModelFactory(MyIdeasModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaletteRepository> paletteRepositoryProvider,
      Provider<TokensDataSource> tokensDataSourceProvider,
      Provider<ColorSyncController> colorSyncControllerProvider,
      Provider<GetSavedPalettesUsecase> getSavedPalettesUsecaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    // Assignment only; no provider is queried while the factory is built.
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paletteRepositoryProvider = paletteRepositoryProvider;
    this.tokensDataSourceProvider = tokensDataSourceProvider;
    this.colorSyncControllerProvider = colorSyncControllerProvider;
    this.getSavedPalettesUsecaseProvider = getSavedPalettesUsecaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public SavedItemsViewModel get() {
    // Each call makes eight provider lookups, left to right, and then one module call. Nothing is
    // cached, so repeated get() calls repeat all of it.
    return provideSavedItemsViewModel(module, storeOwnerProvider.get(), analyticsProvider.get(), userRepositoryProvider.get(), paletteRepositoryProvider.get(), tokensDataSourceProvider.get(), colorSyncControllerProvider.get(), getSavedPalettesUsecaseProvider.get(), getUserUseCaseProvider.get());
  }

  public static MyIdeasModule_ProvideSavedItemsViewModelFactory create(MyIdeasModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaletteRepository> paletteRepositoryProvider,
      Provider<TokensDataSource> tokensDataSourceProvider,
      Provider<ColorSyncController> colorSyncControllerProvider,
      Provider<GetSavedPalettesUsecase> getSavedPalettesUsecaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    // Delegates to the constructor; no argument is validated here.
    return new MyIdeasModule_ProvideSavedItemsViewModelFactory(module, storeOwnerProvider, analyticsProvider, userRepositoryProvider, paletteRepositoryProvider, tokensDataSourceProvider, colorSyncControllerProvider, getSavedPalettesUsecaseProvider, getUserUseCaseProvider);
  }

  /**
   * Usable with already-resolved instances. get() also goes through this method, so both paths
   * share the null check below.
   */
  public static SavedItemsViewModel provideSavedItemsViewModel(MyIdeasModule instance,
      ViewModelStoreOwner storeOwner, Analytics analytics, UserRepository userRepository,
      PaletteRepository paletteRepository, TokensDataSource tokensDataSource,
      ColorSyncController colorSyncController, GetSavedPalettesUsecase getSavedPalettesUsecase,
      GetUserUseCase getUserUseCase) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedItemsViewModel(storeOwner, analytics, userRepository, paletteRepository, tokensDataSource, colorSyncController, getSavedPalettesUsecase, getUserUseCase));
  }
}
