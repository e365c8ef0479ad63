/*
 * Runs the palette sync controller against the local server, wired from the same module providers
 * the app uses. setUp clears Realm, builds repositories, interactors and use cases into a
 * ColorSyncController and a logIn lambda, and registers a receiver for sync start and completion
 * broadcasts. Each test seeds the account with serverAdds, changes palettes on the device and runs
 * performSyncProcess. It then waits until both sides hold the same (name, colour ids) pairs sorted
 * by name. tearDown stops the controller's timer and unregisters the receiver.
 */
package com.bellatec.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bellatec.data.BellaTecDatabase
import com.bellatec.di.modules.AuthModule
import com.bellatec.di.modules.DatabaseModule
import com.bellatec.di.modules.ServicesModule
import com.bellatec.di.modules.UsecasesModule
import com.bellatec.model.dictionary.OriginType
import com.bellatec.model.dictionary.SyncStatus
import com.bellatec.model.palette.Palette
import com.bellatec.model.user.UserProfile
import com.bellatec.repository.database.interactor.auth.AuthLoginCallback
import com.bellatec.repository.database.interactor.util.GigyaPaletteSyncInteractor
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.repository.palette.PaletteRepositoryImpl_
import com.bellatec.repository.user.TokensDataSourceImpl
import com.bellatec.repository.user.UserRepositoryImpl_
import com.bellatec.gigya.AuthErrorCode
import com.bellatec.useCases.palettes.GetSavedPalettesUsecase
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.Constants.ActivityActionCodes.ACTIVITY_ACTION_CODE_SYNC_PROCESS_COMPLETE
import com.bellatec.utility.Constants.ActivityActionCodes.ACTIVITY_ACTION_CODE_SYNC_PROCESS_STARTED
import com.evdarex.service.EvdarexServices
import com.evdarex.service.model.ColorFavoritePaletteDTO
import com.evdarex.service.model.LTPARequestBody
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm
import localserver.LocalServerRule
import com.bellatec.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/** The sync joined as the DI modules join it; sign-in through the Gigya stand-in, the local server's favourites. */
@RunWith(RobolectricTestRunner::class)
class PaletteSyncTest {
    private val email = "maria.lindqvist@example.com"
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Action strings in arrival order; each finished sync adds two, start then complete, so counts
     * of 2, 4 and 8 mark one, two and four finished syncs.
     */
    private val broadcasts = mutableListOf<String>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { broadcasts.add(intent.action!!) }
    }

    @get:Rule
    val localServer = LocalServerRule()
    private lateinit var services: EvdarexServices.GigyaServices
    private lateinit var paletteRepository: PaletteRepository
    private lateinit var getSavedPalettes: GetSavedPalettesUsecase
    private lateinit var prefs: BellaTecSharedPrefs_
    private lateinit var controller: ColorSyncController
    private lateinit var logIn: () -> Unit

    @Before
    fun setUp() {
        // Clears every Realm object before the database and repositories are set up, so no palette
        // carries over from an earlier test.
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        BellaTecDatabase.init(context)
        paletteRepository = PaletteRepositoryImpl_.getInstance_(context)
        prefs = BellaTecSharedPrefs_(context)
        // Logged out first, so every test starts without a session and reaches the account only
        // through logIn.
        val gigya = AuthModule().provideGigyaInstance().apply { logout() }
        services = ServicesModule().run { provideGigyaEvdarexServices(provideEvdarexServices()) }
        val tokens = TokensDataSourceImpl(gigya, services, prefs)
        val authInteractor = AuthModule().provideUserAuthInteractor(gigya, tokens)
        val palettes = DatabaseModule().providePaletteInteractor()
        // The sync interactor shares the services and tokens object with the auth side, so it
        // calls the server with the tokens the login stores.
        val sync = GigyaPaletteSyncInteractor(services, tokens)
        val userRepository = UserRepositoryImpl_.getInstance_(context)
        with(UsecasesModule()) {
            getSavedPalettes = provideGetSavedPalettesUsecase(palettes)
            val collisions = provideProcessPaletteNameCollisionsUseCase(palettes, getSavedPalettes)
            val byId = provideGetSavedPaletteByIdUseCase(palettes)
            val deleted = provideProcessDeletedPalettesUseCase(sync, palettes)
            val added = provideProcessAddedPalettesUseCase(palettes, sync)
            val updated = provideProcessUpdatedPalettesUseCase(palettes, sync)
            // The login and delta use cases receive the same palette, sync and collision use
            // cases, so both paths write through one Realm interactor.
            controller = ColorSyncController(
                context, userRepository, paletteRepository, FirebaseCrashlytics.getInstance(), prefs,
                provideGetUserUseCase(DatabaseModule().provideUserInteractor()),
                provideReauthenticationUseCase(authInteractor),
                provideProcessLoginPalettesUseCase(palettes, sync, byId, getSavedPalettes, collisions, deleted, added, updated),
                provideProcessDeltaPalettesUseCase(palettes, sync, byId, collisions, deleted, added, updated),
                LocalBroadcastManager.getInstance(context)
            )
            // Receives the controller, so a successful login also starts a sync; the tests wait
            // for that sync through the broadcasts.
            val logInWithCredentials = provideLogInWithCredentialsUseCase(authInteractor, userRepository, controller)
            // Blocks until onSuccess sets the captured flag; any error code fails the test at once
            // with that code as the message.
            logIn = {
                var done = false
                logInWithCredentials(email, "Paint-Sample-2024", object : AuthLoginCallback {
                    override fun onSuccess(userProfile: UserProfile) { done = true }
                    override fun onError(errorCode: AuthErrorCode) = throw AssertionError(errorCode.toString())
                })
                await { done }
            }
        }
        // One receiver listens for both actions, so start and completion land in the same list in
        // the order they were sent.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
            IntentFilter(ACTIVITY_ACTION_CODE_SYNC_PROCESS_STARTED).apply { addAction(ACTIVITY_ACTION_CODE_SYNC_PROCESS_COMPLETE) })
    }

    @After
    fun tearDown() {
        // Stops the repeating timer so no sync fires after the test, and the receiver is removed
        // so broadcasts cannot reach a later test's list.
        controller.stopSyncProcessTimer()
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    @Test
    fun atLoginTheAccountAndTheDeviceEndWithAllThreePalettesUnderDistinctNames() {
        // Two favourites already on the account, one of them under the name a new device palette
        // gets by default.
        serverAdds("Beach House" to listOf(101, 102), "My Saved Idea" to listOf(103, 104))
        // made on the device the day before, under the name of one of the account's palettes
        val own = savedPaletteOf(105, 106)
        // Moves the device palette's creation back by 86,400,000 ms, which is 24 hours.
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.where(Palette::class.java).equalTo("id", own.id).findFirst()!!.createdDate = Date(System.currentTimeMillis() - 86_400_000)
        }

        logIn()
        // Waits for both conditions together, because the server can reach three palettes before
        // the device has pulled them all.
        await { serverPalettes().size == 3 && devicePalettes() == serverPalettes() }

        assertEquals(devicePalettes(), serverPalettes())
        // The device palette and one account palette started with the same name, so three distinct
        // names show the collision was resolved.
        assertEquals(3, serverPalettes().map { it.first }.distinct().size)
        // Sorted by first colour id rather than name, because a collision fix can add a suffix to
        // either name.
        assertEquals(listOf(listOf(101, 102), listOf(103, 104), listOf(105, 106)), serverPalettes().map { it.second }.sortedBy { it[0] })
    }

    @Test
    fun aPaletteAddedOneRenamedAndOneDeletedOnTheDeviceReachTheAccountOnTheNextSync() {
        serverAdds("Beach House" to listOf(101, 102), "Garden Shed" to listOf(103))
        logIn()
        // Waits until every palette is SYNCED, so the rename and the deletion below mark them with
        // new statuses and are not merged into the login sync.
        await { devicePalettes().size == 2 && getSavedPalettes().all { it.syncStatus == SyncStatus.SYNCED } }
        val (beachHouse, gardenShed) = listOf("Beach House", "Garden Shed").map { name -> getSavedPalettes().single { it.name == name } }
        paletteRepository.updatePaletteName(beachHouse.id, "Lake House")
        paletteRepository.markPalettesForDeletion(listOf(gardenShed.id))
        // A new palette takes the default name, which the expected list below names My Saved Idea.
        savedPaletteOf(104, 105)

        // on the day of logging in: the account's palettes changed today, before the login's merge
        controller.performSyncProcess()
        // Sorted by name as serverPalettes sorts it: the renamed one, the new one, and no Garden
        // Shed.
        val expected = listOf("Lake House" to listOf(101, 102), "My Saved Idea" to listOf(104, 105))
        await { serverPalettes() == expected }

        assertEquals(expected, serverPalettes())
        assertEquals(expected, devicePalettes())
    }

    @Test
    fun aPaletteSentByOneSyncAndChangedBeforeTheNextReachesTheAccountChangedAndADeletedOneStaysGone() {
        logIn()
        // Lets the login's sync finish first, so the two new palettes reach the account only
        // through the explicit sync below.
        await { broadcasts.size == 2 }
        val kept = savedPaletteOf(101, 102, 103)
        val dropped = savedPaletteOf(104, 105)
        controller.performSyncProcess()
        await { serverPalettes().size == 2 && getSavedPalettes().all { it.syncStatus == SyncStatus.SYNCED } }
        // Drops colour 103 from the synced palette, so the next sync must send an update rather
        // than an add.
        paletteRepository.removePaletteSlotFromPalette(kept.id, 103)
        paletteRepository.markPalettesForDeletion(listOf(dropped.id))

        controller.performSyncProcess()
        await { serverPalettes().map { it.second } == listOf(listOf(101, 102)) && devicePalettes() == serverPalettes() }
        // the next sync gets these changes back from the account
        controller.performSyncProcess()
        // Eight is 2 for the login sync plus 2 for each of the three explicit syncs, so all of
        // them have completed.
        await { broadcasts.size == 8 }

        assertEquals(listOf(listOf(101, 102)), serverPalettes().map { it.second })
        assertEquals(serverPalettes(), devicePalettes())
    }

    @Test
    fun aDeltaSyncBringsAPaletteAddedToTheAccountElsewhere() {
        serverAdds("Beach House" to listOf(101, 102))
        logIn()
        await { devicePalettes().size == 1 }
        // Added after the login sync has finished, so only the delta sync below can bring it to
        // the device.
        serverAdds("Attic" to listOf(107, 108))

        controller.performSyncProcess()
        await { devicePalettes().size == 2 }

        assertEquals(serverPalettes(), devicePalettes())
    }

    @Test
    fun eachSyncIsAnnouncedAtItsStartAndEndAndRepeatsOnTheTimerUntilStopped() {
        logIn()
        await { broadcasts.size == 2 }
        assertEquals(listOf(ACTIVITY_ACTION_CODE_SYNC_PROCESS_STARTED, ACTIVITY_ACTION_CODE_SYNC_PROCESS_COMPLETE), broadcasts)

        // Advancing the main looper's clock by 15 minutes lets the timer run one more sync, taking
        // the count from 2 to 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        await { broadcasts.size == 4 }
        controller.stopSyncProcessTimer()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        // Gives the stopped timer a short chance to fire again; the count must still be 4
        // afterwards.
        await(500) { broadcasts.size > 4 }

        assertEquals(4, broadcasts.size)
    }

    /**
     * Slots take positions 0, 1, … in argument order; the palette is read back by id so the caller
     * sees its stored name and status.
     */
    private fun savedPaletteOf(vararg colorIds: Int): Palette {
        val palette = paletteRepository.createNewPalette(OriginType.SCENE_COLORS)
        colorIds.forEachIndexed { slot, colorId -> paletteRepository.addPaletteSlotObject(palette.id, slot, colorId, null) }
        paletteRepository.updateSavedPaletteDetailsFrom(palette)
        return paletteRepository.getPaletteById(palette.id)
    }

    /**
     * Sorted by name so the comparison with serverPalettes does not depend on the order either
     * side stores them.
     */
    private fun devicePalettes() = getSavedPalettes().map { p -> p.name to p.slotsOrderedByPosition.map { it.color.id } }.sortedBy { it.first }

    /**
     * Calls wcTokens twice, so each read makes two token requests; blockingFirst waits for the
     * first emission of each call.
     */
    private fun serverPalettes() = services.getAllFavoriteColors("Bearer -", wcTokens()[0], wcTokens()[1]).blockingFirst()
        .map { it.name to it.colorIds }.sortedBy { it.first }

    private fun wcTokens() = services.fetchLTPA("Bearer -", LTPARequestBody(email)).blockingFirst().let { listOf(it.wcToken, it.wcTrustedToken) }

    /** Palettes saved to the account from another device. */
    private fun serverAdds(vararg palettes: Pair<String, List<Int>>) {
        // The fourth argument, which the repository test reads back as favoriteId, is null here.
        val dtos = palettes.map { (name, ids) -> ColorFavoritePaletteDTO(OriginType.SCENE_COLORS.displayValue, emptyMap(), ids, null, name) }
        services.addFavoriteColor("Bearer -", wcTokens()[0], wcTokens()[1], dtos.toTypedArray()).blockingFirst()
    }
}
