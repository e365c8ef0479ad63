/*
 * Dagger members injector for PhotoUploadActivity. injectMembers takes a PhotoUploadViewModel from
 * the provider and assigns it to the activity's lateinit field, which onCreate reads right after
 * injecting.
 */
package com.bellatec;

import com.bellatec.viewmodels.PhotoUploadViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoUploadActivity_MembersInjector implements MembersInjector<PhotoUploadActivity> {
  private final Provider<PhotoUploadViewModel> photoUploadViewModelProvider;

  public PhotoUploadActivity_MembersInjector(Provider<PhotoUploadViewModel> photoUploadViewModelProvider) {
    this.photoUploadViewModelProvider = photoUploadViewModelProvider;
  }

  public static MembersInjector<PhotoUploadActivity> create(Provider<PhotoUploadViewModel> photoUploadViewModelProvider) {
    return new PhotoUploadActivity_MembersInjector(photoUploadViewModelProvider);
  }

  @Override
  public void injectMembers(PhotoUploadActivity instance) {
    injectPhotoUploadViewModel(instance, photoUploadViewModelProvider.get());
  }

  /**
   * This is a direct field write, which works because a Kotlin lateinit property exposes its
   * backing field to Java with the setter's visibility.
   */
  public static void injectPhotoUploadViewModel(PhotoUploadActivity instance, PhotoUploadViewModel photoUploadViewModel) {
    instance.photoUploadViewModel = photoUploadViewModel;
  }
}
