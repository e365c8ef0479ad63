/*
 * Turns IndependentViewModule.provideImageSaveViewModel into a Factory of ImageSaverViewModel. The
 * module, an activity provider and a ColorRepository provider are stored at construction. get()
 * resolves both providers in that order and forwards them to the module method, then rejects a
 * null result. The static helper does the same without providers.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.repository.color.ColorRepository;
import com.bellatec.viewmodels.ImageSaverViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndependentViewModule_ProvideImageSaveViewModelFactory implements Factory<ImageSaverViewModel> {
  private final IndependentViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ColorRepository> colorRepositoryProvider;

  public IndependentViewModule_ProvideImageSaveViewModelFactory(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<ColorRepository> colorRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
  }

  @Override
  public ImageSaverViewModel get() {
    // Java evaluates the arguments left to right, so the activity is obtained before the
    // repository; if either provider throws, the module method is never called.
    return Preconditions.checkNotNullFromProvides(module.provideImageSaveViewModel(activityProvider.get(), colorRepositoryProvider.get()));
  }

  public static IndependentViewModule_ProvideImageSaveViewModelFactory create(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<ColorRepository> colorRepositoryProvider) {
    return new IndependentViewModule_ProvideImageSaveViewModelFactory(module, activityProvider, colorRepositoryProvider);
  }

  public static ImageSaverViewModel provideImageSaveViewModel(IndependentViewModule instance, FragmentActivity activity, ColorRepository colorRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageSaveViewModel(activity, colorRepository));
  }
}
