/*
 * Keeps the collections list's scroll state and category navigation in a ViewModel and hands both
 * to the view through LiveData. Saving wraps the RecyclerView state in a bundle under one fixed
 * key, and restoring reads that same key back. Back press and resetPersistedPalette remove the
 * persisted palette id from prefs.
 */
package com.bellatec.viewmodels

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bellatec.ColorCollectionsByCategoryActivity
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.model.intentdata.IntentData
import com.bellatec.utility.Constants
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.addExtra
import com.bellatec.utility.createBundle

class ColorCollectionsViewModel(val prefs: BellaTecSharedPrefs_,
                                val analytics: Analytics) : ViewModel() {

    val saveRecyclerViewStateData = MutableLiveData<Bundle?>()
    val restoreRecyclerStateData = MutableLiveData<Parcelable>()
    val startWithIntentData = MutableLiveData<IntentData>()

    fun resetPersistedPalette(shouldReset: Boolean) {
        // With shouldReset false the persisted id is left as it is.
        if (shouldReset) prefs.persistedPaletteId().remove()
    }

    /**
     * A null state still posts, but posts null, so observers see the saved state cleared rather
     * than keeping an old bundle.
     */
    fun saveRecyclerViewState(state: Parcelable?) {
        state?.let {
            val bundle = createBundle()
            bundle.putParcelable(Constants.ExtraKeys.COLOR_COLLECTIONS_MAIN_RECYCLER_VIEW_STATE, it)
            saveRecyclerViewStateData.postValue(bundle)
        } ?: saveRecyclerViewStateData.postValue(null)
    }

    /**
     * Posts nothing when the bundle is null or holds no state under the key, so
     * restoreRecyclerStateData keeps its previous value.
     */
    fun restoreRecyclerStateData(savedState: Bundle?) {
        savedState?.let { recyclerViewState ->
            recyclerViewState.getParcelable<Parcelable>(Constants.ExtraKeys.COLOR_COLLECTIONS_MAIN_RECYCLER_VIEW_STATE)?.let {
                restoreRecyclerStateData.postValue(it)
            }
        }
    }

    fun navigateToColorCollectionsByCategory(categoryId: String?, categoryName: String?) {
        val bundle = createBundle()
        bundle.addExtra(Constants.ExtraKeys.COLOR_COLLECTION_CATEGORY_ID_KEY, categoryId)
        bundle.addExtra(Constants.ExtraKeys.COLOR_COLLECTION_CATEGORY_NAME_KEY, categoryName)
        val intentData = IntentData(ColorCollectionsByCategoryActivity::class.java, bundle, null, null)
        // The event is logged before the navigation is posted, and categoryId is logged even when
        // it is null.
        analytics.logEvent(eventTypeRes = R.string.analytics_event_name_color_collection_see_all,
                           paramNameRes = R.string.analytics_parameter_name_collection_category,
                           paramValue = categoryId)
        startWithIntentData.postValue(intentData)
    }

    fun handleBackPressed() {
        prefs.persistedPaletteId().remove()
        // Clears the saved scroll state the same way a null saveRecyclerViewState call does.
        saveRecyclerViewStateData.postValue(null)
    }
}
