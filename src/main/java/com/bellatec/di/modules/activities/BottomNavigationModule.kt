/*
 * Declares how the bottom-navigation view model is supplied: the injected analytics are captured
 * in a lambda, which the store owner's viewModelProvider helper uses to build the model.
 */
package com.bellatec.di.modules.activities

import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.analytics.Analytics
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.main.BottomNavViewModel
import dagger.Module
import dagger.Provides

@Module
class BottomNavigationModule {
    @Provides
    fun provideBottomNavigationViewModel(storeOwner: ViewModelStoreOwner, analytics: Analytics): BottomNavViewModel =
        storeOwner.viewModelProvider { BottomNavViewModel(analytics) }
}
