/*
 * Fetches stores from the local server first by zip code with a store-type filter, then by
 * latitude and longitude. It blocks on each call's first emission and compares store numbers in
 * the order returned.
 */
package com.bellatec.repository.stores

import com.evdarex.service.dictionary.EvdarexStoreType
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoreRepositoryTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun storesNearAZipCodeAndNearCoordinates() {
        val repository = StoreRepositoryImpl_.getInstance_(RuntimeEnvironment.getApplication())

        // blockingFirst waits on the test thread for the first emitted list, so no looper idling
        // is needed.
        val nearZip = repository.getStoresWithZip("45010", listOf(EvdarexStoreType.PAINT_STORE)).blockingFirst()
        assertEquals(listOf("1001", "1003", "1004", "1006"), nearZip.map { it.storeNumber })

        val nearPoint = repository.getStoresWithCoordinates(40.1, -83.1).blockingFirst()
        assertEquals(listOf("1007", "1008"), nearPoint.map { it.storeNumber })
    }
}
