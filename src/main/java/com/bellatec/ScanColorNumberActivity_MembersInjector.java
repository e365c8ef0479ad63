/*
 * Dagger members injector for ScanColorNumberActivity. create wraps the view-model provider, and
 * injectMembers fetches an instance and assigns it through injectScanColorNumberViewModel.
 */
package com.bellatec;

import com.bellatec.viewmodels.ScanColorNumberViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanColorNumberActivity_MembersInjector implements MembersInjector<ScanColorNumberActivity> {
  private final Provider<ScanColorNumberViewModel> scanColorNumberViewModelProvider;

  public ScanColorNumberActivity_MembersInjector(Provider<ScanColorNumberViewModel> scanColorNumberViewModelProvider) {
    this.scanColorNumberViewModelProvider = scanColorNumberViewModelProvider;
  }

  public static MembersInjector<ScanColorNumberActivity> create(Provider<ScanColorNumberViewModel> scanColorNumberViewModelProvider) {
    return new ScanColorNumberActivity_MembersInjector(scanColorNumberViewModelProvider);
  }

  @Override
  public void injectMembers(ScanColorNumberActivity instance) {
    // Must run before onCreate wires the find button and observes foundColor, because both read
    // this lateinit field.
    injectScanColorNumberViewModel(instance, scanColorNumberViewModelProvider.get());
  }

  /**
   * Static, so it can also set the field from an instance a component already holds.
   */
  public static void injectScanColorNumberViewModel(ScanColorNumberActivity instance, ScanColorNumberViewModel scanColorNumberViewModel) {
    instance.scanColorNumberViewModel = scanColorNumberViewModel;
  }
}
