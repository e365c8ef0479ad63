/*
 * Supplies a DeleteSingleColorTask from SavedPaletteDetailsModule.provideDeleteSingleColorTask,
 * feeding it the FragmentActivity and the TokensDataSource read from two providers. Unlike the
 * color-group task factory, this one also needs the tokens source. Both providers are read on each
 * get call, the activity first. A null return from the module throws in get and in the static
 * method.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.dtomodels.sync.DeleteSingleColorTask;
import com.bellatec.repository.user.TokensDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPaletteDetailsModule_ProvideDeleteSingleColorTaskFactory implements Factory<DeleteSingleColorTask> {
  private final SavedPaletteDetailsModule module;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * Resolved after the activity in get, so if the activity provider throws, this provider is never
   * consulted.
   */
  private final Provider<TokensDataSource> tokensDataSourceProvider;

  public SavedPaletteDetailsModule_ProvideDeleteSingleColorTaskFactory(SavedPaletteDetailsModule module, Provider<FragmentActivity> activityProvider, Provider<TokensDataSource> tokensDataSourceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.tokensDataSourceProvider = tokensDataSourceProvider;
  }

  @Override
  public DeleteSingleColorTask get() {
    return Preconditions.checkNotNullFromProvides(module.provideDeleteSingleColorTask(activityProvider.get(), tokensDataSourceProvider.get()));
  }

  public static SavedPaletteDetailsModule_ProvideDeleteSingleColorTaskFactory create(SavedPaletteDetailsModule module, Provider<FragmentActivity> activityProvider, Provider<TokensDataSource> tokensDataSourceProvider) {
    return new SavedPaletteDetailsModule_ProvideDeleteSingleColorTaskFactory(module, activityProvider, tokensDataSourceProvider);
  }

  public static DeleteSingleColorTask provideDeleteSingleColorTask(SavedPaletteDetailsModule instance, FragmentActivity activity, TokensDataSource tokensDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteSingleColorTask(activity, tokensDataSource));
  }
}
