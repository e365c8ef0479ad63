/*
 * Dagger members injector for SocialSharePreviewActivity that keeps a provider for the file helper
 * and one for the share preview view model. injectMembers asks each provider for an instance and
 * writes it straight into the activity's fields. The static inject methods set a single field, so
 * generated components can fill one member without building the whole injector.
 */
package com.bellatec;

import com.bellatec.utility.file.FileHelper;
import com.bellatec.viewmodels.SocialSharePreviewViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialSharePreviewActivity_MembersInjector implements MembersInjector<SocialSharePreviewActivity> {
  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<SocialSharePreviewViewModel> socialSharePreviewViewModelProvider;

  public SocialSharePreviewActivity_MembersInjector(Provider<FileHelper> fileHelperProvider, Provider<SocialSharePreviewViewModel> socialSharePreviewViewModelProvider) {
    this.fileHelperProvider = fileHelperProvider;
    this.socialSharePreviewViewModelProvider = socialSharePreviewViewModelProvider;
  }

  public static MembersInjector<SocialSharePreviewActivity> create(Provider<FileHelper> fileHelperProvider, Provider<SocialSharePreviewViewModel> socialSharePreviewViewModelProvider) {
    return new SocialSharePreviewActivity_MembersInjector(fileHelperProvider, socialSharePreviewViewModelProvider);
  }

  @Override
  public void injectMembers(SocialSharePreviewActivity instance) {
    // The file helper is set first, then the view model; each get() returns whatever the binding
    // provides, a new or a scoped instance.
    injectFileHelper(instance, fileHelperProvider.get());
    injectSocialSharePreviewViewModel(instance, socialSharePreviewViewModelProvider.get());
  }

  public static void injectFileHelper(SocialSharePreviewActivity instance, FileHelper fileHelper) {
    // A direct field write, so the activity's field must stay non-private for this to compile.
    instance.fileHelper = fileHelper;
  }

  public static void injectSocialSharePreviewViewModel(SocialSharePreviewActivity instance, SocialSharePreviewViewModel socialSharePreviewViewModel) {
    instance.socialSharePreviewViewModel = socialSharePreviewViewModel;
  }
}
