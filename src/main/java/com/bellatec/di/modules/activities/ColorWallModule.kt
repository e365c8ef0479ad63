/*
 * Declares the digital color wall bindings: two selector adapters built directly from a Context,
 * and a view model that takes both adapters. The view model also takes analytics, the color
 * repository and the prompt-to-rate controller. Each adapter method constructs a new adapter on
 * every call. The view model is handed to the store owner's viewModelProvider helper through a
 * lambda.
 */
package com.bellatec.di.modules.activities

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.adapter.ColorWallCollectionSelectorAdapter
import com.bellatec.adapter.ColorWallFamilySelectorAdapter
import com.bellatec.analytics.Analytics
import com.bellatec.promptToRate.PromptToRateController
import com.bellatec.repository.color.ColorRepository
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.DigitalColorWallViewModel
import dagger.Module
import dagger.Provides

@Module
class ColorWallModule {
    @Provides
    fun provideColorWallCollectionSelectorAdapter(context: Context) = ColorWallCollectionSelectorAdapter(context)

    @Provides
    fun provideColorWallFamilySelectorAdapter(context: Context) = ColorWallFamilySelectorAdapter(context)

    @Provides
    fun provideDigitalColorWallViewModel(
        storeOwner: ViewModelStoreOwner,
        analytics: Analytics,
        colorRepository: ColorRepository,
        colorWallAdapter: ColorWallCollectionSelectorAdapter,
        colorFamilyAdapter: ColorWallFamilySelectorAdapter,
        promptToRateController: PromptToRateController
    ): DigitalColorWallViewModel = storeOwner.viewModelProvider {
        // The adapters arrive already built as arguments; the lambda defers only their use in the
        // constructor.
        DigitalColorWallViewModel(analytics, colorRepository, colorWallAdapter, colorFamilyAdapter, promptToRateController)
    }
}
