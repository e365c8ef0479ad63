package com.bellatec.viewmodels.datawrapper

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.bellatec.BR

/**
 * The login form: its two fields, and whether a sign-in is running. Logging in is possible once
 * both fields are valid and nothing is running.
 */
class LoginUIModel(
    val emailInputUIModel: TextInputWithClearButtonUIModel,
    val passwordInputUIModel: TextInputWithClearButtonUIModel
) : BaseObservable() {

    private val inputChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Validity is not observable itself, so any change to either field's input
            // re-evaluates the button.
            if (propertyId == BR.input) notifyPropertyChanged(BR.logInButtonEnabled)
        }
    }

    init {
        emailInputUIModel.addOnPropertyChangedCallback(inputChanged)
        passwordInputUIModel.addOnPropertyChangedCallback(inputChanged)
    }

    @get:Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
            // The button depends on loading, so it is notified along with it.
            notifyPropertyChanged(BR.logInButtonEnabled)
        }

    @get:Bindable
    val logInButtonEnabled: Boolean
        get() = !loading && emailInputUIModel.isValid && passwordInputUIModel.isValid
}
