/*
 * Supplies MainARViewModel instances to Dagger by resolving a view-model store owner, analytics, a
 * color repository and a FirebaseCrashlytics instance, then handing them to MainArModule's
 * provideMainARViewModel. The constructor only stores the providers, and all the work runs on each
 * get().
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;

import com.bellatec.analytics.Analytics;
import com.bellatec.repository.color.ColorRepository;
import com.bellatec.viewmodels.MainARViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainArModule_ProvideMainARViewModelFactory implements Factory<MainARViewModel> {
  private final MainArModule module;

  /**
   * Supplies the ViewModelStoreOwner passed as the first argument; this factory holds only the
   * provider, not the owner.
   */
  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ColorRepository> colorRepositoryProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public MainArModule_ProvideMainARViewModelFactory(MainArModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<Analytics> analyticsProvider,
      Provider<ColorRepository> colorRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.analyticsProvider = analyticsProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public MainARViewModel get() {
    // Each call fetches fresh values from all four providers in argument order and then calls the
    // module; no result is cached here.
    return provideMainARViewModel(module, storeOwnerProvider.get(), analyticsProvider.get(), colorRepositoryProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static MainArModule_ProvideMainARViewModelFactory create(MainArModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<Analytics> analyticsProvider,
      Provider<ColorRepository> colorRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    // Same as the public constructor. Providers are not validated, so a null one throws only when
    // get() reaches it.
    return new MainArModule_ProvideMainARViewModelFactory(module, storeOwnerProvider, analyticsProvider, colorRepositoryProvider, firebaseCrashlyticsProvider);
  }

  public static MainARViewModel provideMainARViewModel(MainArModule instance,
      ViewModelStoreOwner storeOwner, Analytics analytics, ColorRepository colorRepository,
      FirebaseCrashlytics firebaseCrashlytics) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMainARViewModel(storeOwner, analytics, colorRepository, firebaseCrashlytics));
  }
}
