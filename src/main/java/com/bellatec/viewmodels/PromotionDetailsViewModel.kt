package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.analytics.AppsFlyerAnalytics
import com.bellatec.dtomodels.promotion.SliderModelDTO
import com.bellatec.repository.colorcollections.ColorCollectionsRepository
import com.bellatec.repository.promotion.PromotionsRepository
import com.bellatec.repository.promotion.PromotionsRepositoryCallback

/**
 * One promotion or coupon, found by its index among the active promotions (Explore) or by the
 * coupon's program id (deep link, push).
 */
class PromotionDetailsViewModel(
    private val analytics: Analytics,
    private val appsFlyerAnalytics: AppsFlyerAnalytics,
    private val promotionsRepository: PromotionsRepository,
    colorCollectionsRepository: ColorCollectionsRepository
) : ViewModel() {

    val promotion = MutableLiveData<SliderModelDTO?>()
    val error = MutableLiveData<Boolean>()

    private val callback = object : PromotionsRepositoryCallback {
        override fun onPromotionsAvailable(promotions: List<SliderModelDTO>?) {}

        override fun onPromotionAvailable(found: SliderModelDTO?) {
            if (found == null) error.postValue(true) else promotion.postValue(found)
        }

        override fun onServiceError(exception: Exception?) {
            error.postValue(true)
        }
    }

    fun fetchPromotion(index: Int) {
        analytics.logEvent(R.string.analytics_event_name_promotion_detail)
        promotionsRepository.getActivePromotion(index, callback)
    }

    fun fetchCoupon(programId: String) {
        analytics.logEvent(R.string.analytics_event_name_promotion_detail)
        appsFlyerAnalytics.logEvent(R.string.appsflyer_coupon_tag)
        promotionsRepository.getCouponById(programId, callback)
    }

    override fun onCleared() {
        promotionsRepository.cleanUpConnections()
    }
}
