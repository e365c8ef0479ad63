/*
 * Dagger members injector for StoreLocatorActivity, holding providers for the store locator view
 * model, the stores list adapter and the connectivity helper. injectMembers draws one instance
 * from each provider and writes it into the activity's lateinit fields, which the activity needs
 * before its onCreate wires the views. The static inject methods each set one field, so a
 * component can fill members one by one.
 */
package com.bellatec;

import com.bellatec.adapter.StoresListAdapter;
import com.bellatec.utility.connectivity.ConnectivityHelper;
import com.bellatec.viewmodels.StoreLocatorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreLocatorActivity_MembersInjector implements MembersInjector<StoreLocatorActivity> {
  private final Provider<StoreLocatorViewModel> storeLocatorViewModelProvider;

  private final Provider<StoresListAdapter> storesListAdapterProvider;

  private final Provider<ConnectivityHelper> connectivityHelperProvider;

  public StoreLocatorActivity_MembersInjector(Provider<StoreLocatorViewModel> storeLocatorViewModelProvider, Provider<StoresListAdapter> storesListAdapterProvider, Provider<ConnectivityHelper> connectivityHelperProvider) {
    this.storeLocatorViewModelProvider = storeLocatorViewModelProvider;
    this.storesListAdapterProvider = storesListAdapterProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
  }

  public static MembersInjector<StoreLocatorActivity> create(Provider<StoreLocatorViewModel> storeLocatorViewModelProvider, Provider<StoresListAdapter> storesListAdapterProvider, Provider<ConnectivityHelper> connectivityHelperProvider) {
    return new StoreLocatorActivity_MembersInjector(storeLocatorViewModelProvider, storesListAdapterProvider, connectivityHelperProvider);
  }

  @Override
  public void injectMembers(StoreLocatorActivity instance) {
    // Fields are set in this order: view model, adapter, connectivity helper; each get() yields
    // what its binding provides.
    injectStoreLocatorViewModel(instance, storeLocatorViewModelProvider.get());
    injectStoresListAdapter(instance, storesListAdapterProvider.get());
    injectConnectivityHelper(instance, connectivityHelperProvider.get());
  }

  public static void injectStoreLocatorViewModel(StoreLocatorActivity instance, StoreLocatorViewModel storeLocatorViewModel) {
    // Plain field writes, which is why the activity's injected properties are public lateinit
    // vars.
    instance.storeLocatorViewModel = storeLocatorViewModel;
  }

  public static void injectStoresListAdapter(StoreLocatorActivity instance, StoresListAdapter storesListAdapter) {
    instance.storesListAdapter = storesListAdapter;
  }

  public static void injectConnectivityHelper(StoreLocatorActivity instance, ConnectivityHelper connectivityHelper) {
    instance.connectivityHelper = connectivityHelper;
  }
}
