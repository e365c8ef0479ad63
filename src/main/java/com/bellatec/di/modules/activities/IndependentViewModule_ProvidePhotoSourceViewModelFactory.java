/*
 * Wraps IndependentViewModule.providePhotoSourceViewModel as a Factory of PhotoSourceViewModel.
 * The module is stored with four providers for the activity, general analytics, AppsFlyer
 * analytics and FirebaseCrashlytics. get() resolves them left to right, calls the module method
 * and throws if it returned null. create() is a static shortcut for the constructor, and the
 * static providePhotoSourceViewModel lets a caller supply the four instances directly.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.analytics.Analytics;
import com.bellatec.analytics.AppsFlyerAnalytics;
import com.bellatec.viewmodels.PhotoSourceViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndependentViewModule_ProvidePhotoSourceViewModelFactory implements Factory<PhotoSourceViewModel> {
  private final IndependentViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider;

  /**
   * The crash reporter is resolved through its Provider like the others, so its instance comes
   * from however FirebaseCrashlytics is bound in the component.
   */
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public IndependentViewModule_ProvidePhotoSourceViewModelFactory(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.appsFlyerAnalyticsProvider = appsFlyerAnalyticsProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public PhotoSourceViewModel get() {
    // All four providers are queried before the module method runs, so a failure in any of them
    // aborts construction with no view model produced.
    return Preconditions.checkNotNullFromProvides(module.providePhotoSourceViewModel(activityProvider.get(), analyticsProvider.get(), appsFlyerAnalyticsProvider.get(), firebaseCrashlyticsProvider.get()));
  }

  public static IndependentViewModule_ProvidePhotoSourceViewModelFactory create(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new IndependentViewModule_ProvidePhotoSourceViewModelFactory(module, activityProvider, analyticsProvider, appsFlyerAnalyticsProvider, firebaseCrashlyticsProvider);
  }

  /**
   * Here the caller's arguments go straight to the module method; only the null check is added.
   */
  public static PhotoSourceViewModel providePhotoSourceViewModel(IndependentViewModule instance, FragmentActivity activity, Analytics analytics, AppsFlyerAnalytics appsFlyerAnalytics, FirebaseCrashlytics firebaseCrashlytics) {
    return Preconditions.checkNotNullFromProvides(instance.providePhotoSourceViewModel(activity, analytics, appsFlyerAnalytics, firebaseCrashlytics));
  }
}
