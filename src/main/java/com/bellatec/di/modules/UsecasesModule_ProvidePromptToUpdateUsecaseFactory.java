/*
 * Supplies PromptToUpdateUsecase to Dagger by resolving one UpdateInteractor and passing it to
 * UsecasesModule.providePromptToUpdateUsecase. Every get() resolves the interactor anew and calls
 * the module again. A null result from the module becomes a NullPointerException.
 */
package com.bellatec.di.modules;

import com.bellatec.useCases.utility.PromptToUpdateUsecase;
import com.bellatec.utility.UpdateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsecasesModule_ProvidePromptToUpdateUsecaseFactory implements Factory<PromptToUpdateUsecase> {
  private final UsecasesModule module;

  private final Provider<UpdateInteractor> updateInteractorProvider;

  public UsecasesModule_ProvidePromptToUpdateUsecaseFactory(UsecasesModule module,
      Provider<UpdateInteractor> updateInteractorProvider) {
    this.module = module;
    this.updateInteractorProvider = updateInteractorProvider;
  }

  @Override
  public PromptToUpdateUsecase get() {
    // The provider is asked once per call, so whether the interactor is shared depends on that
    // provider's own scoping.
    return providePromptToUpdateUsecase(module, updateInteractorProvider.get());
  }

  public static UsecasesModule_ProvidePromptToUpdateUsecaseFactory create(UsecasesModule module,
      Provider<UpdateInteractor> updateInteractorProvider) {
    return new UsecasesModule_ProvidePromptToUpdateUsecaseFactory(module, updateInteractorProvider);
  }

  public static PromptToUpdateUsecase providePromptToUpdateUsecase(UsecasesModule instance,
      UpdateInteractor updateInteractor) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePromptToUpdateUsecase(updateInteractor));
  }
}
