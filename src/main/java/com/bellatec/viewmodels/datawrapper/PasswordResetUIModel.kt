package com.bellatec.viewmodels.datawrapper

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.bellatec.BR

/**
 * The password reset form: the e-mail field and whether a request is running. The reset button
 * works once the address is valid and nothing is running.
 */
class PasswordResetUIModel(val emailInputUIModel: TextInputWithClearButtonUIModel) : BaseObservable() {

    init {
        emailInputUIModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only input changes can alter the address's validity, so only they re-evaluate
                // the button.
                if (propertyId == BR.input) notifyPropertyChanged(BR.resetButtonEnabled)
            }
        })
    }

    @get:Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
            // The button depends on loading, so it is notified along with it.
            notifyPropertyChanged(BR.resetButtonEnabled)
        }

    @get:Bindable
    val resetButtonEnabled: Boolean
        get() = !loading && emailInputUIModel.isValid
}
