package com.bellatec.viewmodels.datawrapper

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.bellatec.BR

/**
 * State of the photo upload form: description and terms-of-use box (two-way bound), and whether
 * submit is enabled, which the screen's view model recomputes through namesValid.
 */
class PhotoUploadUIModel : BaseObservable() {

    @get:Bindable
    var description: String = ""
        set(value) {
            if (field == value) return
            field = value
            // The description does not affect the submit button.
            notifyPropertyChanged(BR.description)
        }

    @get:Bindable
    var termsOfUseAccepted: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.termsOfUseAccepted)
            // The submit button depends on this box.
            notifyPropertyChanged(BR.submitButtonEnabled)
        }

    /** Whether the name and location inputs hold valid text. */
    var namesValid: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // namesValid is not bindable: this setter only notifies the submit button.
            notifyPropertyChanged(BR.submitButtonEnabled)
        }

    /**
     * Data binding names this property submitButtonEnabled, the id the setters above notify.
     */
    @get:Bindable
    val isSubmitButtonEnabled: Boolean
        get() = namesValid && termsOfUseAccepted
}
