/*
 * Supplies a UGCRepository built by PhotoUploadModule.providesUGCRepository from a Context taken
 * from its provider. The context is read on every get call and the module is asked for a
 * repository each time, so reusing one repository has to be arranged outside this class. A null
 * return from the module throws in both get and the static method.
 */
package com.bellatec.di.modules.activities;

import android.content.Context;
import com.bellatec.repository.ugc.UGCRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoUploadModule_ProvidesUGCRepositoryFactory implements Factory<UGCRepository> {
  private final PhotoUploadModule module;

  private final Provider<Context> contextProvider;

  public PhotoUploadModule_ProvidesUGCRepositoryFactory(PhotoUploadModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UGCRepository get() {
    return Preconditions.checkNotNullFromProvides(module.providesUGCRepository(contextProvider.get()));
  }

  public static PhotoUploadModule_ProvidesUGCRepositoryFactory create(PhotoUploadModule module, Provider<Context> contextProvider) {
    return new PhotoUploadModule_ProvidesUGCRepositoryFactory(module, contextProvider);
  }

  public static UGCRepository providesUGCRepository(PhotoUploadModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesUGCRepository(context));
  }
}
