/*
 * Supplies a DeepLinksHelper by passing the FragmentActivity from its provider to
 * MainViewModule.provideDeepLinksHelper, with a null check on the result.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.utility.deeplinks.DeepLinksHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModule_ProvideDeepLinksHelperFactory implements Factory<DeepLinksHelper> {
  private final MainViewModule module;

  /**
   * Named for a context but typed as FragmentActivity, so the graph has to bind a FragmentActivity
   * for this factory to resolve.
   */
  private final Provider<FragmentActivity> contextProvider;

  public MainViewModule_ProvideDeepLinksHelperFactory(MainViewModule module, Provider<FragmentActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeepLinksHelper get() {
    // The activity is read from its provider only when get runs, never in the constructor or
    // create. A null return from the module method throws instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideDeepLinksHelper(contextProvider.get()));
  }

  public static MainViewModule_ProvideDeepLinksHelperFactory create(MainViewModule module, Provider<FragmentActivity> contextProvider) {
    return new MainViewModule_ProvideDeepLinksHelperFactory(module, contextProvider);
  }

  public static DeepLinksHelper provideDeepLinksHelper(MainViewModule instance, FragmentActivity context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinksHelper(context));
  }
}
