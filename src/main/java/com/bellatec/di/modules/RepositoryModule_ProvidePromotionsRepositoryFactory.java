/*
 * Bridges the module's promotions-repository method to Dagger's Factory contract. Each get() asks
 * the Context provider again and passes that context to the module through the static helper. The
 * result is returned without being cached, so any reuse depends on whatever wraps this factory.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.bellatec.repository.promotion.PromotionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePromotionsRepositoryFactory implements Factory<PromotionsRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidePromotionsRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromotionsRepository get() {
    return providePromotionsRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvidePromotionsRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidePromotionsRepositoryFactory(module, contextProvider);
  }

  public static PromotionsRepository providePromotionsRepository(RepositoryModule instance, Context context) {
    // A null from the module throws a NullPointerException here, so a broken binding fails at
    // injection time instead of later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionsRepository(context));
  }
}
