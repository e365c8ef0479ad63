/*
 * Dagger members injector for BellaTecApplication. It holds a provider of
 * VibesPushNotificationManager, and injectMembers stores one provided instance in the
 * application's field.
 */
package com.bellatec;

import com.bellatec.vibes.VibesPushNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BellaTecApplication_MembersInjector implements MembersInjector<BellaTecApplication> {
  private final Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider;

  public BellaTecApplication_MembersInjector(Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider) {
    this.vibesPushNotificationManagerProvider = vibesPushNotificationManagerProvider;
  }

  public static MembersInjector<BellaTecApplication> create(Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider) {
    return new BellaTecApplication_MembersInjector(vibesPushNotificationManagerProvider);
  }

  @Override
  public void injectMembers(BellaTecApplication instance) {
    injectVibesPushNotificationManager(instance, vibesPushNotificationManagerProvider.get());
  }

  /**
   * The field is lateinit, so it has to be set here before BellaTecApplication.onCreate calls
   * launchNotificationRegistration, which happens right after applicationComponent.inject(this).
   */
  public static void injectVibesPushNotificationManager(BellaTecApplication instance, VibesPushNotificationManager vibesPushNotificationManager) {
    instance.vibesPushNotificationManager = vibesPushNotificationManager;
  }
}
