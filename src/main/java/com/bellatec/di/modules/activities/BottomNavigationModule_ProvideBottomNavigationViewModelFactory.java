/*
 * Connects the bottom-navigation module method to Dagger's Factory interface. Each get() resolves
 * the store owner and then the analytics object, passes both to the module, and checks the
 * returned view model for null. Whether repeated calls yield the same view model is decided by the
 * module's viewModelProvider helper, not by this factory.
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;
import com.bellatec.analytics.Analytics;
import com.bellatec.viewmodels.main.BottomNavViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomNavigationModule_ProvideBottomNavigationViewModelFactory implements Factory<BottomNavViewModel> {
  private final BottomNavigationModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<Analytics> analyticsProvider;

  public BottomNavigationModule_ProvideBottomNavigationViewModelFactory(BottomNavigationModule module, Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BottomNavViewModel get() {
    // Both providers are resolved before the module runs, so analytics is fetched whether or not
    // the helper ever invokes its builder lambda.
    return Preconditions.checkNotNullFromProvides(module.provideBottomNavigationViewModel(storeOwnerProvider.get(), analyticsProvider.get()));
  }

  public static BottomNavigationModule_ProvideBottomNavigationViewModelFactory create(BottomNavigationModule module, Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<Analytics> analyticsProvider) {
    return new BottomNavigationModule_ProvideBottomNavigationViewModelFactory(module, storeOwnerProvider, analyticsProvider);
  }

  public static BottomNavViewModel provideBottomNavigationViewModel(BottomNavigationModule instance, ViewModelStoreOwner storeOwner, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideBottomNavigationViewModel(storeOwner, analytics));
  }
}
