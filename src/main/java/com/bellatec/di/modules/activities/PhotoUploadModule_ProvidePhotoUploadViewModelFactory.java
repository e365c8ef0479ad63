/*
 * Builds a PhotoUploadViewModel by resolving five providers (activity, analytics, palette
 * repository, UGC repository, connectivity helper) and handing the results to
 * PhotoUploadModule.providePhotoUploadViewModel. The constructor and create only capture the
 * module and the providers. Each get call resolves every provider again and invokes the module,
 * throwing if it returns null. The static providePhotoUploadViewModel runs the same null-checked
 * call on objects the caller already has.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.analytics.Analytics;
import com.bellatec.repository.palette.PaletteRepository;
import com.bellatec.repository.ugc.UGCRepository;
import com.bellatec.utility.connectivity.ConnectivityHelper;
import com.bellatec.viewmodels.PhotoUploadViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoUploadModule_ProvidePhotoUploadViewModelFactory implements Factory<PhotoUploadViewModel> {
  private final PhotoUploadModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PaletteRepository> paletteRepositoryProvider;

  /**
   * The UGC repository comes through a provider like the other dependencies. PhotoUploadModule
   * also builds a UGCRepository from a Context in a separate factory, and the component decides
   * whether that binding feeds this provider.
   */
  private final Provider<UGCRepository> ugcRepositoryProvider;

  private final Provider<ConnectivityHelper> connectivityHelperProvider;

  public PhotoUploadModule_ProvidePhotoUploadViewModelFactory(PhotoUploadModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<PaletteRepository> paletteRepositoryProvider, Provider<UGCRepository> ugcRepositoryProvider, Provider<ConnectivityHelper> connectivityHelperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.paletteRepositoryProvider = paletteRepositoryProvider;
    this.ugcRepositoryProvider = ugcRepositoryProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
  }

  @Override
  public PhotoUploadViewModel get() {
    // Java evaluates these arguments left to right, in the module method's parameter order. If one
    // provider throws, the providers after it are not called and the module method never runs.
    return Preconditions.checkNotNullFromProvides(module.providePhotoUploadViewModel(activityProvider.get(), analyticsProvider.get(), paletteRepositoryProvider.get(), ugcRepositoryProvider.get(), connectivityHelperProvider.get()));
  }

  public static PhotoUploadModule_ProvidePhotoUploadViewModelFactory create(PhotoUploadModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<PaletteRepository> paletteRepositoryProvider, Provider<UGCRepository> ugcRepositoryProvider, Provider<ConnectivityHelper> connectivityHelperProvider) {
    return new PhotoUploadModule_ProvidePhotoUploadViewModelFactory(module, activityProvider, analyticsProvider, paletteRepositoryProvider, ugcRepositoryProvider, connectivityHelperProvider);
  }

  public static PhotoUploadViewModel providePhotoUploadViewModel(PhotoUploadModule instance, FragmentActivity activity, Analytics analytics, PaletteRepository paletteRepository, UGCRepository ugcRepository, ConnectivityHelper connectivityHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePhotoUploadViewModel(activity, analytics, paletteRepository, ugcRepository, connectivityHelper));
  }
}
