/*
 * Supplies the stores filter dialog's view model, built with analytics alone inside a block passed
 * to the store owner's viewModelProvider.
 */
package com.bellatec.di.modules.activities

import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.analytics.Analytics
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.StoresFilterDialogViewModel
import dagger.Module
import dagger.Provides

@Module
class StoreFilterModule {
    @Provides
    fun provideStoreFilterDialogViewModel(store: ViewModelStoreOwner, analytics: Analytics): StoresFilterDialogViewModel =
        store.viewModelProvider { StoresFilterDialogViewModel(analytics) }
}
