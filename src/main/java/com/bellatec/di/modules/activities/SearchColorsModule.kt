/*
 * Binds SearchColorsViewModel. The four dependencies are captured by a block that builds the view
 * model, and that block is passed to the store owner's viewModelProvider instead of being returned
 * directly.
 */
package com.bellatec.di.modules.activities

import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.analytics.Analytics
import com.bellatec.repository.color.ColorRepository
import com.bellatec.repository.util.SearchHistoryRepository
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.SearchColorsViewModel
import dagger.Module
import dagger.Provides

@Module
class SearchColorsModule {
    @Provides
    fun provideSearchColorsViewModel(
        storeOwner: ViewModelStoreOwner,
        colorRepository: ColorRepository,
        searchHistoryRepository: SearchHistoryRepository,
        analytics: Analytics,
        prefs: BellaTecSharedPrefs_
    ): SearchColorsViewModel = storeOwner.viewModelProvider {
        // The arguments here are the ones injected for this provide call.
        SearchColorsViewModel(colorRepository, searchHistoryRepository, analytics, prefs)
    }
}
