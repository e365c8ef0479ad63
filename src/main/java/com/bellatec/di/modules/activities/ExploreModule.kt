/*
 * Supplies the explore view model by capturing analytics and the promotions and color-collections
 * repositories in a lambda. The store owner's viewModelProvider helper uses that lambda when it
 * needs to build the model.
 */
package com.bellatec.di.modules.activities

import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.analytics.Analytics
import com.bellatec.repository.colorcollections.ColorCollectionsRepository
import com.bellatec.repository.promotion.PromotionsRepository
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.ExploreViewModel
import dagger.Module
import dagger.Provides

@Module
class ExploreModule {
    @Provides
    fun provideExploreViewModel(
        storeOwner: ViewModelStoreOwner,
        analytics: Analytics,
        promotionsRepository: PromotionsRepository,
        colorCollectionsRepository: ColorCollectionsRepository
    ): ExploreViewModel = storeOwner.viewModelProvider {
        ExploreViewModel(analytics, promotionsRepository, colorCollectionsRepository)
    }
}
