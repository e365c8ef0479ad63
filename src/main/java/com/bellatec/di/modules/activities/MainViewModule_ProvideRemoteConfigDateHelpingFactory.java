/*
 * Wraps MainViewModule.provideRemoteConfigDateHelping as a Dagger Factory. Get and the static
 * method share one code path, so the null check on the module's result is written only once.
 */
package com.bellatec.di.modules.activities;

import com.bellatec.forcedUpdate.RemoteConfigDateHelping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the date helper for remote config values. It has no inputs.
 */
public final class MainViewModule_ProvideRemoteConfigDateHelpingFactory implements Factory<RemoteConfigDateHelping> {
  private final MainViewModule module;

  public MainViewModule_ProvideRemoteConfigDateHelpingFactory(MainViewModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigDateHelping get() {
    // Delegates to the static method with the stored module, so each get calls the module again
    // and yields whatever that method returns for that call.
    return provideRemoteConfigDateHelping(module);
  }

  public static MainViewModule_ProvideRemoteConfigDateHelpingFactory create(MainViewModule module) {
    return new MainViewModule_ProvideRemoteConfigDateHelpingFactory(module);
  }

  public static RemoteConfigDateHelping provideRemoteConfigDateHelping(MainViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigDateHelping());
  }
}
