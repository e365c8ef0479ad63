/*
 * Provides the services object from the module, with no dependencies of its own; get() delegates
 * to the module on every call and rejects a null result.
 */
package com.bellatec.di.modules;

import com.evdarex.service.EvdarexServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesModule_ProvideEvdarexServicesFactory implements Factory<EvdarexServices> {
  private final ServicesModule module;

  public ServicesModule_ProvideEvdarexServicesFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public EvdarexServices get() {
    // There are no providers to resolve, so the module method is the whole cost of each call.
    return provideEvdarexServices(module);
  }

  public static ServicesModule_ProvideEvdarexServicesFactory create(ServicesModule module) {
    return new ServicesModule_ProvideEvdarexServicesFactory(module);
  }

  public static EvdarexServices provideEvdarexServices(ServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvdarexServices());
  }
}
