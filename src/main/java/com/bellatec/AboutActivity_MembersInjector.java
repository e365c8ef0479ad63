/*
 * Dagger members injector for AboutActivity. injectMembers takes an AboutViewModel from the
 * provider and writes it into the activity's viewModel field, which AboutActivity.onCreate needs
 * before it reads the dark-theme setting.
 */
package com.bellatec;

import com.bellatec.viewmodels.about.AboutViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutViewModel> viewModelProvider;

  public AboutActivity_MembersInjector(Provider<AboutViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutViewModel> viewModelProvider) {
    return new AboutActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AboutActivity instance, AboutViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
