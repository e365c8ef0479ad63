/*
 * Returns the first user row from the DAO as a UserProfile, or null when none exists, blocking the
 * calling thread until the query ends.
 */
package com.bellatec.repository.database.interactor.room

import com.bellatec.data.dao.UserDao
import com.bellatec.data.entity.toUserProfile
import com.bellatec.model.user.UserProfile
import com.bellatec.repository.database.interactor.UserInteractor
import kotlinx.coroutines.runBlocking

class RoomUserInteractor(val userDao: UserDao) : UserInteractor {

    override val user: UserProfile?
        get() = runBlocking { userDao.getAll().firstOrNull()?.toUserProfile() }

}
