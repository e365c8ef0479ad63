/*
 * Supplies a VibesPushNotificationManager that the module assembles from four values: a Vibes
 * instance, a NotificationFactory, a FirebaseMessagingTokenProvider and the Application. Each
 * comes from its own provider, and all four are resolved only when get runs, in that order. The
 * static provideVibesPushNotificationManager then forwards them to the module and rejects a null
 * result. Nothing is cached, so every get call repeats the whole sequence.
 */
package com.bellatec.di.modules;

import android.app.Application;

import com.bellatec.vibes.FirebaseMessagingTokenProvider;
import com.bellatec.vibes.VibesPushNotificationManager;
import com.braririx.vibes.NotificationFactory;
import com.braririx.vibes.Vibes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideVibesPushNotificationManagerFactory implements Factory<VibesPushNotificationManager> {
  private final AppHelpersModule module;

  private final Provider<Vibes> vibesProvider;

  private final Provider<NotificationFactory> notificationFactoryProvider;

  /**
   * Holds a Provider of FirebaseMessagingTokenProvider, not a token provider itself; get calls it
   * to obtain one.
   */
  private final Provider<FirebaseMessagingTokenProvider> firebaseMessagingTokenProvider;

  private final Provider<Application> applicationProvider;

  public AppHelpersModule_ProvideVibesPushNotificationManagerFactory(AppHelpersModule module,
      Provider<Vibes> vibesProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<FirebaseMessagingTokenProvider> firebaseMessagingTokenProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.vibesProvider = vibesProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.firebaseMessagingTokenProvider = firebaseMessagingTokenProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VibesPushNotificationManager get() {
    // Left-to-right evaluation calls vibesProvider first and applicationProvider last; a throw
    // from any of them stops the rest and skips the module call.
    return provideVibesPushNotificationManager(module, vibesProvider.get(), notificationFactoryProvider.get(), firebaseMessagingTokenProvider.get(), applicationProvider.get());
  }

  public static AppHelpersModule_ProvideVibesPushNotificationManagerFactory create(
      AppHelpersModule module, Provider<Vibes> vibesProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<FirebaseMessagingTokenProvider> firebaseMessagingTokenProvider,
      Provider<Application> applicationProvider) {
    return new AppHelpersModule_ProvideVibesPushNotificationManagerFactory(module, vibesProvider, notificationFactoryProvider, firebaseMessagingTokenProvider, applicationProvider);
  }

  /**
   * Gives callers that already hold all four values the same construction path and the same null
   * check.
   */
  public static VibesPushNotificationManager provideVibesPushNotificationManager(
      AppHelpersModule module, Vibes vibes, NotificationFactory notificationFactory,
      FirebaseMessagingTokenProvider firebaseMessagingTokenProvider, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideVibesPushNotificationManager(vibes, notificationFactory, firebaseMessagingTokenProvider, application));
  }
}
