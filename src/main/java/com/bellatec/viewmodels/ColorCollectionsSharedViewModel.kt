/*
 * Loads colour collection categories, the collections of one category and one collection's details
 * from ColorCollectionsRepository into LiveData that the screens observe, and posts navigation and
 * analytics requests. Every fetch goes through load. load runs the repository call synchronously
 * on the calling thread. It sends a RuntimeException to colorCollectionErrorData instead of the
 * target. So a failed fetch leaves the target's earlier value in place.
 */
package com.bellatec.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.ColorCollectionDetailsActivity
import com.bellatec.analytics.Analytics
import com.bellatec.model.colorcollections.ColorCollection
import com.bellatec.model.colorcollections.ColorCollectionCategory
import com.bellatec.model.intentdata.IntentData
import com.bellatec.repository.colorcollections.ColorCollectionsRepository
import com.bellatec.utility.addExtra
import com.bellatec.utility.createBundle

/** Colour collections, their categories and details, shared by the collection screens and the colour bar. */
class ColorCollectionsSharedViewModel(
    val analytics: Analytics,
    val colorCollectionsRepository: ColorCollectionsRepository
) : ViewModel() {
    val colorCollectionCategories = MutableLiveData<List<ColorCollectionCategory>>()
    val colorCollectionsByCategory = MutableLiveData<List<ColorCollection>>()
    val colorCollectionData = MutableLiveData<ColorCollection?>()
    val colorCollectionErrorData = MutableLiveData<Throwable>()
    @JvmField
    val startActivityWith = MutableLiveData<IntentData>()
    @JvmField
    val startWithIntentData = MutableLiveData<IntentData>()

    /**
     * Stores block's result with setValue, so callers must be on the main thread. Only
     * RuntimeException is caught; other throwables pass through to the caller.
     */
    private inline fun <T> load(target: MutableLiveData<T>, block: () -> T) {
        try {
            target.value = block()
        } catch (e: RuntimeException) {
            colorCollectionErrorData.value = e
        }
    }

    fun fetchAllColorCollections() = load(colorCollectionCategories) { colorCollectionsRepository.colorCollectionCategories }

    /**
     * A null category id reaches the repository as an empty string.
     */
    fun fetchColorCollectionsByCategory(categoryId: String?) =
        load(colorCollectionsByCategory) { colorCollectionsRepository.getColorCollectionsByCategory(categoryId.orEmpty()) }

    /** An unknown id is reported on colorCollectionErrorData. */
    fun fetchColorCollectionDetails(collectionId: String?) = load(colorCollectionData) {
        // A null id is looked up as an empty string. A null result is turned into an exception
        // that load catches, so colorCollectionData keeps its previous value instead of becoming
        // null.
        colorCollectionsRepository.getColorCollection(collectionId.orEmpty())
            ?: throw IllegalArgumentException("no colour collection $collectionId")
    }

    fun navigateToColorCollectionDetails(collectionId: String?) {
        val bundle = createBundle()
        bundle.addExtra(COLOR_COLLECTION_ID_KEY, collectionId)
        // Uses postValue, so this works from any thread. The collection id goes into the extras
        // under COLOR_COLLECTION_ID_KEY.
        startWithIntentData.postValue(IntentData(ColorCollectionDetailsActivity::class.java, bundle, null, null))
    }

    fun logEventWithParameter(@StringRes eventRes: Int, @StringRes paramNameRes: Int, paramValue: Any?) {
        analytics.logEvent(eventRes, paramNameRes, paramValue)
    }

    companion object {
        /**
         * Extra key under which navigateToColorCollectionDetails stores the collection id.
         */
        const val COLOR_COLLECTION_ID_KEY = "com.bellatec.COLOR_COLLECTION_ID_KEY"
    }
}
