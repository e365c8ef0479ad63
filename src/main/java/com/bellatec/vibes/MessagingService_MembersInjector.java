/*
 * Dagger members injector: create and the constructor only keep the provider, and each
 * injectMembers call asks it for a VibesPushNotificationManager and writes that into
 * MessagingService.notificationManager. The static injectNotificationManager assigns the field
 * directly, so that field can't be private and must be reachable from this package.
 */
package com.bellatec.vibes;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<VibesPushNotificationManager> notificationManagerProvider;

  public MessagingService_MembersInjector(
      Provider<VibesPushNotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<VibesPushNotificationManager> notificationManagerProvider) {
    return new MessagingService_MembersInjector(notificationManagerProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectNotificationManager(MessagingService instance,
      VibesPushNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
