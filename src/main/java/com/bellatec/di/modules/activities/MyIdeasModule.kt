/*
 * Dagger module that supplies SavedItemsViewModel, requesting it through a ViewModelStoreOwner
 * rather than a concrete activity, so the graph's binding for that type decides which owner it is
 * tied to.
 */
package com.bellatec.di.modules.activities

import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.analytics.Analytics
import com.bellatec.controller.ColorSyncController
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.repository.user.TokensDataSource
import com.bellatec.repository.user.UserRepository
import com.bellatec.useCases.palettes.GetSavedPalettesUsecase
import com.bellatec.useCases.user.GetUserUseCase
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.SavedItemsViewModel
import dagger.Module
import dagger.Provides

@Module
class MyIdeasModule {
    @Provides
    fun provideSavedItemsViewModel(
        storeOwner: ViewModelStoreOwner,
        analytics: Analytics,
        userRepository: UserRepository,
        paletteRepository: PaletteRepository,
        tokensDataSource: TokensDataSource,
        colorSyncController: ColorSyncController,
        getSavedPalettesUsecase: GetSavedPalettesUsecase,
        getUserUseCase: GetUserUseCase
    ): SavedItemsViewModel = storeOwner.viewModelProvider {
        // Seven of the eight parameters go to the constructor in declaration order, and only
        // storeOwner is kept back as the viewModelProvider receiver. A new dependency has to be
        // added both to the parameter list and to this call.
        SavedItemsViewModel(
            analytics, userRepository, paletteRepository, tokensDataSource,
            colorSyncController, getSavedPalettesUsecase, getUserUseCase
        )
    }
}
