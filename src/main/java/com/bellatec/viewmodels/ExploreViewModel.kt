/*
 * Backs the Explore tab with the active promotions, the number of colour collection categories and
 * the intent for opening a promotion. fetchPromotions asks PromotionsRepository through a
 * callback. A null list or a service error posts an empty list, so an observer gets a list either
 * way.
 */
package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.PromotionDetailActivity
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.dtomodels.promotion.SliderModelDTO
import com.bellatec.model.intentdata.IntentData
import com.bellatec.repository.colorcollections.ColorCollectionsRepository
import com.bellatec.repository.promotion.PromotionsRepository
import com.bellatec.repository.promotion.PromotionsRepositoryCallback
import com.bellatec.utility.addExtra
import com.bellatec.utility.createBundle

/**
 * The Explore tab: the active promotions and the entry cards' data.
 */
class ExploreViewModel(
    private val analytics: Analytics,
    private val promotionsRepository: PromotionsRepository,
    private val colorCollectionsRepository: ColorCollectionsRepository
) : ViewModel() {

    val promotions = MutableLiveData<List<SliderModelDTO>>()

    fun fetchPromotions() {
        promotionsRepository.getActivePromotions(object : PromotionsRepositoryCallback {
            override fun onPromotionsAvailable(list: List<SliderModelDTO>?) {
                // postValue, since the repository may call back off the main thread.
                promotions.postValue(list ?: emptyList())
            }

            // Single-promotion results don't apply to this list.
            override fun onPromotionAvailable(promotion: SliderModelDTO?) {}

            override fun onServiceError(exception: Exception?) {
                promotions.postValue(emptyList())
            }
        })
    }

    /**
     * Reads the repository synchronously on each call.
     */
    fun colorCollectionCategoryCount() = colorCollectionsRepository.colorCollectionCategories.size

    /** Opens the promotion at this index of the active promotions. */
    fun promotionIntentData(index: Int): IntentData {
        analytics.logEvent(R.string.analytics_event_name_promotion_select)
        // Only the index goes into the extras; the selection event is logged each time this intent
        // is built.
        val extras = createBundle().apply { addExtra(PromotionDetailActivity.PROMOTION_INDEX_KEY, index) }
        return IntentData(PromotionDetailActivity::class.java, extras)
    }

    override fun onCleared() {
        // Closes the repository's connections when the ViewModel is cleared.
        promotionsRepository.cleanUpConnections()
    }
}
