/*
 * Supplies an UpdateInteractor that the module builds around an AppUpdateManager, the type the
 * AppUpdateManager factory in this package supplies. The manager is fetched from
 * appUpdateManagerInstanceProvider only when get runs. It is then passed to the static
 * provideUpdateInteractor, which rejects a null result.
 */
package com.bellatec.di.modules;

import com.bellatec.utility.UpdateInteractor;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideUpdateInteractorFactory implements Factory<UpdateInteractor> {
  private final AppHelpersModule module;

  private final Provider<AppUpdateManager> appUpdateManagerInstanceProvider;

  public AppHelpersModule_ProvideUpdateInteractorFactory(AppHelpersModule module,
      Provider<AppUpdateManager> appUpdateManagerInstanceProvider) {
    this.module = module;
    this.appUpdateManagerInstanceProvider = appUpdateManagerInstanceProvider;
  }

  @Override
  public UpdateInteractor get() {
    // The manager is requested on every call, so repeated get calls share a manager only if the
    // provider returns the same one.
    return provideUpdateInteractor(module, appUpdateManagerInstanceProvider.get());
  }

  public static AppHelpersModule_ProvideUpdateInteractorFactory create(AppHelpersModule module,
      Provider<AppUpdateManager> appUpdateManagerInstanceProvider) {
    return new AppHelpersModule_ProvideUpdateInteractorFactory(module, appUpdateManagerInstanceProvider);
  }

  public static UpdateInteractor provideUpdateInteractor(AppHelpersModule module,
      AppUpdateManager appUpdateManager) {
    return Preconditions.checkNotNullFromProvides(module.provideUpdateInteractor(appUpdateManager));
  }
}
