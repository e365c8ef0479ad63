/*
 * Pushes screen state into LiveData the fragment observes: fetchSavedPalettes fills the adapter
 * and sets the empty-state and log-in visibilities. Selection mode drives the toolbar through
 * shared backing fields. The adapter reports clicks back to this class as its listener, so
 * setSavedItemsAdapter must run before fetching; until then adapter calls are skipped and only the
 * visibilities change. Deletions here go through the repository's marking and always end in a
 * reload.
 */
package com.bellatec.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.LogInActivity
import com.bellatec.R
import com.bellatec.adapter.SavedItemsAdapter
import com.bellatec.adapter.SavedItemsAdapter_
import com.bellatec.analytics.Analytics
import com.bellatec.controller.ColorSyncController
import com.bellatec.dtomodels.sync.DeleteColorGroupTask
import com.bellatec.dtomodels.sync.DeleteSingleColorTask
import com.bellatec.model.intentdata.IntentData
import com.bellatec.model.palette.Palette
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.repository.user.TokensDataSource
import com.bellatec.repository.user.UserRepository
import com.bellatec.useCases.palettes.GetSavedPalettesUsecase
import com.bellatec.useCases.user.GetUserUseCase
import com.bellatec.utility.Constants
import com.bellatec.utility.createSavedPaletteDetailsIntentData

/**
 * My Ideas: lists the saved palettes, opens one, deletes by swipe or in selection mode (a long
 * press enters it), and opens the log-in screen from "log in to sync".
 */
class SavedItemsViewModel(
    private val analytics: Analytics,
    private val userRepository: UserRepository,
    private val paletteRepository: PaletteRepository,
    @JvmField val tokensDataSource: TokensDataSource,
    private val colorSyncController: ColorSyncController,
    private val getSavedPalettesUsecase: GetSavedPalettesUsecase,
    private val getUserUseCase: GetUserUseCase
) : ViewModel(), SavedItemsAdapter.Listener {

    @JvmField val startWithIntentData = MutableLiveData<IntentData>()
    @JvmField val setSelectCount = MutableLiveData<String>()
    @JvmField val emptyStateContainerVisibility = MutableLiveData<Int>()
    @JvmField val emptyStateTextView = MutableLiveData<Int>()
    @JvmField val recyclerViewVisibility = MutableLiveData<Int>()
    @JvmField val loginButtonVisibility = MutableLiveData<Int>()
    @JvmField val recyclerViewSetAdapter = MutableLiveData<Boolean>()

    private val selectionVisibility = MutableLiveData(View.GONE)
    private val titleVisibility = MutableLiveData(View.VISIBLE)
    private val swipeEnabled = MutableLiveData(true)
    /**
     * The delete button, back arrow and select count all expose the same selectionVisibility, so
     * they always show and hide together. The title takes the opposite value.
     */
    val deleteButtonVisibility: LiveData<Int> get() = selectionVisibility
    val backArrowVisibility: LiveData<Int> get() = selectionVisibility
    val selectCountVisibility: LiveData<Int> get() = selectionVisibility
    val screenTitleVisibility: LiveData<Int> get() = titleVisibility
    val enableLeftRightSwipe: LiveData<Boolean> get() = swipeEnabled

    /** The palette last removed by a swipe, until its snackbar goes. */
    var deletedItem: Palette? = null
    var deleteSingleColorTask: DeleteSingleColorTask? = null
    var deleteColorGroupTask: DeleteColorGroupTask? = null
    private var adapter: SavedItemsAdapter? = null

    fun setSavedItemsAdapter(savedItemsAdapter: SavedItemsAdapter_) {
        adapter = savedItemsAdapter
        // Registering as listener routes the adapter's clicks and long clicks to onPaletteClicked
        // and onPaletteLongClicked.
        savedItemsAdapter.listener = this
    }

    fun fetchSavedPalettes() {
        val palettes = getSavedPalettesUsecase()
        // Any non-null user counts as logged in here, whether or not its isLoggedIn flag is set.
        val loggedIn = getUserUseCase() != null
        adapter?.setPalettes(palettes)
        recyclerViewSetAdapter.value = true
        val empty = palettes.isEmpty()
        emptyStateContainerVisibility.value = if (empty) View.VISIBLE else View.GONE
        recyclerViewVisibility.value = if (empty) View.GONE else View.VISIBLE
        // Example: with no palettes and no user, the empty container and the log-in button are
        // visible, the list is hidden and the logged-out empty text is shown.
        emptyStateTextView.value = if (loggedIn) R.string.saved_items_empty_logged_in else R.string.saved_items_empty_logged_out
        loginButtonVisibility.value = if (loggedIn) View.GONE else View.VISIBLE
        // An empty list leaves selection mode, for instance after the last palettes were deleted.
        if (empty) setSelectionMode(false)
    }

    fun handleViewClicked(id: Int) {
        when (id) {
            // Log in, register and sync are the main screen's calls to action (MainCTA, run by the
            // fragment's superclass); for "log in to sync" the main screen only merges a signed-in
            // user's palettes, so the log-in screen is opened here.
            R.id.saveItemsLoginSyncButton ->
                startWithIntentData.value = IntentData(LogInActivity::class.java, null, null, Constants.ActivityRequestCodes.ACTIVITY_REQUEST_CODE_MYSW_LOGIN)
            R.id.savedItemsDeleteButton -> {
                // An empty selection deletes nothing, but selection mode is left either way.
                adapter?.selectedIds?.takeIf { it.isNotEmpty() }?.let { markPalettesForDeletion(it) }
                setSelectionMode(false)
            }
            // Selection mode is not changed here; it ends only if the reload finds the list empty.
            R.id.saveItemsDeleteAllButton -> adapter?.allIds?.takeIf { it.isNotEmpty() }?.let { markPalettesForDeletion(it) }
            R.id.savedItemsBackArrow -> setSelectionMode(false)
        }
    }

    /** Marks the palettes deleted (the sync removes them from the account) and reloads the list. */
    fun markPalettesForDeletion(paletteIds: List<Int>) {
        paletteRepository.markPalettesForDeletion(paletteIds)
        // Cleared so that deletedItem no longer refers to a palette after a delete made through
        // this method.
        deletedItem = null
        fetchSavedPalettes()
    }

    fun logEvent(eventRes: Int) = analytics.logEvent(eventRes)

    override fun onPaletteClicked(palette: Palette) {
        if (adapter?.selectionMode == true) {
            // In selection mode a click only refreshes the shown count, which is read from the
            // adapter's selectedIds; it never opens the palette.
            updateSelectCount()
        } else {
            startWithIntentData.value = createSavedPaletteDetailsIntentData(palette.id)
        }
    }

    override fun onPaletteLongClicked(palette: Palette) {
        if (adapter?.selectionMode != true) setSelectionMode(true)
    }

    private fun setSelectionMode(on: Boolean) {
        // The adapter's mode is written only when it differs from the requested one.
        adapter?.let { if (it.selectionMode != on) it.selectionMode = on }
        selectionVisibility.value = if (on) View.VISIBLE else View.GONE
        titleVisibility.value = if (on) View.GONE else View.VISIBLE
        // Swiping is off while selecting, so a swipe cannot delete a single palette during a
        // multi-select.
        swipeEnabled.value = !on
        updateSelectCount()
    }

    private fun updateSelectCount() {
        // Shows 0 when no adapter is attached yet.
        setSelectCount.value = (adapter?.selectedIds?.size ?: 0).toString()
    }
}
