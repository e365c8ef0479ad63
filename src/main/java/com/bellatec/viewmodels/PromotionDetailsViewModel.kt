/*
 * Both fetch paths share one repository callback: a found promotion is posted to promotion, while
 * a missing one or a service error posts error. For a coupon, fetchBarcode looks up the barcode
 * program and asks the repository for the coupon. It then downloads the coupon's image on a worker
 * thread before posting it to barcode. All results arrive through postValue, so they can come from
 * any thread.
 */
package com.bellatec.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.analytics.AppsFlyerAnalytics
import com.bellatec.dtomodels.dictionary.PromotionDynamicElementType
import com.bellatec.dtomodels.promotion.SliderModelDTO
import com.bellatec.repository.colorcollections.ColorCollectionsRepository
import com.bellatec.repository.promotion.PromotionalCouponsDataCallback
import com.bellatec.repository.promotion.PromotionsRepository
import com.bellatec.repository.promotion.PromotionsRepositoryCallback
import com.braririx.vibes.HTTPBitmapExtractor
import com.evdarex.service.model.RevTraxCouponResponse
import kotlin.concurrent.thread

/**
 * One promotion or coupon, found by its index among the active promotions (Explore) or by the
 * coupon's program id (deep link, push); a coupon's barcode image comes from RevTrax.
 */
class PromotionDetailsViewModel(
    private val analytics: Analytics,
    private val appsFlyerAnalytics: AppsFlyerAnalytics,
    private val promotionsRepository: PromotionsRepository,
    colorCollectionsRepository: ColorCollectionsRepository
) : ViewModel() {

    val promotion = MutableLiveData<SliderModelDTO?>()
    val error = MutableLiveData<Boolean>()
    val barcode = MutableLiveData<Bitmap>()

    private val callback = object : PromotionsRepositoryCallback {
        // This screen only asks for single promotions, so a list answer is ignored.
        override fun onPromotionsAvailable(promotions: List<SliderModelDTO>?) {}

        override fun onPromotionAvailable(found: SliderModelDTO?) {
            // A null result is treated like a service error, so the screen shows the error state
            // rather than an empty promotion.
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

    /** The barcode of the promotion's coupon program, if it has one, for the user with the RevTrax ids given. */
    fun fetchBarcode(promotion: SliderModelDTO, merchantId: String, affiliateId: String, userId: String) {
        // Only the first dynamic element of type BARCODE counts. With no such element, no dynamic
        // elements at all, or a null programId, the method returns without a request.
        val programId = promotion.dynamicElementsModel.orEmpty()
            .firstOrNull { it.deserializedDynamicType == PromotionDynamicElementType.BARCODE }?.programId ?: return
        promotionsRepository.fetchBarcodeImageUrl(merchantId, affiliateId, programId, userId, object : PromotionalCouponsDataCallback {
            override fun onPromoCouponDataAvailable(coupon: RevTraxCouponResponse) {
                // The image download runs on a new thread, off the main thread. Because postValue
                // returns Unit, the elvis branch runs only when no bitmap was returned, not after
                // a successful post.
                thread { HTTPBitmapExtractor().getBitmapFrom(coupon.mobileImageUrl)?.let(barcode::postValue) ?: error.postValue(true) }
            }

            override fun onPromoCouponServiceError(throwable: Throwable) = error.postValue(true)
        })
    }

    override fun onCleared() {
        promotionsRepository.cleanUpConnections()
    }
}
