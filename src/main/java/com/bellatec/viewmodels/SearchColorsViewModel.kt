/*
 * Backs the colour search screen. Results of colorRepository.searchColors arrive through its
 * callback into colorSearchCallResults, and the recent-search history is read and changed through
 * SearchHistoryRepository on demand. Each search's subscription goes into one CompositeDisposable,
 * which is cleared with the view model.
 */
package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.model.color.ColorSearchCallResult
import com.bellatec.repository.color.ColorRepository
import com.bellatec.repository.util.SearchHistoryRepository
import com.bellatec.utility.BellaTecSharedPrefs_
import io.reactivex.disposables.CompositeDisposable

/** Colour search by name or number, with the recent-search history. */
class SearchColorsViewModel(
    val colorRepository: ColorRepository,
    val searchHistoryRepository: SearchHistoryRepository,
    val analytics: Analytics,
    val prefs: BellaTecSharedPrefs_
) : ViewModel() {
    val recentSearches = MutableLiveData<List<String>>()
    val colorSearchCallResults = MutableLiveData<ColorSearchCallResult>()
    private val disposables = CompositeDisposable()

    fun fetchRecentSearches() {
        // Reads the history once, so later changes show only after another call.
        recentSearches.value = searchHistoryRepository.recentSearches
    }

    fun searchColors(query: String) {
        disposables.add(colorRepository.searchColors(query) { colorSearchCallResults.value = it })
    }

    fun addTermToHistory(term: String?) {
        // Null, empty and whitespace-only terms such as "  " are never stored.
        if (!term.isNullOrBlank()) searchHistoryRepository.addTermToHistory(term)
    }

    fun clearRecentSearches() = searchHistoryRepository.clearRecentSearches()

    fun logEventWith(query: String) {
        analytics.logEvent(R.string.analytics_event_name_search_colors, R.string.analytics_parameter_name_search_term, query)
    }

    /**
     * clear() disposes the held subscriptions but leaves the container usable.
     */
    override fun onCleared() = disposables.clear()
}
