/*
 * Dagger module for the promotion screens. It supplies a PromotionDataAdapter built directly from
 * the activity and shared preferences, and a PromotionDetailsViewModel built through
 * viewModelProvider on a ViewModelStoreOwner.
 */
package com.bellatec.di.modules.activities

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.adapter.PromotionDataAdapter
import com.bellatec.analytics.Analytics
import com.bellatec.analytics.AppsFlyerAnalytics
import com.bellatec.repository.colorcollections.ColorCollectionsRepository
import com.bellatec.repository.promotion.PromotionsRepository
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.PromotionDetailsViewModel
import dagger.Module
import dagger.Provides

@Module
class PromotionsModule {
    /**
     * No return type is written, so the binding's type is the inferred PromotionDataAdapter.
     * Unlike the view model below, this body constructs a new adapter on every call and involves
     * no view model store.
     */
    @Provides
    fun providePromotionDataAdapter(activity: FragmentActivity, prefs: BellaTecSharedPrefs_) =
        PromotionDataAdapter(activity, prefs)

    @Provides
    fun providePromotionsDetailsViewModel(
        storeOwner: ViewModelStoreOwner,
        analytics: Analytics,
        appsFlyerAnalytics: AppsFlyerAnalytics,
        promotionsRepository: PromotionsRepository,
        colorCollectionsRepository: ColorCollectionsRepository
    ): PromotionDetailsViewModel = storeOwner.viewModelProvider {
        PromotionDetailsViewModel(analytics, appsFlyerAnalytics, promotionsRepository, colorCollectionsRepository)
    }
}
