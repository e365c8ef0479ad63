/*
 * Supplies a SavedPaletteSlotsAdapter by passing the FragmentActivity from its provider to
 * SavedPaletteDetailsModule.provideSavedPaletteSlotAdapter. The constructor and create store only
 * the module and the provider. Get reads the activity and calls the module on every invocation,
 * throwing if the module returns null. The static provideSavedPaletteSlotAdapter runs the same
 * checked call for a caller that already has the activity.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.adapter.SavedPaletteSlotsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPaletteDetailsModule_ProvideSavedPaletteSlotAdapterFactory implements Factory<SavedPaletteSlotsAdapter> {
  private final SavedPaletteDetailsModule module;

  private final Provider<FragmentActivity> activityProvider;

  public SavedPaletteDetailsModule_ProvideSavedPaletteSlotAdapterFactory(SavedPaletteDetailsModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SavedPaletteSlotsAdapter get() {
    return Preconditions.checkNotNullFromProvides(module.provideSavedPaletteSlotAdapter(activityProvider.get()));
  }

  public static SavedPaletteDetailsModule_ProvideSavedPaletteSlotAdapterFactory create(SavedPaletteDetailsModule module, Provider<FragmentActivity> activityProvider) {
    return new SavedPaletteDetailsModule_ProvideSavedPaletteSlotAdapterFactory(module, activityProvider);
  }

  public static SavedPaletteSlotsAdapter provideSavedPaletteSlotAdapter(SavedPaletteDetailsModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedPaletteSlotAdapter(activity));
  }
}
