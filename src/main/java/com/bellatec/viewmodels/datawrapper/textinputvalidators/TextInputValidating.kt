package com.bellatec.viewmodels.datawrapper.textinputvalidators

/**
 * Decides whether a text field's input is acceptable.
 */
interface TextInputValidating {
    /**
     * Input may be null; implementations must answer for it.
     */
    fun isValid(input: String?): Boolean
}
