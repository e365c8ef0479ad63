/*
 * Supplies a DeleteColorGroupTask by passing the FragmentActivity from its provider to
 * SavedPaletteDetailsModule.provideDeleteColorGroupTask. Each get call reads the activity and
 * calls the module again, so a result is requested every time and any reuse is decided outside
 * this class. A null from the module throws.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.dtomodels.sync.DeleteColorGroupTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPaletteDetailsModule_ProvideDeleteColorGroupTaskFactory implements Factory<DeleteColorGroupTask> {
  private final SavedPaletteDetailsModule module;

  private final Provider<FragmentActivity> activityProvider;

  public SavedPaletteDetailsModule_ProvideDeleteColorGroupTaskFactory(SavedPaletteDetailsModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DeleteColorGroupTask get() {
    // This is the same call as the static provideDeleteColorGroupTask, except that the activity is
    // taken from the provider at call time instead of being supplied by the caller.
    return Preconditions.checkNotNullFromProvides(module.provideDeleteColorGroupTask(activityProvider.get()));
  }

  public static SavedPaletteDetailsModule_ProvideDeleteColorGroupTaskFactory create(SavedPaletteDetailsModule module, Provider<FragmentActivity> activityProvider) {
    return new SavedPaletteDetailsModule_ProvideDeleteColorGroupTaskFactory(module, activityProvider);
  }

  public static DeleteColorGroupTask provideDeleteColorGroupTask(SavedPaletteDetailsModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteColorGroupTask(activity));
  }
}
