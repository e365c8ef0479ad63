/*
 * Supplies RemoteConfigHelper instances to Dagger by resolving a FirebaseRemoteConfig, a
 * RemoteConfigDateHelping and a Context, then passing them in that order to MainViewModule's
 * provideRemoteConfigHelper.
 */
package com.bellatec.di.modules.activities;

import android.content.Context;

import com.bellatec.forcedUpdate.RemoteConfigDateHelping;
import com.bellatec.forcedUpdate.RemoteConfigHelper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModule_ProvideRemoteConfigHelperFactory implements Factory<RemoteConfigHelper> {
  private final MainViewModule module;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<RemoteConfigDateHelping> dateHelperProvider;

  /**
   * Typed as a plain Context, unlike the FragmentActivity providers used for the view models.
   */
  private final Provider<Context> contextProvider;

  public MainViewModule_ProvideRemoteConfigHelperFactory(MainViewModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<RemoteConfigDateHelping> dateHelperProvider, Provider<Context> contextProvider) {
    // Only stores references; nothing is resolved until get().
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteConfigHelper get() {
    // Each call resolves all three providers in order and calls the module method again. Whether
    // helpers are shared depends on the providers and scoping outside this factory.
    return provideRemoteConfigHelper(module, firebaseRemoteConfigProvider.get(), dateHelperProvider.get(), contextProvider.get());
  }

  public static MainViewModule_ProvideRemoteConfigHelperFactory create(MainViewModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<RemoteConfigDateHelping> dateHelperProvider, Provider<Context> contextProvider) {
    return new MainViewModule_ProvideRemoteConfigHelperFactory(module, firebaseRemoteConfigProvider, dateHelperProvider, contextProvider);
  }

  public static RemoteConfigHelper provideRemoteConfigHelper(MainViewModule instance,
      FirebaseRemoteConfig firebaseRemoteConfig, RemoteConfigDateHelping dateHelper,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigHelper(firebaseRemoteConfig, dateHelper, context));
  }
}
