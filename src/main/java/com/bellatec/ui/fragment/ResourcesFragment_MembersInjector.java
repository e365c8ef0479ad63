/*
 * Dagger members injector for ResourcesFragment. injectMembers takes a BottomNavViewModel and a
 * ResourcesViewModel from the providers given to create or to the constructor. It writes them into
 * the fragment's lateinit @Inject fields, bottom navigation first. The static inject methods each
 * do one field write and can be called on their own.
 */
package com.bellatec.ui.fragment;

import com.bellatec.viewmodels.ResourcesViewModel;
import com.bellatec.viewmodels.main.BottomNavViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourcesFragment_MembersInjector implements MembersInjector<ResourcesFragment> {
  private final Provider<BottomNavViewModel> bottomNavViewModelProvider;

  private final Provider<ResourcesViewModel> viewModelProvider;

  public ResourcesFragment_MembersInjector(Provider<BottomNavViewModel> bottomNavViewModelProvider, Provider<ResourcesViewModel> viewModelProvider) {
    this.bottomNavViewModelProvider = bottomNavViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ResourcesFragment> create(Provider<BottomNavViewModel> bottomNavViewModelProvider, Provider<ResourcesViewModel> viewModelProvider) {
    return new ResourcesFragment_MembersInjector(bottomNavViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ResourcesFragment instance) {
    // Values are taken from the providers at injection time; whether they are new or shared
    // objects depends on the providers.
    injectBottomNavViewModel(instance, bottomNavViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectBottomNavViewModel(ResourcesFragment instance, BottomNavViewModel bottomNavViewModel) {
    instance.bottomNavViewModel = bottomNavViewModel;
  }

  public static void injectViewModel(ResourcesFragment instance, ResourcesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
