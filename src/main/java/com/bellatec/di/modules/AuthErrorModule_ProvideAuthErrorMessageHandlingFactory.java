/*
 * Feeds AuthErrorModule.provideAuthErrorMessageHandling from a FragmentActivity provider, so the
 * handler is built against whichever activity the enclosing subcomponent bound. The activity is
 * fetched on each get(), and the result passes a null check before it is returned.
 */
package com.bellatec.di.modules;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.gigya.AuthErrorMessageHandling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthErrorModule_ProvideAuthErrorMessageHandlingFactory implements Factory<AuthErrorMessageHandling> {
  private final AuthErrorModule module;

  private final Provider<FragmentActivity> activityProvider;

  public AuthErrorModule_ProvideAuthErrorMessageHandlingFactory(AuthErrorModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AuthErrorMessageHandling get() {
    // Unlike the other factories, get() calls the module directly instead of going through the
    // static method, though it applies the same null check.
    return Preconditions.checkNotNullFromProvides(module.provideAuthErrorMessageHandling(activityProvider.get()));
  }

  public static AuthErrorModule_ProvideAuthErrorMessageHandlingFactory create(AuthErrorModule module, Provider<FragmentActivity> activityProvider) {
    return new AuthErrorModule_ProvideAuthErrorMessageHandlingFactory(module, activityProvider);
  }

  public static AuthErrorMessageHandling provideAuthErrorMessageHandling(AuthErrorModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthErrorMessageHandling(activity));
  }
}
