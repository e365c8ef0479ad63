/*
 * Feeds the colour bar through three LiveData fields written with setValue, hence only on the main
 * thread; searchColors moves search answers there. Each catalogue read goes through allColors,
 * which loads every colour again. Searches sit in a CompositeDisposable that onCleared clears,
 * disposing any still pending.
 */
package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.model.color.Color
import com.bellatec.model.color.ColorSearchCallResult
import com.bellatec.model.color.ExpertPick
import com.bellatec.promptToRate.PromptToRateController
import com.bellatec.repository.color.ColorRepository
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.useCases.user.GetUserUseCase
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.viewmodels.datawrapper.ColorBarDataWrapper
import com.evdarex.service.EvdarexServices
import com.evdarex.service.dictionary.EvdarexServiceType
import io.reactivex.disposables.CompositeDisposable

/** Data of the colour bar: initial palette colours, expert picks, colours by family or search. */
class ColorBarViewModel(
    val analytics: Analytics,
    val prefs: BellaTecSharedPrefs_,
    val colorRepository: ColorRepository,
    val paletteRepository: PaletteRepository,
    val promptToRateController: PromptToRateController,
    val getUserUseCase: GetUserUseCase
) : ViewModel() {
    val colorBarData = MutableLiveData<ColorBarDataWrapper>()
    val colorsByFamily = MutableLiveData<List<Color>>()
    val foundColors = MutableLiveData<ColorSearchCallResult>()
    private val disposables = CompositeDisposable()

    /** Applies the service environment chosen on the QA screen, if any. */
    fun setEvdarexServiceType() {
        val name = prefs.selectedEvdarexServiceType().get()
        // A name matching no constant leaves the current service type unchanged.
        EvdarexServiceType.values().firstOrNull { it.name == name }
            ?.let { EvdarexServices.getInstance().setEvdarexServiceType(it) }
    }

    fun fetchInitialPaletteColors(selectedColorNumber: String?) {
        val colors = allColors()
        val paletteId = prefs.persistedPaletteId().get()
        // A negative id, such as the pref's -1 default, skips the lookup and leaves persisted
        // null.
        val persisted = if (paletteId >= 0) paletteRepository.getPaletteById(paletteId) else null
        // Null when no number is passed or no catalogue colour has that colorNumber; the first
        // match wins.
        val selected = selectedColorNumber?.let { number -> colors.firstOrNull { it.colorNumber == number } }
        colorBarData.value = ColorBarDataWrapper(persisted, selected, expertPicks(colors))
    }

    /**
     * An expert pick is a colour with the coordinating colours and white its data names. The
     * order comes from the expertPickOrder pref (comma-separated colour ids), else by id.
     */
    private fun expertPicks(colors: List<Color>): List<ExpertPick> {
        val byId = colors.associateBy { it.id }
        // For "12, x,7" the split gives "12", " x" and "7"; trimming and toIntOrNull keep 12 and
        // 7.
        val order = prefs.expertPickOrder().get().split(',').mapNotNull { it.trim().toIntOrNull() }
        // The fallback also applies when the pref lists only ids missing from the catalogue, not
        // just when it is empty.
        val leads = order.mapNotNull { byId[it] }.ifEmpty { colors.filter { it.coord1ColorId != null } }
        // Six leads at most; listOfNotNull drops ids not found and distinctBy drops repeats, so
        // each pick holds one to four colours, lead first.
        return leads.take(EXPERT_PICK_COUNT).map { lead ->
            ExpertPick(listOfNotNull(lead, byId[lead.coord1ColorId], byId[lead.coord2ColorId], byId[lead.whiteColorId]).distinctBy { it.id })
        }
    }

    fun findColors(colorFamilyIndex: Int) {
        // Computes the family of every colour on each call; an index outside 0 to 7 posts an empty
        // list.
        colorsByFamily.value = allColors().filter { colorFamilyOf(it) == colorFamilyIndex }
    }

    fun findColors(query: String) {
        // Earlier searches stay subscribed, so foundColors ends with whichever answer arrives
        // last; a failed search posts an empty result.
        disposables.add(colorRepository.searchColors(query) { foundColors.value = it })
    }

    fun updatePersistedPalette(paletteId: Int) {
        prefs.persistedPaletteId().put(paletteId)
    }

    /**
     * A null profile counts as logged out.
     */
    fun isUserLogged(): Boolean = getUserUseCase()?.isLoggedIn == true

    /** A tab of the colour bar chosen: colours browsed (not a session), counted before the prompt's rules are checked. */
    fun promptToRateIfRequired() {
        promptToRateController.countColorsBrowsed()
        promptToRateController.promptIfRequired()
    }

    fun logAnalyticsCallForColorTab(position: Int) {
        analytics.logEvent(R.string.analytics_event_name_color_bar_tab, R.string.analytics_parameter_name_color_bar_tab, position.toString())
    }

    fun logSearchEvent(query: String) {
        analytics.logEvent(R.string.analytics_event_name_search_colors, R.string.analytics_parameter_name_search_term, query)
    }

    override fun onCleared() = disposables.clear()

    companion object {
        const val EXPERT_PICK_COUNT = 6
    }
}
