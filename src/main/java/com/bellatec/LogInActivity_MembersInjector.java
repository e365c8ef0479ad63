/*
 * Sets LogInActivity's loginViewModel from a Dagger provider. injectMembers calls get once per
 * call and hands the result to the static injectLoginViewModel, which writes the field directly
 * and can be used alone. The activity injects right after super.onCreate, before its binding reads
 * the field.
 */
package com.bellatec;

import com.bellatec.viewmodels.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInActivity_MembersInjector implements MembersInjector<LogInActivity> {
  private final Provider<LoginViewModel> loginViewModelProvider;

  public LogInActivity_MembersInjector(Provider<LoginViewModel> loginViewModelProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<LogInActivity> create(Provider<LoginViewModel> loginViewModelProvider) {
    return new LogInActivity_MembersInjector(loginViewModelProvider);
  }

  @Override
  public void injectMembers(LogInActivity instance) {
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  public static void injectLoginViewModel(LogInActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }
}
