package com.bellatec.repository.user

import com.bellatec.data.BellaTecDatabase
import com.bellatec.data.entity.toUserEntity
import com.bellatec.model.user.UserProfile
import kotlinx.coroutines.runBlocking
import org.androidannotations.annotations.EBean

/**
 * The signed-in user is kept in the Room database; tempUserProfile holds the same profile in
 * memory until the user is deleted.
 */
@EBean
open class UserRepositoryImpl : UserRepository {

    override fun saveUser(userProfile: UserProfile) {
        // The memory copy is set first, so it is current while the database write runs.
        tempUserProfile = userProfile
        val userDao = BellaTecDatabase.instance.userDao()
        // Blocks the caller until both DAO calls finish. Deleting before inserting leaves a single
        // stored user.
        runBlocking {
            userDao.deleteAll()
            userDao.insert(userProfile.toUserEntity())
        }
    }

    override fun deleteUserProfile() {
        tempUserProfile = null
        runBlocking { BellaTecDatabase.instance.userDao().deleteAll() }
    }

    companion object {
        /**
         * JvmStatic lets Java read this as a static, and every bean instance shares the one value.
         */
        @JvmStatic
        var tempUserProfile: UserProfile? = null
    }
}
