/*
 * Holds a working copy of the store filter for a dialog and reports it through LiveData that the
 * view observes. handleState seeds the copy and every indicator, and it must run before any click
 * that reaches storeFilterState. Clicks on the two store containers toggle a store type in the
 * copy and refresh that type's indicator and the apply button. Apply logs an analytics event,
 * posts the edited state and dismisses, while cancel only dismisses.
 */
package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.model.store.StoreFiltersState
import com.evdarex.service.dictionary.EvdarexStoreType

class StoresFilterDialogViewModel (val analytics: Analytics) : ViewModel() {
    val applyFilterStateData = MutableLiveData<StoreFiltersState>()
    val applyButtonStateData = MutableLiveData<Boolean>()
    val paintStoreSelectedIndicatorData = MutableLiveData<Boolean>()
    val commercialStoreSelectedIndicatorData = MutableLiveData<Boolean>()
    val dismissData = MutableLiveData<Boolean>()

    /**
     * Because this is lateinit, reading it before handleState throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storeFilterState: StoreFiltersState

    /**
     * Lets updateStoreFilter find the indicator for the toggled type; a type missing from the map
     * updates no indicator because of the safe call.
     */
    val storeTypeToLiveDataMap: Map<EvdarexStoreType, MutableLiveData<Boolean>> = mapOf(
        EvdarexStoreType.PAINT_STORE to paintStoreSelectedIndicatorData,
        EvdarexStoreType.COMMERCIAL_STORE to commercialStoreSelectedIndicatorData
    )

    fun handleState(state: StoreFiltersState) {
        storeFilterState = state.copy()

        // Apply is enabled only while at least one type is selected, so an empty selection gives
        // false.
        applyButtonStateData.value = storeFilterState.storeTypesToDisplay.isNotEmpty()
        paintStoreSelectedIndicatorData.value =
            storeFilterState.storeTypesToDisplay.contains(EvdarexStoreType.PAINT_STORE)
        commercialStoreSelectedIndicatorData.value =
            storeFilterState.storeTypesToDisplay.contains(EvdarexStoreType.COMMERCIAL_STORE)
    }

    fun handleViewClicked(viewId: Int) {
        when (viewId) {
            R.id.applyButton -> applyFilter()
            // Cancel never sets applyFilterStateData, so the edits are not passed on.
            R.id.cancelButton -> dismissData.value = true
            R.id.paintStoreFilterContainer -> updateStoreFilter(EvdarexStoreType.PAINT_STORE)
            R.id.commercialStoreFilterContainer -> updateStoreFilter(EvdarexStoreType.COMMERCIAL_STORE)
            else -> Unit
        }
    }

    private fun applyFilter() {
        analytics.logEvent(
            R.string.analytics_event_name_store_filter,
            R.string.analytics_parameter_name_store_filter_type,
            storeFilterState.applyFilterAnalyticsParameter()
        )
        // Posting happens before dismissing, so the observer receives the state before the dialog
        // closes.
        applyFilterStateData.value = storeFilterState
        dismissData.value = true
    }

    private fun updateStoreFilter(evdarexStoreType: EvdarexStoreType) {
        // Toggles membership: with PAINT_STORE selected, a click removes it and sets its indicator
        // to false, and if it was the only type, apply becomes disabled.
        if (storeFilterState.storeTypesToDisplay.contains(evdarexStoreType)) {
            storeFilterState.removeStoreTypeToDisplay(evdarexStoreType)
        } else {
            storeFilterState.addStoreTypeToDisplay(evdarexStoreType)
        }

        storeTypeToLiveDataMap[evdarexStoreType]?.value = storeFilterState.storeTypesToDisplay.contains(evdarexStoreType)

        applyButtonStateData.value = storeFilterState.storeTypesToDisplay.isNotEmpty()
    }
}
