/*
 * Room database over the word, quiz, stats and brief summary tables at schema version 3, with one
 * DAO. getInstance builds a single instance lazily, registering the 2→3 migration and an open
 * callback. The destructive fallback drops and rebuilds the tables, losing their data, when no
 * registered migration covers a version change.
 */
package com.landelor.languagelearning.app2022.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.landelor.languagelearning.app2022.model.Level
import com.landelor.languagelearning.app2022.model.tables.BriefSummary
import com.landelor.languagelearning.app2022.model.tables.Quiz
import com.landelor.languagelearning.app2022.model.tables.Stats
import com.landelor.languagelearning.app2022.model.tables.Words

@Database(entities = [Words::class, Quiz::class, Stats::class, BriefSummary::class], version = 3, exportSchema = false)
abstract class WordsQuizDatabase : RoomDatabase() {

    abstract fun getQuizDao(): WordsQuizDao

    companion object{

        /**
         * Shared by all callers; it is read and written only inside the synchronized getInstance,
         * so concurrent first calls build one database.
         */
        private var instance : WordsQuizDatabase? = null

        @Synchronized
        fun getInstance(context : Context) : WordsQuizDatabase{
            if(instance == null){
                // The application context keeps the cached database from holding an activity
                // alive.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    WordsQuizDatabase::class.java,
                    "words_quiz_database"
                )
                    .addMigrations(getMigration())
                    .addCallback(overallStats)
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return  instance!!
        }

        private val migration2To3  = object : Migration(2,3){
            override fun migrate(database: SupportSQLiteDatabase) {
                val ALTER_USER = "ALTER TABLE table_stats ADD COLUMN "
                // SQLite needs a default to add a NOT NULL column, so existing rows get 0;
                // userName is nullable and existing rows get null.
                database.execSQL(ALTER_USER + "userLevelTestCorrectAnswerCount"+" INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE table_stats ADD COLUMN userName TEXT")
            }
        }

        fun getMigration() = migration2To3

        /**
         * Keeps the overall "All"/"All" stats row in place on every open; the statistics, the level
         * test and the daily counts update that row and never create it.
         */
        private val overallStats = object : Callback() {
            override fun onOpen(db: SupportSQLiteDatabase) {
                val now = System.currentTimeMillis()
                // INSERT…SELECT with WHERE NOT EXISTS writes only when no "All"/"All" row exists,
                // so reopening adds no duplicate. Of the fourteen arguments, the first twelve fill
                // the listed columns in order, for example sound on as 1 and both current dates as
                // now, and the last two feed the check.
                db.execSQL(
                    "INSERT INTO table_stats (category, completedLevel, isLevelCompleted, firstActiveTime, activeDaysPassed, dailyStudiedTimes, dailyLearnedWordsCount, currentDateDaily, currentDateWeekly, weeklyLearnedWordsCount, soundEnabled, userLevelTestCorrectAnswerCount) " +
                        "SELECT ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? WHERE NOT EXISTS (SELECT 1 FROM table_stats WHERE category = ? AND completedLevel = ?)",
                    arrayOf<Any>(Level.Mode.ALL, Level.Mode.ALL, 0, 0, 0, 0, 0, now, now, "{}", 1, 0, Level.Mode.ALL, Level.Mode.ALL)
                )
            }
        }
    }
}
