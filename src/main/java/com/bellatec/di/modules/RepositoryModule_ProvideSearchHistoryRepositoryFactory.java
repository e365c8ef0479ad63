/*
 * Turns the module's search-history repository method into a Factory that the generated component
 * can call. Every get() resolves the Context provider first and then calls the module. Each
 * request therefore runs the module method once and yields whatever object that method returns.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.bellatec.repository.util.SearchHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchHistoryRepositoryFactory implements Factory<SearchHistoryRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSearchHistoryRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    return provideSearchHistoryRepository(module, contextProvider.get());
  }

  /**
   * Static entry point, so callers build the factory without naming its constructor; it only
   * stores the two arguments.
   */
  public static RepositoryModule_ProvideSearchHistoryRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSearchHistoryRepositoryFactory(module, contextProvider);
  }

  public static SearchHistoryRepository provideSearchHistoryRepository(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchHistoryRepository(context));
  }
}
