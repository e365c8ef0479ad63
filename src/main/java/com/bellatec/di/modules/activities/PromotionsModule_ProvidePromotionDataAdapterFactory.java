package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.adapter.PromotionDataAdapter;
import com.bellatec.utility.BellaTecSharedPrefs_;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing is cached. Each get() calls providePromotionDataAdapter with the activity and prefs
 * current at that moment.
 */
public final class PromotionsModule_ProvidePromotionDataAdapterFactory implements Factory<PromotionDataAdapter> {
  private final PromotionsModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<BellaTecSharedPrefs_> prefsProvider;

  public PromotionsModule_ProvidePromotionDataAdapterFactory(PromotionsModule module, Provider<FragmentActivity> activityProvider, Provider<BellaTecSharedPrefs_> prefsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PromotionDataAdapter get() {
    // The activity is resolved before prefs. A null adapter throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePromotionDataAdapter(activityProvider.get(), prefsProvider.get()));
  }

  public static PromotionsModule_ProvidePromotionDataAdapterFactory create(PromotionsModule module, Provider<FragmentActivity> activityProvider, Provider<BellaTecSharedPrefs_> prefsProvider) {
    return new PromotionsModule_ProvidePromotionDataAdapterFactory(module, activityProvider, prefsProvider);
  }

  public static PromotionDataAdapter providePromotionDataAdapter(PromotionsModule instance, FragmentActivity activity, BellaTecSharedPrefs_ prefs) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionDataAdapter(activity, prefs));
  }
}
