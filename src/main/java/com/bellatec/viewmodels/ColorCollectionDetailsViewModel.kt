/*
 * Turns this palette screen's menu choices into analytics events and LiveData signals that an
 * observer acts on. handleMenuItemSelected looks up a lambda for each menu type. Clear and save
 * only raise a flag. Share puts the current palette id in a bundle and posts intent data for the
 * share preview screen. After a save, handleSavedPaletteId stores the new id and posts the alert
 * model, and navigateToPaletteDetails later builds its intent from that stored id.
 */
package com.bellatec.viewmodels

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bellatec.R
import com.bellatec.SocialSharePreviewActivity_
import com.bellatec.analytics.Analytics
import com.bellatec.dtomodels.dictionary.ShareType
import com.bellatec.model.dialog.PromptToViewSavedPaletteModel
import com.bellatec.model.dialog.getSaveAlertModel
import com.bellatec.model.dictionary.MenuItemType
import com.bellatec.model.intentdata.IntentData
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.utility.addExtra
import com.bellatec.utility.createBundle
import com.bellatec.utility.createSavedPaletteDetailsIntentData

class ColorCollectionDetailsViewModel(val analytics: Analytics,
                                      val paletteRepository: PaletteRepository) : ViewModel() {
    val clearPaletteData = MutableLiveData<Boolean>()
    val updatePaletteData = MutableLiveData<Boolean>()
    val showDialogWithModel = MutableLiveData<PromptToViewSavedPaletteModel>()
    val startActivityWith = MutableLiveData<IntentData>()

    val currentPaletteId = MutableLiveData<Int>()
    /**
     * Stays -1 until handleSavedPaletteId runs, and navigateToPaletteDetails passes it on
     * unchecked.
     */
    var savedPaletteId: Int = -1

    /**
     * Only these three types have handlers, so handleMenuItemSelected does nothing for any other
     * MenuItemType.
     */
    private val menuItemSelectionMap: Map<MenuItemType, () -> Unit> = mapOf(
            MenuItemType.CLEAR_ALL to { handleClearAllSelected() },
            MenuItemType.SAVE_PALETTE to { handleSavePaletteSelected() },
            MenuItemType.SHARE_PALETTE to { handleSharePaletteSelected() }
    )

    fun setPaletteId(id: Int) {
        currentPaletteId.value = id
    }

    fun handleMenuItemSelected(type: MenuItemType) {
        menuItemSelectionMap[type]?.invoke()
    }

    private fun handleSharePaletteSelected() {
        logMenuOptionSelection(R.string.analytics_overflow_menu_type_share_palette)
        navigateToSocialSharePreviewActivity()
    }

    private fun handleSavePaletteSelected() {
        logMenuOptionSelection(R.string.analytics_overflow_menu_type_save_colors)
        // These flags use setValue, so this path must run on the main thread, unlike the
        // navigation posts below.
        updatePaletteData.value = true
    }

    private fun handleClearAllSelected() {
        logMenuOptionSelection(R.string.analytics_overflow_menu_type_clear)
        clearPaletteData.value = true
    }

    private fun logMenuOptionSelection(@StringRes selectionResId: Int) {
        // Keys and values here are string resource ids rather than strings. The location entry is
        // the same for every option, so only the menu-type value differs between the three
        // choices.
        val menuOptionMap = hashMapOf<Int, Any>(R.string.analytics_overflow_menu_type to selectionResId,
                                                R.string.analytics_overflow_menu_type_location to R.string.analytics_overflow_menu_type_location_explorecolor)
        analytics.logEvent(R.string.analytics_overflow_menu, menuOptionMap)
    }

    private fun navigateToSocialSharePreviewActivity() {
        val bundle = createBundle()
        bundle.addExtra("shareType", ShareType.PALETTE)
        // Reads the latest value set through setPaletteId, which is null if setPaletteId has not
        // yet been called.
        bundle.addExtra("paletteId", currentPaletteId.value)
        // postValue lets this run off the main thread, but several posts made before the main
        // thread dispatches reach observers as only the last one.
        startActivityWith.postValue(IntentData(SocialSharePreviewActivity_::class.java, bundle, null, null))
    }

    fun navigateToPaletteDetails() = startActivityWith.postValue(createSavedPaletteDetailsIntentData(savedPaletteId))

    // A save reports its id here and to handleSavedPaletteId in one pass; the two posts show one dialog.
    fun promptToViewSavedPalette(paletteId: Int) = handleSavedPaletteId(paletteId)

    fun handleSavedPaletteId(paletteId: Int) {
        // The id is stored before the dialog is posted, so a follow-up navigateToPaletteDetails
        // from that dialog builds its intent with this id.
        savedPaletteId = paletteId
        showDialogWithModel.postValue(getSaveAlertModel())
    }
}
