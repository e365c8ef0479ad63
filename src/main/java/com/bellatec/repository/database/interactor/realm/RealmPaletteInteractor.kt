/*
 * Stores, reads and deletes palettes and their colour slots in Realm, mostly handing callers
 * copies detached from Realm. Most public methods open a Realm from the provider, close it when
 * done, and make changes inside executeTransaction. Helpers that create objects or look up colours
 * open extra Realm references and depend on the enclosing transaction's Realm staying open. New
 * slot lists are built from a source palette or a favorite DTO, and only colours already stored
 * locally are kept. Lookups by origin and sync status go through a shared Realm extension.
 */
package com.bellatec.repository.database.interactor.realm

import com.bellatec.model.color.Color
import com.bellatec.model.dictionary.OriginType
import com.bellatec.model.dictionary.SyncStatus
import com.bellatec.model.palette.Palette
import com.bellatec.model.palette.PaletteSlot
import com.bellatec.repository.database.RealmInstanceProvider
import com.bellatec.repository.database.interactor.PaletteInteractor
import com.bellatec.repository.util.RealmHelper
import com.bellatec.utility.Logger
import com.bellatec.utility.getDate
import com.evdarex.service.model.ColorFavoritePaletteDTO
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.exceptions.RealmException
import io.realm.kotlin.oneOf
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

class RealmPaletteInteractor(
    val realmInstance: RealmInstanceProvider
) : PaletteInteractor {

    /**
     * Drops palettes whose slots are null or empty. Both sorts are stable, so the final order is
     * newest updatedDate first, with ties broken by higher id: two palettes with equal dates and
     * ids 3 and 5 come out as 5 then 3.
     */
    override fun getPalettesSortedBySyncDate(): List<Palette> {
        return getAll(Palette::class.java).filter { !it.slots.isNullOrEmpty() }
            .sortedByDescending { it.id }
            .sortedByDescending { it.updatedDate }
    }

    private fun <T : RealmObject> getAll(clazz: Class<T>): List<T> {
        val realm: Realm = realmInstance.invoke()
        return try {
            // copyFromRealm detaches the results so they stay usable after the finally block
            // closes this Realm.
            realm.copyFromRealm(realm.where(clazz).findAll())
        } catch (e: RealmException) {
            // On a RealmException, any open transaction is cancelled, the error is logged and an
            // empty list is returned instead of throwing.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            Logger.logException(RealmPaletteInteractor::class.simpleName, e.message, e)
            emptyList()
        } finally {
            realm.close()
        }
    }

    /**
     * The object is created directly, so callers must already be inside a write transaction on a
     * Realm from the same provider; that Realm stays open when this call closes its own reference.
     */
    private fun <T: RealmObject> createNew(clazz: Class<T>): T {
        return realmInstance.invoke().use { realm ->
            realm.createObject(clazz, RealmHelper.getAutoincrementId(realm, clazz))
        }
    }

    /**
     * The AtomicReference carries the object created inside the transaction lambda out to the
     * caller. The result is still a managed object, so later changes to it need a write
     * transaction, as in applyNewPaletteProperties.
     */
    private fun <T : RealmObject> createNewWithAtomicReference(clazz: Class<T>): T {
        val reference = AtomicReference<T>()
        realmInstance.invoke().executeTransaction { realm ->
            reference.set(realm.createObject(clazz, RealmHelper.getAutoincrementId(realm, clazz)))
        }
        // executeTransaction runs synchronously, so the reference is already set here. If the
        // transaction throws, the exception propagates before this line is reached.
        return reference.get()!!
    }

    override fun createNewPalette(): Palette {
        return createNewWithAtomicReference(Palette::class.java)
    }

    override fun createNewPaletteFrom(colorFavoritePaletteDTO: ColorFavoritePaletteDTO) {
        // createNew and getColorBy run inside this transaction and rely on this outer Realm
        // staying open until it commits.
        realmInstance.invoke().use { it.executeTransaction {
            createNew(Palette::class.java).apply {
                name = colorFavoritePaletteDTO.name
                favoriteId = colorFavoritePaletteDTO.id
                origin = OriginType.fromString(colorFavoritePaletteDTO.origin)
                syncStatus = SyncStatus.SYNCED
                updatedDate = Date()
                createdDate = Date()
                // Slots are built from the DTO's colour ids, and ids with no locally stored colour
                // are skipped.
                slots = getNewSlotsFrom(colorFavoritePaletteDTO)
            }
        } }
    }

    override fun updatePaletteFrom(newPalette: Palette, sourcePalette: Palette, newPaletteName: String): Palette {
        realmInstance.invoke().use { it.executeTransaction {
            newPalette.apply {
                // The slots are new objects rather than the source palette's own slots, and slots
                // whose colour is not stored locally are left out.
                slots = getNewSlotsFrom(sourcePalette)
                name = newPaletteName
                image = sourcePalette.image
                photoSource = sourcePalette.photoSource
                shareImageUri = sourcePalette.shareImageUri
                favoriteId = sourcePalette.favoriteId
            }
        } }
        return newPalette
    }

    override fun updatePaletteDetailsFrom(palette: Palette, savedPaletteId: Int?) {
        // The lookup uses savedPaletteId when one is given, otherwise the palette's own id. If no
        // palette matches, nothing changes.
        realmInstance.invoke().use { it.executeTransaction { realm ->
            realm.where(Palette::class.java).equalTo("id", savedPaletteId ?: palette.id)
                .findFirst()?.apply {
                    // An invalid object ends the transaction without any change.
                    if (!isValid()) return@executeTransaction
                    name = palette.name
                    favoriteId = palette.favoriteId
                    syncStatus = palette.syncStatus
                    // Origin and slots are replaced only when savedPaletteId is given. One slot
                    // gives SINGLE_COLOR, and any other count, including zero, gives SCENE_COLORS.
                    if (savedPaletteId != null) {
                        origin =
                            if (palette.slots.size == 1) OriginType.SINGLE_COLOR else OriginType.SCENE_COLORS
                        slots = palette.slots
                    }
                    updatedDate = Date()
                    image = palette.image
                }?.also {
                   realm.copyToRealmOrUpdate(it)
                }
        } }
    }

    /**
     * Deleting an id that no palette has is a no-op.
     */
    override fun deletePaletteWith(paletteId: Int) {
        realmInstance.invoke().use { it.executeTransaction { realm ->
            realm.where(Palette::class.java).equalTo("id", paletteId).findFirst()?.let {
                it.deleteFromRealm()
            }
        } }
    }

    override fun applyNewPaletteProperties(newPalette: Palette, type: OriginType): Palette {
        realmInstance.invoke().use { it.executeTransaction {
            // Using one date value makes createdDate equal updatedDate, and a null name becomes an
            // empty string.
            val date = getDate()
            newPalette.name = newPalette.name.orEmpty()
            newPalette.createdDate = date
            newPalette.updatedDate = date
            newPalette.syncStatus = SyncStatus.NEW
            newPalette.origin = type
        } }
        return newPalette
    }

    /**
     * Returns a detached copy of the first palette with this favoriteId, or null if there is none.
     */
    override fun getPaletteByFavoriteId(favoriteId: Int): Palette? {
        realmInstance.invoke().use { realm ->
            realm.where(Palette::class.java).equalTo("favoriteId", favoriteId).findFirst()?.let {
                return realm.copyFromRealm(it)
            }
        }
        return null
    }

    override fun getPaletteBySingleColorId(singleColorId: Int): Palette? {
        // Only SINGLE_COLOR palettes with status ADDED or SYNCED are searched, and each is matched
        // on its first slot's colour id.
        val palettes = realmInstance.invoke().use { realm -> realm.getPalettesByOriginAndSyncStatus(
            originTypes = arrayOf(OriginType.SINGLE_COLOR.displayValue),
            syncStatuses = arrayOf(SyncStatus.ADDED.name, SyncStatus.SYNCED.name)
        ) }
        // A palette without slots (its colours unknown on this device) matches no colour.
        return palettes.firstOrNull { singlePalette ->
            singlePalette.slots.firstOrNull()?.color?.id == singleColorId
        }
    }

    /**
     * Positions are copied unchanged, so dropped colours leave gaps. With source positions 0, 1
     * and 2 and the colour at 1 missing, the new slots hold positions 0 and 2.
     */
    private fun getNewSlotsFrom(sourcePalette: Palette): RealmList<PaletteSlot> {
        return RealmList<PaletteSlot>().apply {
            sourcePalette.getSlotsOrderedByPosition().filter { slot ->
                getColorBy(slot.color.id) != null
            }.forEach {
                add(createNew(PaletteSlot::class.java).apply {
                    color = it.color
                    position = it.position
                })
            }
        }
    }

    /**
     * Each position is the first index of the colour's id in colorIds, so duplicate ids share a
     * position. For colorIds [7, 9, 7], the positions are 0, 1, 0.
     */
    private fun getNewSlotsFrom(colorFavoritePaletteDTO: ColorFavoritePaletteDTO): RealmList<PaletteSlot> {
        return RealmList<PaletteSlot>().apply {
            colorFavoritePaletteDTO.colorIds.forEach { colorId ->
                getColorBy(colorId)?.let {
                    add(createNew(PaletteSlot::class.java).apply {
                        color = it
                        position = colorFavoritePaletteDTO.colorIds.indexOf(it.id)
                    })
                }
            }
        }
    }

    /** Called inside a write transaction, whose Realm keeps the managed colour usable. */
    private fun getColorBy(id: Int): Color? {
        // Returns null when no colour has this id.
        return realmInstance.invoke().use { it.where(Color::class.java).equalTo("id", id).findFirst() }
    }

    /**
     * Statuses are matched by enum name across every origin type.
     */
    override fun getPalettesBySyncStatus(syncStatus: List<SyncStatus>): List<Palette> {
        return realmInstance.invoke().use { realm ->
            realm.getPalettesByOriginAndSyncStatus(syncStatuses = syncStatus.map { it.name }.toTypedArray())
        }
    }
}

/**
 * The defaults cover every origin and every status. Both oneOf conditions must hold, they ignore
 * case, and the results are detached copies.
 */
fun Realm.getPalettesByOriginAndSyncStatus(
    originTypes: Array<String> = OriginType.values().map { it.displayValue }.toTypedArray(),
    syncStatuses: Array<String> = SyncStatus.values().map { it.name }.toTypedArray(),
): List<Palette> {
    return copyFromRealm(where(Palette::class.java)
        .oneOf("origin", originTypes, Case.INSENSITIVE)
        .oneOf("syncStatus", syncStatuses, Case.INSENSITIVE)
        .findAll())
}
