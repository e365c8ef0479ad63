/*
 * Exposes the collection-selector adapter binding as a Factory. get() resolves the Context
 * provider and calls the module, whose method constructs a new adapter from that context. Every
 * get() therefore returns a newly constructed adapter.
 */
package com.bellatec.di.modules.activities;

import android.content.Context;
import com.bellatec.adapter.ColorWallCollectionSelectorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColorWallModule_ProvideColorWallCollectionSelectorAdapterFactory implements Factory<ColorWallCollectionSelectorAdapter> {
  private final ColorWallModule module;

  /**
   * The Context is requested on each get() call, so each new adapter gets whatever context the
   * provider returns at that time.
   */
  private final Provider<Context> contextProvider;

  public ColorWallModule_ProvideColorWallCollectionSelectorAdapterFactory(ColorWallModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorWallCollectionSelectorAdapter get() {
    return Preconditions.checkNotNullFromProvides(module.provideColorWallCollectionSelectorAdapter(contextProvider.get()));
  }

  public static ColorWallModule_ProvideColorWallCollectionSelectorAdapterFactory create(ColorWallModule module, Provider<Context> contextProvider) {
    return new ColorWallModule_ProvideColorWallCollectionSelectorAdapterFactory(module, contextProvider);
  }

  public static ColorWallCollectionSelectorAdapter provideColorWallCollectionSelectorAdapter(ColorWallModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideColorWallCollectionSelectorAdapter(context));
  }
}
