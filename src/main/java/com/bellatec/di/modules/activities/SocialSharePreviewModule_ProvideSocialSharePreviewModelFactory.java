/*
 * Produces a SocialSharePreviewViewModel through SocialSharePreviewModule from a store owner,
 * analytics, palette and color repositories, and a SocialShareDialog. The factory stores five
 * providers and the module. get() resolves them left to right and forwards the results; a null
 * from the module is rejected. The static proxy is the same call without providers, for callers
 * holding ready instances.
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;

import com.bellatec.analytics.Analytics;
import com.bellatec.repository.color.ColorRepository;
import com.bellatec.repository.palette.PaletteRepository;
import com.bellatec.utility.SocialShareDialog;
import com.bellatec.viewmodels.SocialSharePreviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialSharePreviewModule_ProvideSocialSharePreviewModelFactory implements Factory<SocialSharePreviewViewModel> {
  private final SocialSharePreviewModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PaletteRepository> paletteRepositoryProvider;

  private final Provider<ColorRepository> colorRepositoryProvider;

  /**
   * Any Provider<SocialShareDialog> fits here, including
   * SocialSharePreviewModule_ProvideSocialShareDialogFactory, because every Dagger Factory is a
   * Provider. In that case the dialog is built only when this factory's get() runs, not when this
   * factory is constructed.
   */
  private final Provider<SocialShareDialog> socialShareDialogProvider;

  /**
   * The argument order is store owner, analytics, palette repository, color repository, dialog;
   * create() and both module calls follow it.
   */
  public SocialSharePreviewModule_ProvideSocialSharePreviewModelFactory(
      SocialSharePreviewModule module, Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PaletteRepository> paletteRepositoryProvider,
      Provider<ColorRepository> colorRepositoryProvider,
      Provider<SocialShareDialog> socialShareDialogProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.analyticsProvider = analyticsProvider;
    this.paletteRepositoryProvider = paletteRepositoryProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
    this.socialShareDialogProvider = socialShareDialogProvider;
  }

  @Override
  public SocialSharePreviewViewModel get() {
    // The dialog provider is queried last, so if an earlier provider throws, no dialog gets built
    // for this request.
    return Preconditions.checkNotNullFromProvides(module.provideSocialSharePreviewModel(storeOwnerProvider.get(), analyticsProvider.get(), paletteRepositoryProvider.get(), colorRepositoryProvider.get(), socialShareDialogProvider.get()));
  }

  public static SocialSharePreviewModule_ProvideSocialSharePreviewModelFactory create(SocialSharePreviewModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PaletteRepository> paletteRepositoryProvider,
      Provider<ColorRepository> colorRepositoryProvider,
      Provider<SocialShareDialog> socialShareDialogProvider) {
    return new SocialSharePreviewModule_ProvideSocialSharePreviewModelFactory(module, storeOwnerProvider, analyticsProvider, paletteRepositoryProvider, colorRepositoryProvider, socialShareDialogProvider);
  }

  /** Proxies {@link SocialSharePreviewModule#provideSocialSharePreviewModel(ViewModelStoreOwner store, Analytics analytics, PaletteRepository paletteRepository, ColorRepository colorRepository, SocialShareDialog socialShareDialog)}. */
  public static SocialSharePreviewViewModel provideSocialSharePreviewModel(
      SocialSharePreviewModule instance, ViewModelStoreOwner store, Analytics analytics,
      PaletteRepository paletteRepository, ColorRepository colorRepository,
      SocialShareDialog socialShareDialog) {
    // Passing null for any argument is not checked here; only the module's return value goes
    // through the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialSharePreviewModel(store, analytics, paletteRepository, colorRepository, socialShareDialog));
  }
}
