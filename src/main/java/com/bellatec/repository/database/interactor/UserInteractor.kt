package com.bellatec.repository.database.interactor

import com.bellatec.model.user.UserProfile

/**
 * Abstracts local database access to the stored user; null when no user is stored.
 */
interface UserInteractor {
    /**
     * Callers must check for null before reading any profile field.
     */
    val user: UserProfile?
}
