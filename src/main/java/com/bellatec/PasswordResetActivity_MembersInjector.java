/*
 * Dagger members injector for PasswordResetActivity. It holds a provider of the view model, and on
 * injectMembers it asks that provider for an instance and writes it into the activity's lateinit
 * field.
 */
package com.bellatec;

import com.bellatec.viewmodels.PasswordResetViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetActivity_MembersInjector implements MembersInjector<PasswordResetActivity> {
  private final Provider<PasswordResetViewModel> passwordResetViewModelProvider;

  public PasswordResetActivity_MembersInjector(Provider<PasswordResetViewModel> passwordResetViewModelProvider) {
    this.passwordResetViewModelProvider = passwordResetViewModelProvider;
  }

  public static MembersInjector<PasswordResetActivity> create(Provider<PasswordResetViewModel> passwordResetViewModelProvider) {
    return new PasswordResetActivity_MembersInjector(passwordResetViewModelProvider);
  }

  @Override
  public void injectMembers(PasswordResetActivity instance) {
    // Each call asks the provider again, so whether the activity receives a shared or a fresh view
    // model depends on how the provider is bound.
    injectPasswordResetViewModel(instance, passwordResetViewModelProvider.get());
  }

  public static void injectPasswordResetViewModel(PasswordResetActivity instance, PasswordResetViewModel passwordResetViewModel) {
    instance.passwordResetViewModel = passwordResetViewModel;
  }
}
