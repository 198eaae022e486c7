/*
 * Room database holding the translation history table, reached through one lazily built
 * process-wide instance.
 */
package com.alvolor.repo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.history.TranslateHistory
import app.history.TranslateHistoryDao

@Database(entities = [TranslateHistory::class], version = 1)
abstract class TranslateHistoryDatabase : RoomDatabase() {

    abstract fun historyDao(): TranslateHistoryDao

    companion object {

        /**
         * Built on the first getDatabase call and reused by all later calls.
         */
        private var INSTANCE: TranslateHistoryDatabase? = null

        /**
         * Synchronized so concurrent first calls build only one database. The application context
         * stops the instance from holding an activity, and a schema version change drops existing
         * data rather than migrating it.
         */
        @Synchronized
        fun getDatabase(context: Context): TranslateHistoryDatabase {
            if (INSTANCE == null) {
                INSTANCE =
                    Room.databaseBuilder(
                        context.getApplicationContext(),
                        TranslateHistoryDatabase::class.java, "Translate_History_Database"
                    ).fallbackToDestructiveMigration().build()
            }
            return INSTANCE!!
        }
    }
}
