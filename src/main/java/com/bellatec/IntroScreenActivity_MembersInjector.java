/*
 * Sets IntroScreenActivity's view model and push notification manager from Dagger providers.
 * injectMembers calls get on each provider when it runs, view model first, and passes each result
 * to its static setter, which writes the field directly. Both fields are lateinit on the activity,
 * and the activity reads them in onCreate right after it calls inject, so injection must finish
 * before then.
 */
package com.bellatec;

import com.bellatec.vibes.VibesPushNotificationManager;
import com.bellatec.viewmodels.IntroScreenViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroScreenActivity_MembersInjector implements MembersInjector<IntroScreenActivity> {
  private final Provider<IntroScreenViewModel> viewModelProvider;

  private final Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider;

  public IntroScreenActivity_MembersInjector(Provider<IntroScreenViewModel> viewModelProvider, Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.vibesPushNotificationManagerProvider = vibesPushNotificationManagerProvider;
  }

  public static MembersInjector<IntroScreenActivity> create(Provider<IntroScreenViewModel> viewModelProvider, Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider) {
    return new IntroScreenActivity_MembersInjector(viewModelProvider, vibesPushNotificationManagerProvider);
  }

  @Override
  public void injectMembers(IntroScreenActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    // The order only decides which provider is asked first; neither field is read while the other
    // is being set.
    injectVibesPushNotificationManager(instance, vibesPushNotificationManagerProvider.get());
  }

  public static void injectViewModel(IntroScreenActivity instance, IntroScreenViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectVibesPushNotificationManager(IntroScreenActivity instance, VibesPushNotificationManager vibesPushNotificationManager) {
    instance.vibesPushNotificationManager = vibesPushNotificationManager;
  }
}
