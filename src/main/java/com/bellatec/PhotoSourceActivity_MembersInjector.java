/*
 * Dagger members injector for PhotoSourceActivity. It writes a view model taken from its provider
 * into the activity's lateinit viewModel field when injectMembers runs.
 */
package com.bellatec;

import com.bellatec.viewmodels.PhotoSourceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoSourceActivity_MembersInjector implements MembersInjector<PhotoSourceActivity> {
  private final Provider<PhotoSourceViewModel> viewModelProvider;

  public PhotoSourceActivity_MembersInjector(Provider<PhotoSourceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PhotoSourceActivity> create(Provider<PhotoSourceViewModel> viewModelProvider) {
    return new PhotoSourceActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PhotoSourceActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Being static, this can also set the field from an instance a component already holds.
   */
  public static void injectViewModel(PhotoSourceActivity instance, PhotoSourceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
