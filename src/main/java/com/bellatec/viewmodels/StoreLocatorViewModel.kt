/*
 * Runs store searches for the locator screen. Each search is kept as lastSearch so that
 * applyFilter can run it again. load subscribes on the io scheduler and delivers on the main
 * thread. It publishes loading, results or an error through LiveData. On arrival, results are
 * filtered by the filter's store types, and a new result set clears the selected store.
 */
package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.model.store.StoreFiltersState
import com.bellatec.repository.stores.StoreRepository
import com.bellatec.utility.BellaTecSharedPrefs_
import com.evdarex.service.dictionary.EvdarexStoreType
import com.evdarex.service.model.StoreDTO
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Finds stores by zip code or around a point, of the store types the filter lets through. */
class StoreLocatorViewModel(
    private val analytics: Analytics,
    @Suppress("unused") private val prefs: BellaTecSharedPrefs_,
    private val storeRepository: StoreRepository
) : ViewModel() {

    val storesData = MutableLiveData<List<StoreDTO>>()
    val selectedStoreData = MutableLiveData<StoreDTO?>()
    val loadingData = MutableLiveData<Boolean>()
    val errorData = MutableLiveData<Boolean>()

    var filterState = StoreFiltersState(EvdarexStoreType.values().toList())
        private set

    private var lastSearch: (() -> Unit)? = null
    private val disposables = CompositeDisposable()

    fun searchByZip(zip: String) {
        // The lambda reads filterState when it runs, so a rerun after applyFilter sends the
        // current store types with the zip.
        lastSearch = { load(storeRepository.getStoresWithZip(zip.trim(), filterState.storeTypesToDisplay)) }
        lastSearch?.invoke()
        analytics.logEvent(R.string.analytics_event_name_store_search)
    }

    fun searchByLocation(latitude: Double, longitude: Double) {
        // This request takes no store types; here only load's filter applies them.
        lastSearch = { load(storeRepository.getStoresWithCoordinates(latitude, longitude)) }
        lastSearch?.invoke()
    }

    /** Searches around the middle of the stores shown (the area the "map" shows). */
    fun searchThisArea() {
        val stores = storesData.value.orEmpty()
        if (stores.isNotEmpty()) {
            // The centre is the plain mean: stores at latitudes 10 and 20 give 15. Nothing is
            // searched when no stores are shown.
            searchByLocation(stores.map { it.latitude }.average(), stores.map { it.longitude }.average())
        }
    }

    fun applyFilter(state: StoreFiltersState) {
        filterState = state
        // With no search made yet, a new filter is only stored.
        lastSearch?.invoke()
    }

    fun selectStore(store: StoreDTO?) {
        selectedStoreData.value = store
    }

    private fun load(request: Observable<List<StoreDTO>>) {
        loadingData.value = true
        val types = filterState.storeTypesToDisplay.map { it.name }
        disposables.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stores ->
                loadingData.value = false
                // Clears the selection so that it never points at a store from an earlier result
                // set.
                selectedStoreData.value = null
                // Stores with no type are kept; any other store must match the name of a type the
                // filter displays.
                storesData.value = stores.filter { it.storeType == null || it.storeType in types }
            }, {
                loadingData.value = false
                errorData.value = true
            }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
