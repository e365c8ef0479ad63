/*
 * Sets MainActivity's four injected fields from providers passed in at construction. Each call to
 * injectMembers asks every provider for one instance and hands it to a static setter, which writes
 * one field of the activity directly, so those fields must be visible to this package. The static
 * setters can also be called on their own with a ready instance, without the providers.
 */
package com.bellatec;

import com.bellatec.model.dialog.ColorAccuracyAlertDialogModel;
import com.bellatec.model.dialog.TermsOfUseAlertDialogModel;
import com.bellatec.viewmodels.main.BottomNavViewModel;
import com.bellatec.viewmodels.main.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<BottomNavViewModel> bottomNavViewModelProvider;

  private final Provider<ColorAccuracyAlertDialogModel> colorAccuracyAlertDialogModelProvider;

  private final Provider<TermsOfUseAlertDialogModel> termsOfUseModelProvider;

  public MainActivity_MembersInjector(Provider<MainViewModel> viewModelProvider, Provider<BottomNavViewModel> bottomNavViewModelProvider, Provider<ColorAccuracyAlertDialogModel> colorAccuracyAlertDialogModelProvider, Provider<TermsOfUseAlertDialogModel> termsOfUseModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.bottomNavViewModelProvider = bottomNavViewModelProvider;
    this.colorAccuracyAlertDialogModelProvider = colorAccuracyAlertDialogModelProvider;
    this.termsOfUseModelProvider = termsOfUseModelProvider;
  }

  /**
   * The injection graph calls this factory. It only wraps the four providers, so no instance is
   * fetched until injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(Provider<MainViewModel> viewModelProvider, Provider<BottomNavViewModel> bottomNavViewModelProvider, Provider<ColorAccuracyAlertDialogModel> colorAccuracyAlertDialogModelProvider, Provider<TermsOfUseAlertDialogModel> termsOfUseModelProvider) {
    return new MainActivity_MembersInjector(viewModelProvider, bottomNavViewModelProvider, colorAccuracyAlertDialogModelProvider, termsOfUseModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in declaration order: the main view model, the bottom-nav view model, then
    // the two dialog models. Whether each get() returns a new or a shared instance depends on how
    // the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectBottomNavViewModel(instance, bottomNavViewModelProvider.get());
    injectColorAccuracyAlertDialogModel(instance, colorAccuracyAlertDialogModelProvider.get());
    injectTermsOfUseModel(instance, termsOfUseModelProvider.get());
  }

  /**
   * This setter, like the three below, assigns the value exactly as given and does no checks of
   * its own.
   */
  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBottomNavViewModel(MainActivity instance, BottomNavViewModel bottomNavViewModel) {
    instance.bottomNavViewModel = bottomNavViewModel;
  }

  public static void injectColorAccuracyAlertDialogModel(MainActivity instance, ColorAccuracyAlertDialogModel colorAccuracyAlertDialogModel) {
    instance.colorAccuracyAlertDialogModel = colorAccuracyAlertDialogModel;
  }

  public static void injectTermsOfUseModel(MainActivity instance, TermsOfUseAlertDialogModel termsOfUseModel) {
    instance.termsOfUseModel = termsOfUseModel;
  }
}
