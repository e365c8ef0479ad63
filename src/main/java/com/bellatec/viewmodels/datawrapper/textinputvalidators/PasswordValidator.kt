package com.bellatec.viewmodels.datawrapper.textinputvalidators

/**
 * Any non-empty password; the account service decides whether it is right.
 */
class PasswordValidator : TextInputValidating {
    /**
     * Whitespace-only input passes; only null and "" fail.
     */
    override fun isValid(input: String?): Boolean = !input.isNullOrEmpty()
}
