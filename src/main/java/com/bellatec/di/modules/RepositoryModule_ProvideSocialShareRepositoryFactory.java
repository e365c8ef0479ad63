/*
 * Exposes the module's social-share repository method as a Factory. The factory holds the module
 * and a Context provider, and get() combines them through the static helper. The component can
 * also call that helper directly with a Context it has already resolved.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.bellatec.repository.util.SocialShareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSocialShareRepositoryFactory implements Factory<SocialShareRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSocialShareRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SocialShareRepository get() {
    return provideSocialShareRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideSocialShareRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSocialShareRepositoryFactory(module, contextProvider);
  }

  public static SocialShareRepository provideSocialShareRepository(RepositoryModule instance, Context context) {
    // The module's return value is checked for null, and a null result throws instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialShareRepository(context));
  }
}
