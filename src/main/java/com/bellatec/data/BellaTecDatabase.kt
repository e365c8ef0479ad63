package com.bellatec.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bellatec.data.dao.UserDao
import com.bellatec.data.entity.UserEntity

@Database(entities = [UserEntity::class], version = 1, exportSchema = false)
abstract class BellaTecDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    companion object {
        private var applicationContext: Context? = null
        private var database: BellaTecDatabase? = null

        /**
         * Called by the application when it starts; the database is built from its context on
         * first use.
         */
        @JvmStatic
        @Synchronized
        fun init(context: Context) {
            // The application context is kept, not the caller's, so no activity is held. Clearing
            // the database makes the next read build a fresh one from this context.
            applicationContext = context.applicationContext
            database = null
        }

        /**
         * The one database of the process, for callers that have no context (DatabaseModule).
         */
        @JvmStatic
        val instance: BellaTecDatabase
            /**
             * Reading this before init throws from the non-null assertion.
             */
            @Synchronized get() = database ?: Room.databaseBuilder(
                applicationContext!!, BellaTecDatabase::class.java, "bellatec.db"
            ).build().also { database = it }
    }
}
