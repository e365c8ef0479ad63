/*
 * Supplies a ConnectivityHelper by taking a ConnectivityManager from its provider and passing it
 * to ConnectivityModule.provideConnectivityHelper. get() resolves the manager when it is called
 * and delegates to the static method, which callers holding a manager can also use directly. If
 * the module returns null, a NullPointerException is thrown instead of the null being returned.
 */
package com.bellatec.di.modules;

import android.net.ConnectivityManager;

import com.bellatec.utility.connectivity.ConnectivityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityModule_ProvideConnectivityHelperFactory implements Factory<ConnectivityHelper> {
  private final ConnectivityModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityModule_ProvideConnectivityHelperFactory(ConnectivityModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityHelper get() {
    return provideConnectivityHelper(module, connectivityManagerProvider.get());
  }

  public static ConnectivityModule_ProvideConnectivityHelperFactory create(ConnectivityModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityModule_ProvideConnectivityHelperFactory(module, connectivityManagerProvider);
  }

  public static ConnectivityHelper provideConnectivityHelper(ConnectivityModule instance,
      ConnectivityManager connectivityManager) {
    // When the module's result is not null, checkNotNullFromProvides returns it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityHelper(connectivityManager));
  }
}
