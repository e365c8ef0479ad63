/*
 * Lets Dagger build TokensDataSourceImpl. The factory keeps three providers, and get() resolves
 * them in constructor order and hands the results to newInstance. The static create wraps given
 * providers in a factory, while newInstance builds directly from ready objects.
 */
package com.bellatec.repository.user;

import com.bellatec.utility.BellaTecSharedPrefs_;
import com.evdarex.service.EvdarexServices;
import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.account.models.GigyaAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the @Inject constructor of TokensDataSourceImpl: a new instance on every
 * get(), built from what the three providers give at that moment.
 */
public final class TokensDataSourceImpl_Factory implements Factory<TokensDataSourceImpl> {
  /**
   * Providers are kept instead of objects so that nothing is resolved until get() is called.
   */
  private final Provider<Gigya<GigyaAccount>> gigyaInstanceProvider;

  private final Provider<EvdarexServices.GigyaServices> gigyaServicesProvider;

  private final Provider<BellaTecSharedPrefs_> sharedPrefsProvider;

  public TokensDataSourceImpl_Factory(
      Provider<Gigya<GigyaAccount>> gigyaInstanceProvider,
      Provider<EvdarexServices.GigyaServices> gigyaServicesProvider,
      Provider<BellaTecSharedPrefs_> sharedPrefsProvider) {
    this.gigyaInstanceProvider = gigyaInstanceProvider;
    this.gigyaServicesProvider = gigyaServicesProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public TokensDataSourceImpl get() {
    // The providers are asked in the constructor's parameter order. Whether each one gives a
    // shared or a new object depends on that provider.
    return newInstance(gigyaInstanceProvider.get(), gigyaServicesProvider.get(), sharedPrefsProvider.get());
  }

  /**
   * create only forwards to the constructor.
   */
  public static TokensDataSourceImpl_Factory create(
      Provider<Gigya<GigyaAccount>> gigyaInstanceProvider,
      Provider<EvdarexServices.GigyaServices> gigyaServicesProvider,
      Provider<BellaTecSharedPrefs_> sharedPrefsProvider) {
    return new TokensDataSourceImpl_Factory(gigyaInstanceProvider, gigyaServicesProvider, sharedPrefsProvider);
  }

  /**
   * Skips the providers entirely, so code that already holds the three objects can build the data
   * source without a factory.
   */
  public static TokensDataSourceImpl newInstance(Gigya<GigyaAccount> gigyaInstance,
      EvdarexServices.GigyaServices gigyaServices, BellaTecSharedPrefs_ sharedPrefs) {
    return new TokensDataSourceImpl(gigyaInstance, gigyaServices, sharedPrefs);
  }
}
