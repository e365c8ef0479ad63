/*
 * Supplies StoresListAdapter from StoreLocatorModule.providesStoresListAdapter, built over a
 * FragmentActivity. get() resolves the activity and calls the module every time; the static method
 * does the same for a caller that already holds the activity. A null adapter from the module is
 * rejected by Preconditions.checkNotNullFromProvides.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.adapter.StoresListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreLocatorModule_ProvidesStoresListAdapterFactory implements Factory<StoresListAdapter> {
  private final StoreLocatorModule module;

  /**
   * Needs a FragmentActivity specifically, not just the Context that the repository factory uses.
   */
  private final Provider<FragmentActivity> activityProvider;

  public StoreLocatorModule_ProvidesStoresListAdapterFactory(StoreLocatorModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public StoresListAdapter get() {
    return Preconditions.checkNotNullFromProvides(module.providesStoresListAdapter(activityProvider.get()));
  }

  public static StoreLocatorModule_ProvidesStoresListAdapterFactory create(StoreLocatorModule module, Provider<FragmentActivity> activityProvider) {
    return new StoreLocatorModule_ProvidesStoresListAdapterFactory(module, activityProvider);
  }

  public static StoresListAdapter providesStoresListAdapter(StoreLocatorModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providesStoresListAdapter(activity));
  }
}
