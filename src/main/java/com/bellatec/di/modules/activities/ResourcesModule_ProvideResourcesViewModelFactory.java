/*
 * Factory that feeds a ViewModelStoreOwner, the shared preferences and a GetUserUseCase from their
 * providers into ResourcesModule.provideResourcesViewModel. The constructor and create just keep
 * references. Get resolves all three providers on each call and throws if the module method
 * returns null. The static provideResourcesViewModel repeats that null-checked call for callers
 * that already hold the three objects.
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;
import com.bellatec.useCases.user.GetUserUseCase;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.viewmodels.ResourcesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideResourcesViewModelFactory implements Factory<ResourcesViewModel> {
  private final ResourcesModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<BellaTecSharedPrefs_> prefsProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public ResourcesModule_ProvideResourcesViewModelFactory(ResourcesModule module, Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<BellaTecSharedPrefs_> prefsProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.prefsProvider = prefsProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public ResourcesViewModel get() {
    // The order is owner, prefs, then use case, to match the module method. The owner is used only
    // as the viewModelProvider receiver, while prefs and the use case become constructor
    // arguments.
    return Preconditions.checkNotNullFromProvides(module.provideResourcesViewModel(storeOwnerProvider.get(), prefsProvider.get(), getUserUseCaseProvider.get()));
  }

  public static ResourcesModule_ProvideResourcesViewModelFactory create(ResourcesModule module, Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<BellaTecSharedPrefs_> prefsProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new ResourcesModule_ProvideResourcesViewModelFactory(module, storeOwnerProvider, prefsProvider, getUserUseCaseProvider);
  }

  public static ResourcesViewModel provideResourcesViewModel(ResourcesModule instance, ViewModelStoreOwner storeOwner, BellaTecSharedPrefs_ prefs, GetUserUseCase getUserUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesViewModel(storeOwner, prefs, getUserUseCase));
  }
}
