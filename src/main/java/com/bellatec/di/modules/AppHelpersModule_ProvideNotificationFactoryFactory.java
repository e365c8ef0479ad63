/*
 * Supplies a NotificationFactory by handing the Context from contextProvider to the module's
 * provideNotificationFactory. The factory keeps only the module and the provider, and it resolves
 * the Context on each get call.
 */
package com.bellatec.di.modules;

import android.content.Context;

import com.braririx.vibes.NotificationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideNotificationFactoryFactory implements Factory<NotificationFactory> {
  private final AppHelpersModule module;

  private final Provider<Context> contextProvider;

  public AppHelpersModule_ProvideNotificationFactoryFactory(AppHelpersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationFactory get() {
    return provideNotificationFactory(module, contextProvider.get());
  }

  public static AppHelpersModule_ProvideNotificationFactoryFactory create(AppHelpersModule module,
      Provider<Context> contextProvider) {
    return new AppHelpersModule_ProvideNotificationFactoryFactory(module, contextProvider);
  }

  public static NotificationFactory provideNotificationFactory(AppHelpersModule module,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null NotificationFactory is injected.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationFactory(context));
  }
}
