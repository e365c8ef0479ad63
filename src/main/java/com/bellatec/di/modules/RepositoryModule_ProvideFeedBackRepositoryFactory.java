/*
 * Produces FeedbackRepository from RepositoryModule.provideFeedBackRepository, using a Context
 * resolved from its provider when get() runs. The static create builds the factory for the graph,
 * and the static method does the call and the null check for both paths.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.bellatec.repository.opinionlab.FeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFeedBackRepositoryFactory implements Factory<FeedbackRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideFeedBackRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackRepository get() {
    // The Context is fetched now rather than at construction, so each call sees whatever the
    // provider yields at that moment.
    return provideFeedBackRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideFeedBackRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideFeedBackRepositoryFactory(module, contextProvider);
  }

  public static FeedbackRepository provideFeedBackRepository(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedBackRepository(context));
  }
}
