/*
 * Supplies ViewModelStoreOwner through StoreOwnerModule, whose method returns the activity it is
 * given. As a result, get() hands back the very FragmentActivity that the provider yields, and
 * view models built with viewModelProvider on this owner are tied to that activity. Both get() and
 * the static method pass the result through Preconditions.checkNotNullFromProvides.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreOwnerModule_ViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final StoreOwnerModule module;

  private final Provider<FragmentActivity> activityProvider;

  public StoreOwnerModule_ViewModelStoreOwnerFactory(StoreOwnerModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // The module method is named after the type it returns, so this call looks like a constructor
    // but is an ordinary method call.
    return Preconditions.checkNotNullFromProvides(module.ViewModelStoreOwner(activityProvider.get()));
  }

  public static StoreOwnerModule_ViewModelStoreOwnerFactory create(StoreOwnerModule module, Provider<FragmentActivity> activityProvider) {
    return new StoreOwnerModule_ViewModelStoreOwnerFactory(module, activityProvider);
  }

  public static ViewModelStoreOwner ViewModelStoreOwner(StoreOwnerModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.ViewModelStoreOwner(activity));
  }
}
