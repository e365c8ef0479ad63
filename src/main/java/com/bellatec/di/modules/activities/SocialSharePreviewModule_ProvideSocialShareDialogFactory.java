/*
 * Provides a SocialShareDialog through SocialSharePreviewModule, built from a FragmentActivity and
 * a FirebaseCrashlytics instance. get() resolves the activity first, then Crashlytics, and hands
 * both to the module. The static proxy makes the same call with instances the caller already has.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;

import com.bellatec.utility.SocialShareDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialSharePreviewModule_ProvideSocialShareDialogFactory implements Factory<SocialShareDialog> {
  private final SocialSharePreviewModule module;

  /**
   * Named contextProvider but typed as FragmentActivity, so only a FragmentActivity binding in the
   * graph can satisfy it.
   */
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public SocialSharePreviewModule_ProvideSocialShareDialogFactory(
      SocialSharePreviewModule module,
      Provider<FragmentActivity> contextProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public SocialShareDialog get() {
    // No dialog is kept between calls, so each get() asks the module again with whatever activity
    // the provider returns at that moment.
    return Preconditions.checkNotNullFromProvides(module.provideSocialShareDialog(contextProvider.get(), firebaseCrashlyticsProvider.get()));
  }

  public static SocialSharePreviewModule_ProvideSocialShareDialogFactory create(SocialSharePreviewModule module,
      Provider<FragmentActivity> contextProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new SocialSharePreviewModule_ProvideSocialShareDialogFactory(module, contextProvider, firebaseCrashlyticsProvider);
  }

  /** Proxies {@link SocialSharePreviewModule#provideSocialShareDialog(FragmentActivity context, FirebaseCrashlytics firebaseCrashlytics)}. */
  public static SocialShareDialog provideSocialShareDialog(SocialSharePreviewModule instance,
      FragmentActivity context, FirebaseCrashlytics firebaseCrashlytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialShareDialog(context, firebaseCrashlytics));
  }
}
