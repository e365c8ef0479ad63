/*
 * Supplies SavedPaletteDetailsViewModel to the injection graph by passing seven dependencies to
 * SavedPaletteDetailsModule.provideSavedPaletteViewModel. The instance path keeps the module and
 * one Provider per argument, and it asks each provider again on every get(). The static path takes
 * values the caller has already resolved and uses no providers. Both paths send the module's
 * return value through Preconditions.checkNotNullFromProvides, so a null from the module fails at
 * the point of injection rather than later on the screen. Nothing is cached here, so every get()
 * calls the module again.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.adapter.SavedPaletteSlotsAdapter;
import com.bellatec.analytics.Analytics;
import com.bellatec.dtomodels.sync.DeleteColorGroupTask;
import com.bellatec.dtomodels.sync.DeleteSingleColorTask;
import com.bellatec.repository.palette.PaletteRepository;
import com.bellatec.repository.user.TokensDataSource;
import com.bellatec.viewmodels.SavedPaletteDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPaletteDetailsModule_ProvideSavedPaletteViewModelFactory implements Factory<SavedPaletteDetailsViewModel> {
  /**
   * The module whose provideSavedPaletteViewModel builds the result; every call goes through this
   * one instance.
   */
  private final SavedPaletteDetailsModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PaletteRepository> paletteRepositoryProvider;

  private final Provider<TokensDataSource> tokensDataSourceProvider;

  private final Provider<DeleteSingleColorTask> deleteSingleColorTaskProvider;

  private final Provider<DeleteColorGroupTask> deleteColorGroupTaskProvider;

  private final Provider<SavedPaletteSlotsAdapter> savedPaletteSlotsAdapterProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public SavedPaletteDetailsModule_ProvideSavedPaletteViewModelFactory(SavedPaletteDetailsModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<PaletteRepository> paletteRepositoryProvider, Provider<TokensDataSource> tokensDataSourceProvider, Provider<DeleteSingleColorTask> deleteSingleColorTaskProvider, Provider<DeleteColorGroupTask> deleteColorGroupTaskProvider, Provider<SavedPaletteSlotsAdapter> savedPaletteSlotsAdapterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.paletteRepositoryProvider = paletteRepositoryProvider;
    this.tokensDataSourceProvider = tokensDataSourceProvider;
    this.deleteSingleColorTaskProvider = deleteSingleColorTaskProvider;
    this.deleteColorGroupTaskProvider = deleteColorGroupTaskProvider;
    this.savedPaletteSlotsAdapterProvider = savedPaletteSlotsAdapterProvider;
  }

  @Override
  public SavedPaletteDetailsViewModel get() {
    // Each provider is asked once per call, from activity to adapter, because Java evaluates
    // arguments left to right. A provider that throws stops the later ones from being asked.
    return Preconditions.checkNotNullFromProvides(module.provideSavedPaletteViewModel(activityProvider.get(), analyticsProvider.get(), paletteRepositoryProvider.get(), tokensDataSourceProvider.get(), deleteSingleColorTaskProvider.get(), deleteColorGroupTaskProvider.get(), savedPaletteSlotsAdapterProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same eight arguments in the same order.
   */
  public static SavedPaletteDetailsModule_ProvideSavedPaletteViewModelFactory create(SavedPaletteDetailsModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<PaletteRepository> paletteRepositoryProvider, Provider<TokensDataSource> tokensDataSourceProvider, Provider<DeleteSingleColorTask> deleteSingleColorTaskProvider, Provider<DeleteColorGroupTask> deleteColorGroupTaskProvider, Provider<SavedPaletteSlotsAdapter> savedPaletteSlotsAdapterProvider) {
    return new SavedPaletteDetailsModule_ProvideSavedPaletteViewModelFactory(module, activityProvider, analyticsProvider, paletteRepositoryProvider, tokensDataSourceProvider, deleteSingleColorTaskProvider, deleteColorGroupTaskProvider, savedPaletteSlotsAdapterProvider);
  }

  /**
   * For callers that already hold the values: the same null check as get(), with no providers
   * involved.
   */
  public static SavedPaletteDetailsViewModel provideSavedPaletteViewModel(SavedPaletteDetailsModule instance, FragmentActivity activity, Analytics analytics, PaletteRepository paletteRepository, TokensDataSource tokensDataSource, DeleteSingleColorTask deleteSingleColorTask, DeleteColorGroupTask deleteColorGroupTask, SavedPaletteSlotsAdapter savedPaletteSlotsAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedPaletteViewModel(activity, analytics, paletteRepository, tokensDataSource, deleteSingleColorTask, deleteColorGroupTask, savedPaletteSlotsAdapter));
  }
}
