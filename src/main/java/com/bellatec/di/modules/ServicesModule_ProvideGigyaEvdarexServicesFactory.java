/*
 * Supplies EvdarexServices.GigyaServices by obtaining an EvdarexServices from its provider and
 * letting ServicesModule.provideGigyaEvdarexServices derive the nested service from it. get() and
 * the static provide method share one path to the module. The static method can also be used by
 * code that already has an EvdarexServices.
 */
package com.bellatec.di.modules;

import com.evdarex.service.EvdarexServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the GigyaServices nested part of EvdarexServices through the module's method.
 */
public final class ServicesModule_ProvideGigyaEvdarexServicesFactory implements Factory<EvdarexServices.GigyaServices> {
  private final ServicesModule module;

  private final Provider<EvdarexServices> evdarexServicesProvider;

  public ServicesModule_ProvideGigyaEvdarexServicesFactory(ServicesModule module,
      Provider<EvdarexServices> evdarexServicesProvider) {
    this.module = module;
    this.evdarexServicesProvider = evdarexServicesProvider;
  }

  @Override
  public EvdarexServices.GigyaServices get() {
    // The EvdarexServices provider is called on every get(); nothing is stored between calls.
    return provideGigyaEvdarexServices(module, evdarexServicesProvider.get());
  }

  public static ServicesModule_ProvideGigyaEvdarexServicesFactory create(ServicesModule module,
      Provider<EvdarexServices> evdarexServicesProvider) {
    return new ServicesModule_ProvideGigyaEvdarexServicesFactory(module, evdarexServicesProvider);
  }

  public static EvdarexServices.GigyaServices provideGigyaEvdarexServices(ServicesModule instance,
      EvdarexServices evdarexServices) {
    // A null from the module method is never passed on; checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideGigyaEvdarexServices(evdarexServices));
  }
}
