/*
 * Dagger members injector for ContactUsActivity. injectMembers fetches a ContactUsViewModel from
 * its provider and stores it in the activity's lateinit viewModel, which the click handlers set up
 * in onCreate depend on.
 */
package com.bellatec;

import com.bellatec.viewmodels.ContactUsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<ContactUsViewModel> viewModelProvider;

  public ContactUsActivity_MembersInjector(Provider<ContactUsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ContactUsActivity> create(Provider<ContactUsViewModel> viewModelProvider) {
    return new ContactUsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ContactUsActivity instance, ContactUsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
