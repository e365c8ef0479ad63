/*
 * Factory that obtains a ViewModelStoreOwner and a GetUserUseCase from providers and passes them
 * to PaintModule.providePaintViewModel. Nothing is resolved until get is called, and each call
 * resolves both providers again. Reuse of one view model therefore depends on the module method
 * and on the bindings behind the providers. A null from the module method raises an exception in
 * both get and the static variant.
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;
import com.bellatec.useCases.user.GetUserUseCase;
import com.bellatec.viewmodels.PaintViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaintModule_ProvidePaintViewModelFactory implements Factory<PaintViewModel> {
  private final PaintModule module;

  /**
   * Supplies the owner that the module uses as the viewModelProvider receiver; the owner is not
   * passed into PaintViewModel itself.
   */
  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public PaintModule_ProvidePaintViewModelFactory(PaintModule module, Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public PaintViewModel get() {
    return Preconditions.checkNotNullFromProvides(module.providePaintViewModel(storeOwnerProvider.get(), getUserUseCaseProvider.get()));
  }

  public static PaintModule_ProvidePaintViewModelFactory create(PaintModule module, Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new PaintModule_ProvidePaintViewModelFactory(module, storeOwnerProvider, getUserUseCaseProvider);
  }

  public static PaintViewModel providePaintViewModel(PaintModule instance, ViewModelStoreOwner storeOwner, GetUserUseCase getUserUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePaintViewModel(storeOwner, getUserUseCase));
  }
}
