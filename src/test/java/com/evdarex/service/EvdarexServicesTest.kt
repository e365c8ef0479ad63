/*
 * Calls the color, gigya and store groups of the EvdarexServices singleton and blocks on each Rx
 * observable's first emission to check the answers: colour search by word, by number and with no
 * match; a favourite palette saved, listed and found in a delta; and stores for a zip code.
 */
package com.evdarex.service

import com.evdarex.service.model.ColorFavoritePaletteDTO
import com.evdarex.service.model.ColorSearchRequestDTO
import com.evdarex.service.model.LTPARequestBody
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

/**
 * The app's REST calls through EvdarexServices, answered by the local server stand-in started on a
 * free port.
 */
@RunWith(RobolectricTestRunner::class)
class EvdarexServicesTest {
    @get:Rule
    val localServer = LocalServerRule()
    private lateinit var services: EvdarexServices

    @Before
    fun getServices() {
        // Read before each test, once the rule has started its server, since JUnit rules wrap
        // @Before methods.
        services = EvdarexServices.getInstance()
    }

    @Test
    fun searchingAWordFindsTheColoursNamedWithIt() {
        val result = services.color.searchColors(ColorSearchRequestDTO("bench")).blockingFirst()

        assertEquals(listOf("Mustard Bench", "Fog Bench"), result.colors.map { it.name })
        assertEquals(2, result.totalCount)
    }

    @Test
    fun searchingANumberFindsThatColour() {
        // The lowercase query must find the upper-case colour number.
        val result = services.color.searchColors(ColorSearchRequestDTO("bt 1012")).blockingFirst()

        assertEquals(listOf("BT 1012"), result.colors.map { it.colorNumber })
        // rgb is compared as a packed 24-bit integer.
        assertEquals(0xC9A227, result.colors[0].rgb)
    }

    @Test
    fun searchingATermThatMatchesNothingFindsNoColour() {
        val result = services.color.searchColors(ColorSearchRequestDTO("zebra")).blockingFirst()

        assertTrue(result.colors.isEmpty())
        assertEquals(0, result.totalCount)
    }

    @Test
    fun aPutFavouritePaletteIsReadBackAndInTheDelta() {
        val jwt = "Bearer signed-in-jwt"
        // fetchLTPA trades the JWT and email for the wcToken and wcTrustedToken that every later
        // favourites call takes.
        val user = services.gigya.fetchLTPA(jwt, LTPARequestBody("ann@example.com")).blockingFirst()

        // Sent as an array holding one palette; the first entry of the response carries the id the
        // server assigned.
        val saved = services.gigya.addFavoriteColor(jwt, user.wcToken, user.wcTrustedToken,
            arrayOf(ColorFavoritePaletteDTO(origin = "sceneColors", colorIds = listOf(101, 117), name = "Living room")))
            .blockingFirst()
        val id = saved[0].id
        assertNotNull(id)

        val all = services.gigya.getAllFavoriteColors(jwt, user.wcToken, user.wcTrustedToken).blockingFirst()
        assertEquals(listOf(id), all.map { it.id })
        assertEquals("Living room", all[0].name)
        assertEquals("sceneColors", all[0].origin)
        assertEquals(listOf(101, 117), all[0].colorIds)

        // A since-time 86,400 seconds (24 hours) in the past, as an ISO-8601 instant string, so
        // the palette just saved falls inside the delta.
        val yesterday = Instant.now().minusSeconds(86_400).toString()
        val delta = services.gigya.getFavoriteColorsDelta(jwt, user.wcToken, user.wcTrustedToken, yesterday)
            .blockingFirst()
        assertEquals(listOf(id), delta.favorites.map { it.id })
        assertNotNull(delta.timestamp)
    }

    @Test
    fun storesForAZipCodeComeNearestFirst() {
        val stores = services.store.getStoresWithZip("45010", "PAINT_STORE").blockingFirst()

        assertEquals("45010", stores[0].zip)
        assertTrue(stores.all { it.storeType == "PAINT_STORE" })
        // Distances must already be in ascending order, meaning sorting them changes nothing.
        assertEquals(stores.map { it.distance }.sortedBy { it }, stores.map { it.distance })
    }
}
