/*
 * Builds the AR availability helper from a FragmentActivity and an ArCoreApk, both taken from
 * providers on each request. get() calls the module directly instead of going through the static
 * helper. Both paths apply the same null check, so the two entry points give the same result for
 * the same inputs.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.google.ar.core.ArCoreApk;
import com.norvavia.utils.ARAvailabilityUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ARUtilityModule_ProvideARAvailabilityFactory implements Factory<ARAvailabilityUtils> {
  private final ARUtilityModule module;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<ArCoreApk> coreApkProvider;

  public ARUtilityModule_ProvideARAvailabilityFactory(ARUtilityModule module, Provider<FragmentActivity> fragmentActivityProvider, Provider<ArCoreApk> coreApkProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.coreApkProvider = coreApkProvider;
  }

  @Override
  public ARAvailabilityUtils get() {
    // The activity provider is asked before the ArCoreApk provider; if the first throws, the
    // second is not consulted and the module is not called.
    return Preconditions.checkNotNullFromProvides(module.provideARAvailability(fragmentActivityProvider.get(), coreApkProvider.get()));
  }

  public static ARUtilityModule_ProvideARAvailabilityFactory create(ARUtilityModule module, Provider<FragmentActivity> fragmentActivityProvider, Provider<ArCoreApk> coreApkProvider) {
    return new ARUtilityModule_ProvideARAvailabilityFactory(module, fragmentActivityProvider, coreApkProvider);
  }

  public static ARAvailabilityUtils provideARAvailability(ARUtilityModule instance, FragmentActivity fragmentActivity, ArCoreApk coreApk) {
    return Preconditions.checkNotNullFromProvides(instance.provideARAvailability(fragmentActivity, coreApk));
  }
}
