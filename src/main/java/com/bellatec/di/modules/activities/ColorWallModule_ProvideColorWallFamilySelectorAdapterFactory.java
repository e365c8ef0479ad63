/*
 * Exposes the family-selector adapter binding as a Factory. Each get() asks the Context provider,
 * passes the context to the module, and returns the adapter that method constructs, so a fresh
 * adapter is produced per request. The static helper does the same for a caller that holds a
 * module and a context.
 */
package com.bellatec.di.modules.activities;

import android.content.Context;
import com.bellatec.adapter.ColorWallFamilySelectorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColorWallModule_ProvideColorWallFamilySelectorAdapterFactory implements Factory<ColorWallFamilySelectorAdapter> {
  private final ColorWallModule module;

  private final Provider<Context> contextProvider;

  public ColorWallModule_ProvideColorWallFamilySelectorAdapterFactory(ColorWallModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorWallFamilySelectorAdapter get() {
    // A NullPointerException is thrown here if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(module.provideColorWallFamilySelectorAdapter(contextProvider.get()));
  }

  public static ColorWallModule_ProvideColorWallFamilySelectorAdapterFactory create(ColorWallModule module, Provider<Context> contextProvider) {
    return new ColorWallModule_ProvideColorWallFamilySelectorAdapterFactory(module, contextProvider);
  }

  public static ColorWallFamilySelectorAdapter provideColorWallFamilySelectorAdapter(ColorWallModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideColorWallFamilySelectorAdapter(context));
  }
}
