/*
 * Dagger Factory that turns three providers into a PaintAPhotoViewModel by calling
 * PaintAPhotoModule.providePaintAPhotoViewModel. Construction only stores references. Each get
 * call resolves all three providers and calls the module again. The static method performs the
 * same call for callers holding plain objects, and both paths reject a null result by throwing.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.analytics.Analytics;
import com.bellatec.repository.color.ColorRepository;
import com.bellatec.viewmodels.PaintAPhotoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaintAPhotoModule_ProvidePaintAPhotoViewModelFactory implements Factory<PaintAPhotoViewModel> {
  private final PaintAPhotoModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ColorRepository> colorRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public PaintAPhotoModule_ProvidePaintAPhotoViewModelFactory(PaintAPhotoModule module, Provider<FragmentActivity> activityProvider, Provider<ColorRepository> colorRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaintAPhotoViewModel get() {
    // Arguments follow the module method's order: activity, color repository, analytics. The
    // module, not this call, drops the activity and passes the repository and then analytics to
    // the view model.
    return Preconditions.checkNotNullFromProvides(module.providePaintAPhotoViewModel(activityProvider.get(), colorRepositoryProvider.get(), analyticsProvider.get()));
  }

  public static PaintAPhotoModule_ProvidePaintAPhotoViewModelFactory create(PaintAPhotoModule module, Provider<FragmentActivity> activityProvider, Provider<ColorRepository> colorRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new PaintAPhotoModule_ProvidePaintAPhotoViewModelFactory(module, activityProvider, colorRepositoryProvider, analyticsProvider);
  }

  public static PaintAPhotoViewModel providePaintAPhotoViewModel(PaintAPhotoModule instance, FragmentActivity activity, ColorRepository colorRepository, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providePaintAPhotoViewModel(activity, colorRepository, analytics));
  }
}
