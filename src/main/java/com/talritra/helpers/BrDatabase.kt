/*
 * Keeps one Room database per process, named br_history like its table and built lazily from the
 * application context. The volatile field is read without a lock, and only a miss enters the
 * synchronized block, checking again before building.
 */
package com.talritra.helpers

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.book.helpers.HistoryDao

/** The reader's Room database (table br_history); Room finds BrDatabase_Impl by name. */
abstract class BrDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao

    override fun clearAllTables() {
        // Only the br_history rows are deleted; the table itself stays.
        openHelper.writableDatabase.execSQL("DELETE FROM `br_history`")
    }

    companion object {
        @Volatile
        private var instance: BrDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): BrDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, BrDatabase::class.java, "br_history")
                    .build().also { instance = it }
            }
    }
}
