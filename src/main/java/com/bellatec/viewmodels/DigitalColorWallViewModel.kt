/*
 * Acts as the view model for a digital color wall screen: it loads color wall sections per wall
 * type on background threads and turns menu choices, activity results and zoom events into
 * LiveData signals that the screen observes. These signals cover navigation intents, dialogs,
 * palette changes, zoom updates and back navigation. The init block fills three lookup tables that
 * route menu items and zoom events to private handlers, so every public handler depends on init
 * having run. currentPalette and savedPaletteId are the shared state: the menu actions read and
 * clear currentPalette, and the save flow stores savedPaletteId for the later details navigation.
 */
package com.bellatec.viewmodels

import android.content.Intent
import android.graphics.PointF
import android.util.Pair
import android.view.View
import android.widget.SpinnerAdapter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bellatec.InStoreColorFinderActivity_
import com.bellatec.R
import com.bellatec.ScanColorNumberActivity
import com.bellatec.SocialSharePreviewActivity_
import com.bellatec.adapter.ColorWallCollectionSelectorAdapter
import com.bellatec.adapter.ColorWallFamilySelectorAdapter
import com.bellatec.analytics.Analytics
import com.bellatec.analytics.AnalyticsParameter
import com.bellatec.dtomodels.dictionary.ShareType
import com.bellatec.model.color.ColorWallSection
import com.bellatec.model.colorWall.ZoomFlowerModel
import com.bellatec.model.colorWall.ZoomToColorWall
import com.bellatec.model.dialog.AlertDialogModel
import com.bellatec.model.dialog.getPromptOnBackSaveModel
import com.bellatec.model.dialog.getSaveAlertModel
import com.bellatec.model.dictionary.ColorWallType
import com.bellatec.model.dictionary.MenuItemType
import com.bellatec.model.intentdata.IntentData
import com.bellatec.model.palette.Palette
import com.bellatec.promptToRate.PromptToRateController
import com.bellatec.repository.color.ColorRepository
import com.bellatec.utility.Constants
import com.bellatec.utility.addExtra
import com.bellatec.utility.createBundle
import com.bellatec.utility.createSavedPaletteDetailsIntentData
import com.bellatec.utility.Utility
import com.bellatec.viewmodels.datawrapper.ColorWallSectionSelectedWrapper

import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.concurrent.Executors

/**
 * promptToRateController is not kept as a field; init only hands it to the repository.
 */
class DigitalColorWallViewModel(
        private val analytics: Analytics,
        private val colorRepository: ColorRepository,
        private val colorWallAdapter: ColorWallCollectionSelectorAdapter,
        private val colorFamilyAdapter: ColorWallFamilySelectorAdapter,
        promptToRateController: PromptToRateController
) : ViewModel() {

    /**
     * Set by onPaletteSaved and nulled by the clear-all action; while it is null, the scan and
     * share navigations put a null palette id into their extras.
     */
    var currentPalette: Palette? = null

    /**
     * Declared var because setMenuActionMap replaces it with an unmodifiable view once it is
     * filled; any later put on it throws UnsupportedOperationException.
     */
    private var menuItemActionMap: MutableMap<MenuItemType, (() -> Unit)> =
            EnumMap(MenuItemType::class.java)
    // Each action is keyed by the list of wall types it handles
    private val zoomActionMap = HashMap<List<ColorWallType>, ((ZoomFlowerModel) -> Unit)>()
    /**
     * Uses the same list-of-types keys as zoomActionMap, so a lookup scans every entry for a
     * containing list rather than relying on key equality.
     */
    private val zoomToColorWallActionMap =
        HashMap<List<ColorWallType>, ((ZoomToColorWall) -> Unit)>()

    /**
     * handleColorWallSectionClick sets this with value rather than postValue, so that method must
     * run on the main thread.
     */
    val selectedColorWallSectionWrapper = MutableLiveData<ColorWallSectionSelectedWrapper>()
    val startActivityWith = MutableLiveData<IntentData>()
    /**
     * Holds one LiveData for each wall type except NONE; getColorWallObservable therefore returns
     * null for NONE, and fetched results for NONE are dropped.
     */
    val liveDataForWallType: MutableMap<ColorWallType, MutableLiveData<List<ColorWallSection>>> =
            EnumMap(ColorWallType::class.java)
    val showDialogWithModel = MutableLiveData<AlertDialogModel>()
    val clearCurrentPalette = MutableLiveData<Boolean>()
    val updatePaletteData = MutableLiveData<Palette>()
    /**
     * Carries the pair (selected palette id, selected color id) from a scan result; the color id
     * can be -1.
     */
    val onSlotSelected = MutableLiveData<Pair<Int, Int>>()
    val onTypeSelected = MutableLiveData<ColorWallType>()

    val onSwatchPositionChanged = MutableLiveData<Float>()
    /**
     * Stays -1 until handleSavedPaletteId stores a real id; navigateToPaletteDetails passes
     * whatever value it holds at that moment.
     */
    var savedPaletteId = -1

    val onMainWallZoomUpdated = MutableLiveData<ZoomFlowerModel>()
    /**
     * Both the historic interior and the historic exterior handlers post to this single LiveData,
     * so observers cannot tell which of the two produced a value.
     */
    val onHistoricZoomUpdated = MutableLiveData<ZoomFlowerModel>()
    val onTimeLessWallZoomUpdated = MutableLiveData<ZoomFlowerModel>()
    val onEdeWallZoomUpdated = MutableLiveData<ZoomFlowerModel>()
    val onLivingWellWallZoomUpdated = MutableLiveData<ZoomFlowerModel>()
    val hideColorSwatchScenes = MutableLiveData<Boolean>()
    val showColorSwatchScenes = MutableLiveData<Boolean>()

    val onMainZoomToWall = MutableLiveData<ZoomToColorWall>()
    val onHistoricInterZoomToWall = MutableLiveData<ZoomToColorWall>()
    val onHistoricExterZoomToWall = MutableLiveData<ZoomToColorWall>()
    val onTimeLessZoomToWall = MutableLiveData<ZoomToColorWall>()
    val onEdeZoomToWall = MutableLiveData<ZoomToColorWall>()
    val onLivingWellZoomToWall = MutableLiveData<ZoomToColorWall>()

    val onAcceptPromptToSavePalette = MutableLiveData<Boolean>()

    var shouldNavigateBackTo = MutableLiveData<Boolean>()

    /**
     * The LiveData map is built before the action maps, and every action map is filled before any
     * public handler can use it.
     */
    init {
        colorRepository.promptToRateController = promptToRateController
        createWallTypeToLiveDataMapping()
        setMenuActionMap()
        setZoomActionMap()
        setZoomToColorWallActionMap()
    }

    /**
     * Calling this again after init replaces each LiveData with a new instance, so observers
     * attached to the old instances stop getting values.
     */
    fun createWallTypeToLiveDataMapping() {
        ColorWallType.values().filter {
            it != ColorWallType.NONE
        }.forEach {
            liveDataForWallType[it] = MutableLiveData()
        }
    }

    private fun setMenuActionMap() {
        menuItemActionMap[MenuItemType.SCAN] = { navigateToScanNumberActivity() }
        menuItemActionMap[MenuItemType.CLEAR_ALL] = { clearCurrentPalette() }
        menuItemActionMap[MenuItemType.SAVE_PALETTE] = { savePalette() }
        menuItemActionMap[MenuItemType.SHARE_PALETTE] = { navigateToSocialSharePreviewActivity() }
        // Wraps the filled map so the menu actions cannot change after construction.
        menuItemActionMap = Collections.unmodifiableMap(menuItemActionMap)
    }

    private fun setZoomActionMap() {
            zoomActionMap[listOf(ColorWallType.MAIN_COLOR_WALL)] = { zoomAction -> onMainZoom(zoomAction) }
            zoomActionMap[listOf(ColorWallType.HISTORIC_INTERIOR)] = { zoomAction -> onHistoricInterZoom(zoomAction) }
            zoomActionMap[listOf(ColorWallType.HISTORIC_EXTERIOR)] = { zoomAction -> onHistoricExterZoom(zoomAction) }
            zoomActionMap[listOf(ColorWallType.TIMELESS)] = { zoomAction -> onTimeLessZoom(zoomAction) }
            // The EDE and Living Well keys are lists of their subtypes, so a zoom on any one of
            // those subtypes reaches this single handler.
            zoomActionMap[ColorWallType.getSubTypes(ColorWallType.EDE)] = { zoomAction -> onEdeZoom(zoomAction) }
            zoomActionMap[ColorWallType.getSubTypes(ColorWallType.LIVING_WELL)] = { zoomAction -> onLivingWellZoom(zoomAction) }
    }

    private fun setZoomToColorWallActionMap() {
        zoomToColorWallActionMap[listOf(ColorWallType.MAIN_COLOR_WALL)] = { zoomToWallAction -> onMainZoomToWall(zoomToWallAction) }
        zoomToColorWallActionMap[listOf(ColorWallType.HISTORIC_INTERIOR)] = { zoomToWallAction -> onHistoricInterZoomToWall(zoomToWallAction) }
        zoomToColorWallActionMap[listOf(ColorWallType.HISTORIC_EXTERIOR)] = { zoomToWallAction -> onHistoricExterZoomToWall(zoomToWallAction) }
        zoomToColorWallActionMap[listOf(ColorWallType.TIMELESS)] = { zoomToWallAction -> onTimeLessZoomToWall(zoomToWallAction) }
        zoomToColorWallActionMap[ColorWallType.getSubTypes(ColorWallType.EDE)] = { zoomToWallAction -> onEdeZoomToWall(zoomToWallAction) }
        zoomToColorWallActionMap[ColorWallType.getSubTypes(ColorWallType.LIVING_WELL)] =
            { zoomToWallAction -> onLivingWellZoomToWall(zoomToWallAction) }
    }

    /**
     * Exposes the injected adapter only through the SpinnerAdapter interface.
     */
    fun getColorFamilyAdapter(): SpinnerAdapter {
        return colorFamilyAdapter
    }

    fun getColorWallAdapter(): SpinnerAdapter {
        return colorWallAdapter
    }

    fun getColorWallObservable(colorWallType: ColorWallType): MutableLiveData<List<ColorWallSection>>? {
        return liveDataForWallType[colorWallType]
    }

    /**
     * Each call makes its own single-thread executor, so calls run in parallel; if two fetches for
     * the same type overlap, the one that finishes last sets the final value.
     */
    fun fetchColorWall(colorWallType: ColorWallType) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute({
            val colorWallSectionList = colorRepository.getColorWall(colorWallType)
            updateColorWallValues(colorWallType, colorWallSectionList)
        })
        // The fetch still runs; the thread ends after it instead of idling for the process's life.
        executor.shutdown()
    }

    /**
     * postValue is needed here because this runs on the executor's thread, not the main thread.
     */
    private fun updateColorWallValues(colorWallType: ColorWallType, colorWallSectionList: List<ColorWallSection>) {
        liveDataForWallType[colorWallType]?.postValue(colorWallSectionList)
    }

    /**
     * Copies the section id and type together with the swatch id and the touch coordinates into
     * one wrapper for the observer.
     */
    fun onColorWallSectionClick(colorWallSection: ColorWallSection, swatchId: Int, point: PointF, view: View) {
        val selectedColorWallSectionWrapper = Utility.createColorWallSectionSelectedWrapper(colorWallSection.id,
                colorWallSection.colorWallType, swatchId, point.x, point.y, view)

        this.selectedColorWallSectionWrapper.value = selectedColorWallSectionWrapper
    }

    fun logEvent(screenNameAnalyticsId: Int, screenAction: Int) {
        analytics.logEvent(screenNameAnalyticsId, screenAction)
    }

    fun logEvent(eventType: Int, parameters: HashMap<Int, Any>) {
        analytics.logEvent(eventType, parameters)
    }

    fun logEvent(eventType: Int) {
        analytics.logEvent(eventType)
    }

    fun logEvent(eventType: Int, params: AnalyticsParameter) {
        analytics.logEvent(eventType, params)
    }

    /**
     * Acts only when the previous screen name equals ScanColorNumberActivity's simple class name;
     * the intent has no request code, so no result comes back.
     */
    fun returnTo(previousScreen: String?) {
        if (previousScreen != null && previousScreen == ScanColorNumberActivity::class.java.simpleName) {
            val intentData = IntentData(ScanColorNumberActivity::class.java, null, null, null)
            startActivityWith.value = intentData
        }
    }

    /**
     * Reads savedPaletteId at call time, so it should be called after handleSavedPaletteId has
     * stored the id.
     */
    fun navigateToPaletteDetails() {
        startActivityWith.postValue(createSavedPaletteDetailsIntentData(savedPaletteId))
    }

    /**
     * Returns true after running a registered action and false for any type that has no entry in
     * the menu map.
     */
    fun handleMenuItemSelected(type: MenuItemType): Boolean {
        val menuItemAction = menuItemActionMap[type]

        return if (menuItemAction != null) {
            menuItemAction.invoke()
            true
        } else {
            false
        }
    }

    /**
     * The palette id extra is null when no palette is current.
     */
    private fun navigateToSocialSharePreviewActivity() {
        val data = createBundle()
        data.addExtra("shareType", ShareType.PALETTE)
        data.addExtra("paletteId", currentPalette?.id)
        logMenuSelection(R.string.analytics_overflow_menu_type_share_palette)
        startActivityWith.postValue(IntentData(SocialSharePreviewActivity_::class.java, data, null, null))
    }

    /**
     * Both keys and values are string resource ids; the location is always the explore-color
     * value, whichever menu item was chosen.
     */
    private fun logMenuSelection(menuTypeValue: Int) {
        val params = HashMap<Int, Any>()
        params[R.string.analytics_overflow_menu_type] = menuTypeValue
        params[R.string.analytics_overflow_menu_type_location] = R.string.analytics_overflow_menu_type_location_explorecolor
        analytics.logEvent(R.string.analytics_overflow_menu, params)
    }

    /**
     * Posts currentPalette as it is, which can be null when nothing has been saved or the palette
     * was cleared.
     */
    private fun savePalette() {
        logMenuSelection(R.string.analytics_overflow_menu_type_save_colors)
        updatePaletteData.postValue(currentPalette)
    }

    fun onPaletteSaved(palette: Palette?) {
        currentPalette = palette
    }

    /**
     * The field is cleared before the signal is posted, so observers that read currentPalette
     * after the signal already see null.
     */
    private fun clearCurrentPalette() {
        logMenuSelection(R.string.analytics_overflow_menu_type_clear)
        this.currentPalette = null
        this.clearCurrentPalette.postValue(true)
    }

    private fun navigateToScanNumberActivity() {
        val data = createBundle()
        data.addExtra(Constants.ExtraKeys.SELECTED_PALETTE_ID, currentPalette?.id)
        data.addExtra(Constants.ExtraKeys.SCAN_COLOR_NUMBER_FLOW, true)
        startActivityWith.postValue(IntentData(ScanColorNumberActivity::class.java,
            data, null, Constants.ActivityRequestCodes.ACTIVITY_REQUEST_CODE_SCAN_COLOR_NUMBER))
    }

    /**
     * Both extras default to -1; a slot is posted only when the palette id is 0 or more and the
     * scan flow flag is set, for example palette 3 with a missing color gives Pair(3, -1).
     */
    fun handleOnActivityResultScan(data: Intent, isScanColorNumberFlow: Boolean) {
        val selectedPaletteId = data.getIntExtra(Constants.ExtraKeys.SELECTED_PALETTE_ID, -1)
        val selectedColorId = data.getIntExtra(Constants.ExtraKeys.SELECTED_COLOR_ID_KEY, -1)

        if (selectedPaletteId >= 0 && isScanColorNumberFlow) {
                onSlotSelected.postValue(Pair(selectedPaletteId, selectedColorId))
        }
    }

    /**
     * A missing extra does nothing, but a name that is not a ColorWallType constant makes valueOf
     * throw IllegalArgumentException. A valid name is mapped to its category type; then each
     * subtype of that category is fetched again before the category is posted as the selected
     * type.
     */
    fun handleOnActivityResultStore(data: Intent) {
        val colorWallType = data.getStringExtra(Constants.ExtraKeys.CURRENT_COLOR_WALL_TYPE)
        val primaryWallType = colorWallType?.let {
            ColorWallType.valueOf(it).wallCategoryType
        }

        primaryWallType?.let {
            ColorWallType.getSubTypes(primaryWallType).forEach { colorWallType ->
                fetchColorWall(colorWallType)
            }

            onTypeSelected.postValue(primaryWallType)
        }
    }

    /**
     * Passes the wall type name, the concatenated color ids and the selected position on to the
     * in-store finder, with a request code so that a result comes back.
     */
    fun handleOnLandscapeMode(type: String, colorIds: String, selectedColorPositionExtra: Int) {
        val data = createBundle()
        data.addExtra(Constants.ExtraKeys.CURRENT_COLOR_WALL_TYPE, type)
        data.addExtra(Constants.ExtraKeys.COLOR_IDS_AS_CONCATENATED_STRING, colorIds)
        data.addExtra(Constants.ExtraKeys.SELECTED_COLOR_POSITION, selectedColorPositionExtra)
        startActivityWith.postValue(IntentData(InStoreColorFinderActivity_::class.java,
            data, null, Constants.ActivityRequestCodes.ACTIVITY_REQUEST_CODE_IN_STORE_COLOR_WALL))
    }

    /**
     * Runs every zoom handler whose key list contains the type; for example MAIN_COLOR_WALL
     * matches only listOf(MAIN_COLOR_WALL), so one handler runs. A type found in no key list, such
     * as NONE, runs nothing.
     */
    fun handleColorWallType(type: ColorWallType, zoomFlowerModel: ZoomFlowerModel) {
        val zoomAction = zoomActionMap.filter { it.key.contains(type) }

        for((_, value) in zoomAction) {
            value.invoke(zoomFlowerModel)
        }
    }

    /**
     * Each zoom handler posts the result of the wall-specific evaluate method, not the incoming
     * model itself.
     */
    private fun onMainZoom(zoomFlowerModel: ZoomFlowerModel) {
        onMainWallZoomUpdated.postValue(zoomFlowerModel.evaluateZoomMainWall())
    }

    private fun onHistoricInterZoom(zoomFlowerModel: ZoomFlowerModel) {
        onHistoricZoomUpdated.postValue(zoomFlowerModel.evaluateZoomHistoricInterior())
    }

    private fun onHistoricExterZoom(zoomFlowerModel: ZoomFlowerModel) {
        onHistoricZoomUpdated.postValue(zoomFlowerModel.evaluateZoomHistoricExterior())
    }

    private fun onTimeLessZoom(zoomFlowerModel: ZoomFlowerModel) {
        onTimeLessWallZoomUpdated.postValue(zoomFlowerModel.evaluateZoomTimeLess())
    }

    private fun onEdeZoom(zoomFlowerModel: ZoomFlowerModel) {
        onEdeWallZoomUpdated.postValue(zoomFlowerModel.evaluateZoomEde())
    }

    private fun onLivingWellZoom(zoomFlowerModel: ZoomFlowerModel) {
        onLivingWellWallZoomUpdated.postValue(zoomFlowerModel.evaluateZoomLivingWell())
    }

    /**
     * Levels 0 and 1 hide the swatch scenes and level 2 shows them; any other level posts nothing,
     * so the last shown or hidden state stays.
     */
    fun handleCurrentZoomLevel(zoomLevel: Int) {
        when (zoomLevel) {
            0, 1 -> {
                hideColorSwatchScenes.postValue(true)
            }

            2 -> {
                showColorSwatchScenes.postValue(true)
            }
        }
    }

    /**
     * Routes the event the same way handleColorWallType does, but the per-wall handlers pass the
     * model through unchanged.
     */
    fun handleCurrentZoomByType(colorWallType: ColorWallType, zoomToColorWall: ZoomToColorWall) {
        val zoomWallAction = zoomToColorWallActionMap.filter { it.key.contains(colorWallType) }

        for((_, value) in zoomWallAction) {
            value.invoke(zoomToColorWall)
        }
    }

    private fun onMainZoomToWall(zoomToWallAction: ZoomToColorWall) {
        onMainZoomToWall.postValue(zoomToWallAction)
    }

    private fun onHistoricInterZoomToWall(zoomToWallAction: ZoomToColorWall) {
        onHistoricInterZoomToWall.postValue(zoomToWallAction)
    }

    private fun onHistoricExterZoomToWall(zoomToWallAction: ZoomToColorWall) {
        onHistoricExterZoomToWall.postValue(zoomToWallAction)
    }

    private fun onTimeLessZoomToWall(zoomToWallAction: ZoomToColorWall) {
        onTimeLessZoomToWall.postValue(zoomToWallAction)
    }

    private fun onEdeZoomToWall(zoomToWallAction: ZoomToColorWall) {
        onEdeZoomToWall.postValue(zoomToWallAction)
    }

    private fun onLivingWellZoomToWall(zoomToWallAction: ZoomToColorWall) {
        onLivingWellZoomToWall.postValue(zoomToWallAction)
    }

    /**
     * Stores the id first so that a choice made in the dialog can reach navigateToPaletteDetails
     * with the new id.
     */
    fun handleSavedPaletteId(paletteId: Int) {
        savedPaletteId = paletteId
        showDialogWithModel.postValue(getSaveAlertModel())
    }

    /**
     * Asks before leaving only when a color changed; otherwise it signals back navigation at once.
     */
    fun promptUserToSaveChangedPalette(wasColorUpdated: Boolean) {
        if(wasColorUpdated) showDialogWithModel.postValue(getPromptOnBackSaveModel())
        else returnToPreviousActivity()
    }

    /**
     * Only signals acceptance; the observer carries out the actual save.
     */
    fun onAcceptToSave() {
        onAcceptPromptToSavePalette.postValue(true)
    }

    /**
     * postValue lets this run from any thread; the observer performs the navigation.
     */
    fun returnToPreviousActivity() {
        shouldNavigateBackTo.postValue(true)
    }
}
