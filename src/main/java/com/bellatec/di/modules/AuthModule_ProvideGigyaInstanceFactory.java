/*
 * Supplies a Gigya instance typed to GigyaAccount by calling AuthModule's no-argument
 * provideGigyaInstance on each get call; only the module is held.
 */
package com.bellatec.di.modules;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.account.models.GigyaAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvideGigyaInstanceFactory implements Factory<Gigya<GigyaAccount>> {
  private final AuthModule module;

  public AuthModule_ProvideGigyaInstanceFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public Gigya<GigyaAccount> get() {
    return provideGigyaInstance(module);
  }

  public static AuthModule_ProvideGigyaInstanceFactory create(AuthModule module) {
    return new AuthModule_ProvideGigyaInstanceFactory(module);
  }

  public static Gigya<GigyaAccount> provideGigyaInstance(AuthModule module) {
    // A null from the module is rejected with a NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(module.provideGigyaInstance());
  }
}
