/*
 * Serves as the view-model for an AR painting screen, turning screen callbacks into analytics
 * events, Crashlytics logs, screen-coordinate math and LiveData events. The view calls the handler
 * methods, and each handler posts a result to one of the MutableLiveData fields for the view to
 * act on. The id given to handleSavedPaletteId is kept and later used by navigateToPaletteDetails,
 * so that call should come first. onDetermineScreenCoords builds a table keyed 0..n-1, which is
 * the shape handleUndoAnchor expects to receive back.
 */
package com.bellatec.viewmodels

import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.model.color.Color
import com.bellatec.model.dialog.PromptToResetPaletteModel
import com.bellatec.model.dialog.getResetAlertModel
import com.bellatec.model.dialog.PromptToViewSavedPaletteModel
import com.bellatec.model.dialog.getSaveAlertModel
import com.bellatec.model.dictionary.MenuItemType
import com.bellatec.model.intentdata.IntentData
import com.bellatec.model.mainar.ScreenCoordinates
import com.bellatec.model.palette.Palette
import com.bellatec.model.toastData.ToastData
import com.bellatec.model.toastData.ToastDuration
import com.bellatec.repository.color.ColorRepository
import com.bellatec.utility.createSavedPaletteDetailsIntentData
import com.bellatec.utility.duplicate
import com.bellatec.utility.setPosition
import com.norvavia.utils.BasicUtils
import com.norvavia.utils.LineUtils
import com.norvavia.utils.TextureReader
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.nio.IntBuffer
import java.util.Hashtable

import javax.vecmath.Vector3f

class MainARViewModel(
    private val analytics: Analytics,
    private val colorRepository: ColorRepository,
    private val firebaseCrashlytics: FirebaseCrashlytics
) :
    ViewModel() {
    /**
     * Reading this before setCurrentPalette or onPaletteSaved has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentSelectedPalette: Palette

    /**
     * Every handler uses postValue, which may be called off the main thread, and the observer then
     * receives the value on the main thread.
     */
    var startActivityIntent: MutableLiveData<IntentData> = MutableLiveData()
    var showDialogWithModel: MutableLiveData<PromptToViewSavedPaletteModel> = MutableLiveData()
    var onShowResetModel: MutableLiveData<PromptToResetPaletteModel> = MutableLiveData()
    var onSessionError: MutableLiveData<Boolean> = MutableLiveData()
    var onResultPermissionsGranted: MutableLiveData<Boolean> = MutableLiveData()
    var showToastData: MutableLiveData<ToastData> = MutableLiveData()
    var onEvaluateFrame: MutableLiveData<IntBuffer> = MutableLiveData()
    var onDetermineCoords: MutableLiveData<Hashtable<Int, Vector3f>> = MutableLiveData()

    //Menu Items
    var onHomeItemSelected: MutableLiveData<Boolean> = MutableLiveData()
    var onSavePaletteItemSelected: MutableLiveData<Boolean> = MutableLiveData()
    var onMenuShareItemSelected: MutableLiveData<Boolean> = MutableLiveData()

    var onNWBCalculation: MutableLiveData<Float> = MutableLiveData()

    /**
     * Stays -1 until handleSavedPaletteId runs, and in that case navigateToPaletteDetails would
     * build its intent with -1.
     */
    var savedPaletteId: Int = -1

    fun logEvent(message: Int) {
        analytics.logEvent(message)
    }

    fun logEvent(event: Int, key: Int, value: Int) {
        analytics.logEvent(event, key, value)
    }

    fun logEvent(eventId: Int, params: HashMap<Int, Any>) {
        analytics.logEvent(eventId, params)
    }

    fun getUnmanagedColorById(colorId: Int): Color {
        return colorRepository.getUnmanagedColorById(colorId)
    }

    /**
     * A null message is logged as an empty string, because Crashlytics log takes a non-null
     * String.
     */
    fun logCrashlytics(message: String?) {
        firebaseCrashlytics.log(message ?: "")
    }

    fun setCurrentPalette(currentPalette: Palette) {
        currentSelectedPalette = currentPalette
    }

    /**
     * One result that is not PERMISSION_GRANTED stops the loop and posts a toast instead, while an
     * empty array counts as all granted.
     */
    fun handleOnRequestPermissions(grantResults: IntArray) {
        var permissionsGranted = true
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false
                break
            }
        }
        if (permissionsGranted) {
            onResultPermissionsGranted.postValue(true)
        } else {
            showToastData.postValue(
                ToastData(
                    R.string.permissions_granted,
                    ToastDuration.LENGTH_SHORT,
                    null
                )
            )
        }
    }

    /**
     * A negative index skips reading the frame, but the timer is still ended.
     */
    fun evaluateFrame(bufferIndex: Int, textureReader: TextureReader) {
        if (bufferIndex >= 0) {
            BasicUtils.startTimer()
            textureReader.acquireFrame(bufferIndex)?.apply {
                // Moves the buffer to position 0 so that the duplicate posted to the observer is
                // read from the first pixel, and the frame is then released for reuse.
                setPosition(0)
                onEvaluateFrame.postValue(this.duplicate())
            }
            textureReader.releaseFrame(bufferIndex)
        }
        BasicUtils.endTimer()
    }

    /**
     * Keys follow list order, so with three anchors the world positions become screen coordinates
     * under keys 0, 1 and 2.
     */
    fun onDetermineScreenCoords(screenCoordinates: ScreenCoordinates) {
        var i = 0
        val coordHash = Hashtable<Int, Vector3f>()
        for (pos in screenCoordinates.anchorWorldCoods) {
            val screenCoodPos: Vector3f =
                LineUtils.GetScreenCoords(
                    pos,
                    screenCoordinates.projmtx,
                    screenCoordinates.viewmtx,
                    screenCoordinates.width,
                    screenCoordinates.height
                )
            coordHash[i++] = screenCoodPos
        }
        onDetermineCoords.postValue(coordHash)
    }

    /**
     * Links each menu type to its handler, and any type not listed here has no entry.
     */
    private val menuItemSelectionMap = mapOf<MenuItemType, () -> Unit>(
        MenuItemType.HOME to { this.handleHomeMenuSelected() },
        MenuItemType.SAVE_PALETTE to { this.handleSavedPaletteMenuSelected() },
        MenuItemType.SHARE_PALETTE to { this.handleSharePaletteMenuSelected() },
    )

    fun handleMenuOnSelected(item: MenuItemType): Boolean {
        // The handlers return Unit, which is never null, so this is true for a mapped item and
        // false when the map has no entry.
        return menuItemSelectionMap[item]?.invoke() != null
    }

    private fun handleSharePaletteMenuSelected() {
        logMenuItemSelected(R.string.analytics_overflow_menu_type_share_palette)
        onMenuShareItemSelected.postValue(true)
    }

    private fun handleSavedPaletteMenuSelected() {
        logMenuItemSelected(R.string.analytics_overflow_menu_type_save_colors)
        onSavePaletteItemSelected.postValue(true)
    }

    private fun logMenuItemSelected(menuItem: Int) {
        logEvent(
            R.string.analytics_overflow_menu,
            hashMapOf(
                R.string.analytics_overflow_menu_type_location to
                        R.string.analytics_overflow_menu_type_location_paintfilter,
                R.string.analytics_overflow_menu_type to
                        menuItem
            )
        )
    }

    fun handleHomeMenuSelected() {
        onHomeItemSelected.postValue(true)
    }

    /**
     * The table has to be keyed 0..n-1, as onDetermineScreenCoords builds it, and both collections
     * have to be the same size. With three anchors, key 2 and the third anchor are removed.
     */
    fun handleUndoAnchor(coordHash:Hashtable<Int, Vector3f>, anchorWorldCoods: MutableList<Vector3f>){
        if (!coordHash.isEmpty() && coordHash.size == anchorWorldCoods.size) {
            coordHash.remove(coordHash.size - 1) //remove the last coded coordinate
            anchorWorldCoods.removeAt(anchorWorldCoods.size-1) //remove the last anchor in the list
        }
    }

    fun handleNWBCalculation(maxNWB: Float, minNWM: Float, lighting: Float){
        // The lighting factor interpolates between the two bounds. For example, min 0.2, max 1.0
        // and lighting 1.5 give 0.2 + 0.8 × 1.5 = 1.4, which is above the max, so 1.0 is posted.
        val calculation = minNWM + (maxNWB - minNWM) * lighting
        if (calculation < minNWM) {
            onNWBCalculation.postValue(minNWM)
        }
        if (calculation > maxNWB) {
            onNWBCalculation.postValue(maxNWB)
        }
    }

    fun onPaletteSaved(palette:Palette) {
        setCurrentPalette(palette)
    }

    /**
     * Keeps the id for navigateToPaletteDetails before the dialog prompts the user to view the
     * palette.
     */
    fun handleSavedPaletteId(paletteId:Int) {
        savedPaletteId = paletteId
        showDialogWithModel.postValue(getSaveAlertModel())
    }

    fun showSavedPaletteAlert() {
        showDialogWithModel.postValue(getSaveAlertModel())
    }

    fun navigateToPaletteDetails() {
        logEvent(
            R.string.analytics_overflow_menu,
            hashMapOf(
                R.string.analytics_overflow_menu_type to R.string.analytics_overflow_menu_type_save_colors,
                R.string.analytics_overflow_menu_type_location to
                        R.string.analytics_overflow_menu_type_location_paintascene
            )
        )
        startActivityIntent.postValue(createSavedPaletteDetailsIntentData(savedPaletteId))
    }

    fun handleSessionError(exception: Exception) {
        logCrashlytics(exception.message)
        onSessionError.postValue(true)
    }

    /**
     * The two callbacks go into the dialog model, so the view decides when the reset or cancel
     * action runs.
     */
    fun showResetModel(posAction: () -> Unit, negAction: () -> Unit) {
        onShowResetModel.postValue(getResetAlertModel(posAction, negAction))
    }

}
