package com.bellatec.repository.user

import com.bellatec.model.user.UserProfile

interface UserRepository {
    /**
     * Stores the profile as the one signed-in user, replacing any stored before.
     */
    fun saveUser(userProfile: UserProfile)

    /**
     * After this no signed-in user remains stored, either in memory or in the database.
     */
    fun deleteUserProfile()
}
