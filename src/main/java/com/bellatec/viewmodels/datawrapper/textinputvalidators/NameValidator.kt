/*
 * Accepts a name only when it is non-null and has non-whitespace characters.
 */
package com.bellatec.viewmodels.datawrapper.textinputvalidators

class NameValidator: TextInputValidating {
    override fun isValid(input: String?): Boolean = input?.trim()?.isNotBlank() ?: false
}
