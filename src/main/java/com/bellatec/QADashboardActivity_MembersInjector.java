/*
 * Dagger members injector for QADashboardActivity. Each injectMembers call asks the provider for a
 * QADashboardViewModel and stores it in the activity's lateinit viewModel field.
 */
package com.bellatec;

import com.bellatec.viewmodels.about.QADashboardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QADashboardActivity_MembersInjector implements MembersInjector<QADashboardActivity> {
  private final Provider<QADashboardViewModel> viewModelProvider;

  public QADashboardActivity_MembersInjector(Provider<QADashboardViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QADashboardActivity> create(Provider<QADashboardViewModel> viewModelProvider) {
    return new QADashboardActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(QADashboardActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the Kotlin lateinit property's backing field, which Java sees as a public field.
   */
  public static void injectViewModel(QADashboardActivity instance, QADashboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
