/*
 * Keeps three text inputs and the upload state; a property callback recomputes uiModel.namesValid
 * whenever any input changes. setUp stores the photo and loads the palette colours. submit chains
 * the photo upload into the details submission on an I/O thread and reports the outcome on the
 * main thread through uploading, showThankYou and uploadFailed. setUp with a non-null path must
 * run before submit, or submit returns without doing anything.
 */
package com.bellatec.viewmodels

import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.analytics.Analytics
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.repository.ugc.UGCRepository
import com.bellatec.utility.connectivity.ConnectivityHelper
import com.bellatec.viewmodels.datawrapper.PhotoUploadUIModel
import com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel
import com.bellatec.viewmodels.datawrapper.textinputvalidators.NameValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The user's own room photo sent to the UGC service: first the photo, then its details (display
 * name "First L.", the description as caption, the location and palette colours as additional
 * data, and the terms-of-use opt-in).
 */
class PhotoUploadViewModel(
    private val analytics: Analytics,
    private val paletteRepository: PaletteRepository,
    private val ugcRepository: UGCRepository,
    private val connectivityHelper: ConnectivityHelper
) : ViewModel() {

    val uiModel = PhotoUploadUIModel()
    val firstNameUIModel = TextInputWithClearButtonUIModel(NameValidator())
    val lastInitialUIModel = TextInputWithClearButtonUIModel(NameValidator())
    val photoLocationUIModel = TextInputWithClearButtonUIModel(NameValidator())

    /** True while an upload runs. */
    val uploading = MutableLiveData(false)
    val showThankYou = MutableLiveData(false)
    /** Posted when the upload failed; true when it failed for lack of a network. */
    val uploadFailed = MutableLiveData<Boolean>()

    /** Hex colours ("#RRGGBB") of the palette shown with the photo. */
    var paletteColors: List<String> = emptyList()
        private set
    private var photo: File? = null
    private val disposables = CompositeDisposable()

    private val inputWatcher = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // All three inputs must be valid; one invalid field turns namesValid false again.
            uiModel.namesValid = firstNameUIModel.isValid && lastInitialUIModel.isValid && photoLocationUIModel.isValid
        }
    }

    init {
        // One shared callback is added to all three inputs, so a change to any of them
        // re-evaluates the whole condition.
        listOf(firstNameUIModel, lastInitialUIModel, photoLocationUIModel).forEach { it.addOnPropertyChangedCallback(inputWatcher) }
    }

    fun setUp(photoPath: String?, paletteId: Int) {
        photo = photoPath?.let { File(it) }
        // A negative paletteId means no palette, and paletteColors keeps its current value; slots
        // without a colour are skipped.
        if (paletteId >= 0) {
            paletteColors = paletteRepository.getPaletteById(paletteId)?.slotsOrderedByPosition
                ?.mapNotNull { it.color?.hexString } ?: emptyList()
        }
    }

    fun submit() {
        val file = photo
        // Also returns while an upload is still running, so repeated taps do not send the photo
        // twice.
        if (file == null || !uiModel.isSubmitButtonEnabled || uploading.value == true) return
        if (connectivityHelper.connectivityManager.activeNetworkInfo?.isConnected != true) {
            // Reported as a network failure (true) without logging the submit or starting any
            // request.
            uploadFailed.value = true
            return
        }
        analytics.logEvent("photo_upload_submit")
        uploading.value = true
        // For the inputs " Jo " and "lee" this gives "Jo L."; an empty last-initial field gives
        // "Jo .".
        val name = "${firstNameUIModel.input.trim()} ${lastInitialUIModel.input.trim().take(1).uppercase()}."
        // With location "Kitchen" and two colours this reads
        // "location=Kitchen;colors=#AABBCC,#112233".
        val additional = "location=${photoLocationUIModel.input.trim()};colors=${paletteColors.joinToString(",")}"
        disposables.add(
            ugcRepository.uploadPhoto(file)
                .flatMap { ugcRepository.submitPhoto(it.id ?: "", name, uiModel.description, additional, uiModel.termsOfUseAccepted) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    uploading.value = false
                    showThankYou.value = true
                }, {
                    uploading.value = false
                    // false marks a failure other than a missing network, as opposed to the true
                    // posted by the connectivity check.
                    uploadFailed.value = false
                })
        )
    }

    override fun onCleared() {
        // clear disposes a running upload, so its callbacks no longer touch this view model's
        // LiveData.
        disposables.clear()
        paletteRepository.cleanUpConnections()
    }
}
