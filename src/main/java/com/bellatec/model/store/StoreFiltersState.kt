package com.bellatec.model.store

import androidx.annotation.StringRes
import com.bellatec.R
import com.evdarex.service.dictionary.EvdarexStoreType

/**
 * The store types the store locator shows. Adding or removing a type replaces the list, so a
 * copy() never shares changes with its original.
 */
data class StoreFiltersState(var storeTypesToDisplay: List<EvdarexStoreType>) {

    fun addStoreTypeToDisplay(storeType: EvdarexStoreType) {
        // Adding a type already listed puts it in twice.
        storeTypesToDisplay = storeTypesToDisplay + storeType
    }

    fun removeStoreTypeToDisplay(storeType: EvdarexStoreType) {
        // Removes only the first occurrence, so a type added twice stays shown after one removal.
        storeTypesToDisplay = storeTypesToDisplay - storeType
    }

    /**
     * The analytics value naming the applied filter: both store types, paint stores only or
     * commercial stores only.
     */
    @StringRes
    fun applyFilterAnalyticsParameter(): Int {
        val paint = storeTypesToDisplay.contains(EvdarexStoreType.PAINT_STORE)
        val commercial = storeTypesToDisplay.contains(EvdarexStoreType.COMMERCIAL_STORE)
        // An empty list, with neither type shown, also falls to the commercial value.
        return when {
            paint && commercial -> R.string.analytics_parameter_value_store_filter_all
            paint -> R.string.analytics_parameter_value_store_filter_paint
            else -> R.string.analytics_parameter_value_store_filter_commercial
        }
    }
}
