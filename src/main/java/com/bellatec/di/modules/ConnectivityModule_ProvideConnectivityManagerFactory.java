/*
 * Holds the module and a Context provider, and on each get() resolves the Context and asks
 * ConnectivityModule for the system manager. The module builds ConnectivityHelper from this
 * manager, so a failure here shows up wherever the helper is injected.
 */
package com.bellatec.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the system ConnectivityManager, looked up by the module from the Context.
 */
public final class ConnectivityModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ConnectivityModule module;

  private final Provider<Context> contextProvider;

  public ConnectivityModule_ProvideConnectivityManagerFactory(ConnectivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  /**
   * Static creator used when the factory is wired. It stores its arguments and calls nothing.
   */
  public static ConnectivityModule_ProvideConnectivityManagerFactory create(ConnectivityModule module,
      Provider<Context> contextProvider) {
    return new ConnectivityModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(ConnectivityModule instance,
      Context context) {
    // A null from the module would be rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
