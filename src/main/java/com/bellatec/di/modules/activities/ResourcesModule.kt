/*
 * Dagger module that builds ResourcesViewModel from shared preferences and the user use case, in
 * that order, through viewModelProvider on the injected ViewModelStoreOwner.
 */
package com.bellatec.di.modules.activities

import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.useCases.user.GetUserUseCase
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.ResourcesViewModel
import dagger.Module
import dagger.Provides

@Module
class ResourcesModule {
    @Provides
    fun provideResourcesViewModel(storeOwner: ViewModelStoreOwner, prefs: BellaTecSharedPrefs_, getUserUseCase: GetUserUseCase): ResourcesViewModel =
        storeOwner.viewModelProvider { ResourcesViewModel(prefs, getUserUseCase) }
}
