package com.norvavia.activity;

import com.bellatec.viewmodels.IntroARVideoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroARVideoActivity_MembersInjector implements MembersInjector<IntroARVideoActivity> {
  private final Provider<IntroARVideoViewModel> viewModelProvider;

  public IntroARVideoActivity_MembersInjector(Provider<IntroARVideoViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<IntroARVideoActivity> create(Provider<IntroARVideoViewModel> viewModelProvider) {
    return new IntroARVideoActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(IntroARVideoActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(IntroARVideoActivity instance, IntroARVideoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
