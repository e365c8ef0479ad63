package com.bellatec.viewmodels.datawrapper.textinputvalidators

/**
 * A plain address check: one "@" with a local part before it and a dotted domain after it.
 */
class EmailValidator : TextInputValidating {
    override fun isValid(input: String?): Boolean =
        input != null && EMAIL.matches(input.trim())

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+")
    }
}
