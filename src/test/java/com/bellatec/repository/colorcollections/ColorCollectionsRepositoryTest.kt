/*
 * Checks the colour collections repository on a Realm emptied at the start of the test. It reads
 * the category names in order, the collection ids of one category, and the colour names of one
 * collection in order. The bean is built after the clear, so what it returns does not come from an
 * earlier test's store.
 */
package com.bellatec.repository.colorcollections

import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ColorCollectionsRepositoryTest {

    @Test
    fun aCategoryListsItsCollectionsAndACollectionItsColours() {
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        val repository = ColorCollectionsRepositoryImpl_.getInstance_(RuntimeEnvironment.getApplication())

        assertEquals(listOf("Seasons", "Rooms", "Moods"), repository.colorCollectionCategories.map { it.name })
        // The category is looked up by the lowercase key rooms, while its listed name is Rooms.
        assertEquals(listOf("calm-bedroom", "bright-kitchen"), repository.getColorCollectionsByCategory("rooms").map { it.id })
        assertEquals(listOf("Heather Path", "Chalk Pillow", "Glacier Kite", "Driftwood Table"),
            repository.getColorCollection("calm-bedroom").colors.map { it.localizedName })
    }
}
