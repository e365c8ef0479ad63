package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.adapter.SavedPaletteSlotsAdapter
import com.bellatec.analytics.Analytics
import com.bellatec.dtomodels.sync.DeleteColorGroupTask
import com.bellatec.dtomodels.sync.DeleteSingleColorTask
import com.bellatec.model.color.Color
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.repository.user.TokensDataSource

/**
 * One saved palette: shows its colours, removes one, or deletes the whole palette (marked
 * deleted, so the next sync removes it from the account).
 */
class SavedPaletteDetailsViewModel(
    private val analytics: Analytics,
    private val paletteRepository: PaletteRepository,
    private val tokensDataSource: TokensDataSource,
    private var deleteSingleColorTask: DeleteSingleColorTask,
    private var deleteColorGroupTask: DeleteColorGroupTask,
    savedPaletteSlotsAdapter: SavedPaletteSlotsAdapter
) : ViewModel() {

    /**
     * Replaced by attach when a new activity takes over.
     */
    var savedPaletteSlotsAdapter = savedPaletteSlotsAdapter
        private set

    val paletteName = MutableLiveData<String>()
    /** Posted true once the palette was changed, so the caller reloads its list. */
    val paletteChanged = MutableLiveData(false)
    /** Posted when there is nothing left to show (palette deleted or not found). */
    val finish = MutableLiveData<Boolean>()
    /**
     * -1 until loadPalette is called.
     */
    private var paletteId = -1

    init {
        // Wired the same way as in attach, so removes from this adapter reach this view model.
        savedPaletteSlotsAdapter.onRemoveColor = { removeColor(it) }
    }

    /**
     * This view model outlives a turned activity: the new one hands in its own tasks and adapter,
     * so the old activity's are let go.
     */
    fun attach(deleteSingleColorTask: DeleteSingleColorTask, deleteColorGroupTask: DeleteColorGroupTask,
               savedPaletteSlotsAdapter: SavedPaletteSlotsAdapter) {
        this.deleteSingleColorTask = deleteSingleColorTask
        this.deleteColorGroupTask = deleteColorGroupTask
        this.savedPaletteSlotsAdapter = savedPaletteSlotsAdapter
        // The new adapter's remove callback must point here as well, or its removes would not
        // reach this view model.
        savedPaletteSlotsAdapter.onRemoveColor = { removeColor(it) }
    }

    fun loadPalette(id: Int) {
        paletteId = id
        val palette = paletteRepository.getPaletteById(id)
        // A palette marked deleted counts as gone.
        if (palette == null || palette.isDeleted) {
            finish.value = true
            return
        }
        paletteName.value = palette.name
        // Empty slots are skipped.
        savedPaletteSlotsAdapter.setColors(palette.slotsOrderedByPosition.mapNotNull { it.color })
    }

    private fun removeColor(color: Color) {
        val palette = paletteRepository.getPaletteById(paletteId) ?: return
        // Removing the last colour deletes the whole palette instead of leaving it empty; null
        // slots count as 0.
        if ((palette.slots?.size ?: 0) <= 1) {
            deletePalette()
            return
        }
        paletteRepository.removePaletteSlotFromPalette(paletteId, color.id)
        paletteChanged.value = true
        // Reloading refreshes the name and the colours after the removal.
        loadPalette(paletteId)
    }

    fun deletePalette() {
        // Only marked here; the next sync removes it from the account.
        paletteRepository.markPalettesForDeletion(listOf(paletteId))
        paletteChanged.value = true
        // paletteChanged is set before finish, so the caller knows to reload its list.
        finish.value = true
    }

    fun logEvent(eventRes: Int) = analytics.logEvent(eventRes)

    override fun onCleared() {
        paletteRepository.cleanUpConnections()
    }
}
