/*
 * Dagger module that builds PaintViewModel, whose only constructor argument is the user use case,
 * through viewModelProvider on the injected ViewModelStoreOwner.
 */
package com.bellatec.di.modules.activities

import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.useCases.user.GetUserUseCase
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.PaintViewModel
import dagger.Module
import dagger.Provides

@Module
class PaintModule {
    @Provides
    fun providePaintViewModel(storeOwner: ViewModelStoreOwner, getUserUseCase: GetUserUseCase): PaintViewModel =
        storeOwner.viewModelProvider { PaintViewModel(getUserUseCase) }
}
