/*
 * Supplies SearchColorsViewModel by calling SearchColorsModule.provideSearchColorsViewModel with a
 * store owner, two repositories, analytics and the shared preferences. get() pulls each value from
 * its Provider on every call and passes them in the module's parameter order. The static
 * provideSearchColorsViewModel does the same with values already in hand. Either path rejects a
 * null result through Preconditions.checkNotNullFromProvides, which throws instead of injecting
 * null.
 */
package com.bellatec.di.modules.activities;

import androidx.lifecycle.ViewModelStoreOwner;
import com.bellatec.analytics.Analytics;
import com.bellatec.repository.color.ColorRepository;
import com.bellatec.repository.util.SearchHistoryRepository;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.viewmodels.SearchColorsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchColorsModule_ProvideSearchColorsViewModelFactory implements Factory<SearchColorsViewModel> {
  private final SearchColorsModule module;

  /**
   * The owner that the module passes to viewModelProvider; whatever binds ViewModelStoreOwner in
   * the graph decides which object it is.
   */
  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<ColorRepository> colorRepositoryProvider;

  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BellaTecSharedPrefs_> prefsProvider;

  public SearchColorsModule_ProvideSearchColorsViewModelFactory(SearchColorsModule module, Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<ColorRepository> colorRepositoryProvider, Provider<SearchHistoryRepository> searchHistoryRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<BellaTecSharedPrefs_> prefsProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SearchColorsViewModel get() {
    // All five providers are queried, in the module's parameter order, before the module is
    // entered. None of them is queried lazily from inside the view-model block.
    return Preconditions.checkNotNullFromProvides(module.provideSearchColorsViewModel(storeOwnerProvider.get(), colorRepositoryProvider.get(), searchHistoryRepositoryProvider.get(), analyticsProvider.get(), prefsProvider.get()));
  }

  /**
   * Same as the constructor; the order of the six arguments must match it.
   */
  public static SearchColorsModule_ProvideSearchColorsViewModelFactory create(SearchColorsModule module, Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<ColorRepository> colorRepositoryProvider, Provider<SearchHistoryRepository> searchHistoryRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<BellaTecSharedPrefs_> prefsProvider) {
    return new SearchColorsModule_ProvideSearchColorsViewModelFactory(module, storeOwnerProvider, colorRepositoryProvider, searchHistoryRepositoryProvider, analyticsProvider, prefsProvider);
  }

  public static SearchColorsViewModel provideSearchColorsViewModel(SearchColorsModule instance, ViewModelStoreOwner storeOwner, ColorRepository colorRepository, SearchHistoryRepository searchHistoryRepository, Analytics analytics, BellaTecSharedPrefs_ prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchColorsViewModel(storeOwner, colorRepository, searchHistoryRepository, analytics, prefs));
  }
}
