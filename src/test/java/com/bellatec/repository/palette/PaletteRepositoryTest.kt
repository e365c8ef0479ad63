/*
 * Checks how device palettes are saved, renamed, deleted, copied, read back and given distinct
 * names when names collide. setUp empties Realm before each test. The tests also check that
 * several interactor calls close every Realm reference they open. Expected sync statuses follow
 * each operation: ADDED for a new save, UPDATED after a rename or collision fix, NEW for a copy,
 * and the given status for a palette built from a favourite.
 */
package com.bellatec.repository.palette

import com.bellatec.model.dictionary.OriginType
import com.bellatec.model.dictionary.SyncStatus
import com.bellatec.model.palette.Palette
import com.bellatec.repository.database.RealmInstanceProvider
import com.bellatec.repository.database.interactor.realm.RealmPaletteInteractor
import com.bellatec.useCases.palettes.CreateNewPaletteFromUseCaseImpl
import com.bellatec.useCases.palettes.GetSavedPaletteByIdUseCaseImpl
import com.bellatec.useCases.palettes.GetSavedPalettesUsecaseImpl
import com.bellatec.useCases.palettes.ProcessNameCollisionsUseCaseImpl
import com.evdarex.service.model.ColorFavoritePaletteDTO
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Palettes on the device, built as the program builds them: the repository bean from
 * PaletteRepositoryImpl_, the use cases on RealmPaletteInteractor(RealmInstanceProvider()).
 */
@RunWith(RobolectricTestRunner::class)
class PaletteRepositoryTest {
    private lateinit var repository: PaletteRepository
    /**
     * One interactor backs both getSavedPalettes and the direct interactor calls, so both read the
     * same store.
     */
    private val interactor = RealmPaletteInteractor(RealmInstanceProvider())
    private val getSavedPalettes = GetSavedPalettesUsecaseImpl(interactor)

    @Before
    fun setUp() {
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        // building the bean loads the colour catalogue into the emptied store
        repository = PaletteRepositoryImpl_.getInstance_(RuntimeEnvironment.getApplication())
    }

    /**
     * Creates the palette, adds one slot per colour at positions 0, 1, …, then saves its details;
     * the palette returned is the created one, not a re-read copy.
     */
    private fun savedPaletteOf(vararg colorIds: Int): Palette {
        val palette = repository.createNewPalette(OriginType.SCENE_COLORS)
        colorIds.forEachIndexed { slot, colorId -> repository.addPaletteSlotObject(palette.id, slot, colorId, null) }
        repository.updateSavedPaletteDetailsFrom(palette)
        return palette
    }

    /**
     * Ordering by position makes the list comparable with the order the colours were added.
     */
    private fun colorIdsOf(palette: Palette) = palette.slotsOrderedByPosition.map { it.color.id }

    /** Runs [call] with no other Realm reference open on this thread; true when it leaves none open either. */
    private fun closesItsRealms(call: () -> Unit): Boolean {
        // references left open by the steps before
        Realm.getDefaultInstance().let { while (!it.isClosed) it.close() }
        // Realm instances are reference-counted per thread, so after this one close() isClosed is
        // true only if the call closed everything it opened.
        val realm = Realm.getDefaultInstance()
        call()
        realm.close()
        return realm.isClosed
    }

    @Test
    fun aPaletteMadeFromColoursIsSavedAndReadBackInOrder() {
        val palette = savedPaletteOf(121, 101, 136)

        // single() fails if the save produced more than one saved palette.
        val saved = getSavedPalettes().single()
        assertEquals(palette.id, saved.id)
        assertEquals("My Saved Idea", saved.name)
        assertEquals(SyncStatus.ADDED, saved.syncStatus)
        assertEquals(listOf(121, 101, 136), colorIdsOf(saved))
    }

    @Test
    fun aRenamedPaletteKeepsTheNewName() {
        val palette = savedPaletteOf(121, 101)

        repository.updatePaletteName(palette.id, "Beach House")

        val saved = getSavedPalettes().single()
        assertEquals("Beach House", saved.name)
        assertEquals(SyncStatus.UPDATED, saved.syncStatus)
    }

    @Test
    fun palettesSharingANameGetTheirTimestampedNames() {
        // Two favourites with the same name but different favourite ids, 7 and 8.
        interactor.createNewPaletteFrom(ColorFavoritePaletteDTO("sceneColors", null, listOf(121, 101), 7, "Kitchen"))
        interactor.createNewPaletteFrom(ColorFavoritePaletteDTO("sceneColors", null, listOf(136, 116), 8, "Kitchen"))

        ProcessNameCollisionsUseCaseImpl(interactor, getSavedPalettes)()

        // Each expected name is the original plus a suffix formatted from that palette's own
        // createdDate; hh is the 12-hour clock, so this pattern must match the code's pattern
        // exactly.
        val format = SimpleDateFormat(" (yy/MM/dd hh:mm:ss)", Locale.getDefault())
        val saved = getSavedPalettes()
        assertEquals(2, saved.size)
        saved.forEach {
            assertEquals("Kitchen" + format.format(it.createdDate), it.name)
            assertEquals(SyncStatus.UPDATED, it.syncStatus)
        }
    }

    @Test
    fun aPaletteMarkedDeletedLeavesTheSavedList() {
        val kept = savedPaletteOf(121, 101)
        val dropped = savedPaletteOf(136, 116)

        // The call must report success, and only the kept palette stays in the saved list.
        assertTrue(repository.markPalettesForDeletion(listOf(dropped.id)))

        assertEquals(listOf(kept.id), getSavedPalettes().map { it.id })
    }

    @Test
    fun aSingleColourPaletteIsNamedAfterItsColour() {
        // The palette's name comes from the colour catalogue loaded when the bean was built.
        val palette = repository.createAndSaveSingleColorPalette(121)

        val stored = repository.getPaletteById(palette.id)
        assertEquals("SW 1021 Harbor Dusk", stored.name)
        assertTrue(stored.isSingleColor)
        assertEquals(listOf(121), colorIdsOf(stored))
    }

    @Test
    fun aCopyOfASavedPaletteIsANewPaletteWithTheSameColours() {
        val source = savedPaletteOf(121, 101, 136)

        // Copies the palette as read back from the store, not the object savedPaletteOf returned.
        val copy = CreateNewPaletteFromUseCaseImpl(interactor)(getSavedPalettes().single())

        assertTrue(copy.id != source.id)
        assertEquals("My Saved Idea", copy.name)
        assertEquals(SyncStatus.NEW, copy.syncStatus)
        assertEquals(listOf(121, 101, 136), colorIdsOf(copy))
    }

    @Test
    fun aPaletteCreatedFromAFavouriteKeepsItsOriginAndSyncStatus() {
        // The origin is passed as its displayValue string and must come back as SINGLE_COLOR.
        val dto = ColorFavoritePaletteDTO(OriginType.SINGLE_COLOR.displayValue, null, listOf(121), 7, "SW 1021 Harbor Dusk")

        val palette = repository.createNewPalette(dto, SyncStatus.SYNCED, null)

        val stored = getSavedPalettes().single()
        assertEquals(palette.id, stored.id)
        assertEquals(OriginType.SINGLE_COLOR, stored.origin)
        assertEquals(SyncStatus.SYNCED, stored.syncStatus)
        assertEquals(listOf(121), colorIdsOf(stored))
    }

    @Test
    fun theImageOfAPaletteReadBackIsStored() {
        savedPaletteOf(121, 101)

        // The image string is stored and returned unchanged.
        repository.updatePaletteImage(getSavedPalettes().single(), "aW1hZ2U=")

        assertEquals("aW1hZ2U=", getSavedPalettes().single().image)
    }

    @Test
    fun aStripsColoursCanBeReadOnceItsRealmIsClosed() {
        // Closes every open reference first, so the repository must open its own Realm, and the
        // colours it returns must stay readable after it closes it.
        Realm.getDefaultInstance().let { while (!it.isClosed) it.close() }

        val colors = repository.getColorsFromStripOrderByPosition(1)

        // Strip 1 holds colours 101 to 105 by position.
        assertEquals(listOf(101, 102, 103, 104, 105), colors.map { it.id })
    }

    @Test
    fun aSyncedSingleColourPaletteWithoutSlotsIsSkippedWhenLookingForAColoursPalette() {
        // its favourite's only colour is unknown on the device
        interactor.createNewPaletteFrom(ColorFavoritePaletteDTO(OriginType.SINGLE_COLOR.displayValue, null, listOf(99999), 7, "SW 9999 Gone"))
        interactor.createNewPaletteFrom(ColorFavoritePaletteDTO(OriginType.SINGLE_COLOR.displayValue, null, listOf(121), 8, "SW 1021 Harbor Dusk"))

        // The lookup for colour 121 must skip the slotless palette and return the one built from
        // favourite 8.
        assertEquals(8, interactor.getPaletteBySingleColorId(121)!!.favoriteId)
    }

    @Test
    fun lookingUpAPaletteByItsFavouriteLeavesNoRealmOpen() {
        interactor.createNewPaletteFrom(ColorFavoritePaletteDTO(OriginType.SCENE_COLORS.displayValue, null, listOf(121, 101), 7, "Kitchen"))
        val byFavoriteId = GetSavedPaletteByIdUseCaseImpl(interactor)

        // A lookup that finds a palette and one that finds none must both close their Realm.
        assertTrue(closesItsRealms { assertEquals("Kitchen", byFavoriteId(7)!!.name) })
        assertTrue(closesItsRealms { assertNull(byFavoriteId(8)) })
    }

    @Test
    fun creatingAPaletteFromAFavouriteLeavesNoRealmOpen() {
        assertTrue(closesItsRealms {
            interactor.createNewPaletteFrom(ColorFavoritePaletteDTO(OriginType.SCENE_COLORS.displayValue, null, listOf(121, 101, 136), 7, "Kitchen"))
        })
        assertEquals(listOf(121, 101, 136), colorIdsOf(getSavedPalettes().single()))
    }

    @Test
    fun deletingAPaletteLeavesNoRealmOpen() {
        val palette = savedPaletteOf(121, 101)

        // Deleting must also close the Realm it uses, and the palette must then be gone from the
        // saved list.
        assertTrue(closesItsRealms { interactor.deletePaletteWith(palette.id) })
        assertEquals(emptyList<Palette>(), getSavedPalettes())
    }
}
