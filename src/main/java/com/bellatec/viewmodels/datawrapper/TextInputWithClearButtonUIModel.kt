package com.bellatec.viewmodels.datawrapper

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.bellatec.BR
import com.bellatec.viewmodels.datawrapper.textinputvalidators.TextInputValidating

/**
 * State of a TextInputWithClearButton: its text (two-way bound), the clear button and the error
 * state. The error shows once the user leaves the field or presses "done" with input the validator
 * rejects, and goes as soon as the input is valid. Whoever shows the error watches BR.showError.
 */
class TextInputWithClearButtonUIModel(private val validator: TextInputValidating) : BaseObservable() {

    @get:Bindable
    var input: String = ""
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.input)
            notifyPropertyChanged(BR.clearButtonVisible)
            // Typing can clear a shown error but never shows one; that waits for setFocusLost or
            // setFinalInput.
            if (showError && isValid) showError = false
        }

    @get:Bindable
    var showError: Boolean = false
        /**
         * Only setFocusLost, setFinalInput and valid input change the error state.
         */
        private set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.showError)
        }

    @get:Bindable
    val clearButtonVisible: Boolean
        get() = input.isNotEmpty()

    val isValid: Boolean
        get() = validator.isValid(input)

    fun setFocusLost() {
        showError = !isValid
    }

    fun setFinalInput(finalInput: String) {
        input = finalInput
        // Set after the input, so the check runs on the final text.
        showError = !isValid
    }

    fun clearInput() {
        // A shown error stays if the validator rejects empty input.
        input = ""
    }
}
