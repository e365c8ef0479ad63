/*
 * Adds three terms, one of them repeated, to the search history bean. It then reads them back
 * through a second instance and clears them, expecting latest-first order with duplicates kept
 * once.
 */
package com.bellatec.repository.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchHistoryRepositoryTest {

    @Test
    fun searchedTermsAreListedLatestFirstUntilCleared() {
        val history = SearchHistoryRepositoryImpl_.getInstance_(RuntimeEnvironment.getApplication().applicationContext)

        // The repeated "blue" appears only once in the result, listed first as the latest term.
        listOf("blue", "sage green", "blue").forEach { history.addTermToHistory(it) }
        // a new bean reads the same stored history
        assertEquals(listOf("blue", "sage green"),
            SearchHistoryRepositoryImpl_.getInstance_(RuntimeEnvironment.getApplication()).recentSearches)

        history.clearRecentSearches()

        assertEquals(emptyList<String>(), history.recentSearches)
    }
}
