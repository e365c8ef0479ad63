/*
 * Supplies a ColorAccuracyAlertDialogModel by calling the module's no-argument
 * provideColorAccuracyAlertDialogModel. It needs no other dependency, so the module is the only
 * thing held.
 */
package com.bellatec.di.modules;

import com.bellatec.model.dialog.ColorAccuracyAlertDialogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideColorAccuracyAlertDialogModelFactory implements Factory<ColorAccuracyAlertDialogModel> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideColorAccuracyAlertDialogModelFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public ColorAccuracyAlertDialogModel get() {
    // No instance is stored, so each get returns whatever the module method returns on that call.
    return provideColorAccuracyAlertDialogModel(module);
  }

  public static AppHelpersModule_ProvideColorAccuracyAlertDialogModelFactory create(
      AppHelpersModule module) {
    return new AppHelpersModule_ProvideColorAccuracyAlertDialogModelFactory(module);
  }

  public static ColorAccuracyAlertDialogModel provideColorAccuracyAlertDialogModel(
      AppHelpersModule module) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideColorAccuracyAlertDialogModel());
  }
}
