package com.landelor.languagelearning.app2022.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.landelor.languagelearning.app2022.model.Level
import com.landelor.languagelearning.app2022.model.tables.BriefSummary
import com.landelor.languagelearning.app2022.model.tables.Quiz
import com.landelor.languagelearning.app2022.model.tables.Stats
import com.landelor.languagelearning.app2022.model.tables.Words

@Dao
interface WordsQuizDao {

    /**
     * ABORT makes a duplicate primary key throw instead of replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertWords(vararg words: Words)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertQuiz(vararg quiz: Quiz)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertStats(vararg stats: Stats)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertBriefSummary(vararg summary: BriefSummary)

    @Delete
    fun deleteQuiz(vararg quiz: Quiz)

    @Delete
    fun deleteWords(vararg words: Words)

    @Delete
    fun deleteStats(vararg stats: Stats)

    /**
     * Returns at most 10 rows, in rowid (insertion) order. getLiveWords runs the same query as
     * observable LiveData.
     */
    @Query("select * from table_lessons where category=:category and difficulty=:level order by rowid limit 10")
    fun getWords(category : String, level : String): List<Words>

    @Query("select * from table_lessons where category=:category and difficulty=:level order by rowid limit 10")
    fun getLiveWords(category: String, level: String): LiveData<List<Words>>

    @Query("select * from table_quiz where category=:category and difficulty=:level")
    fun getQuiz(category : String, level: String): LiveData<List<Quiz>>

    @Query("select count(id) from table_lessons where category=:category")
    fun countWords(category: String): Int

    @Query("select * from table_lessons")
    fun getAllWords():LiveData<List<Words>>

    @Query("select count(id) from table_quiz")
    fun getQuizCount(): LiveData<Int>


    //summary data
    @Query("select * from table_summary where category=:category and difficulty=:level")
    fun getBriefSummary(category: String, level: String): LiveData<BriefSummary?>

    //save completed tests data
    @Transaction
    fun saveCompletedTests(completedMap : Map<String,String>, levelMap : HashMap<String, String>,group : String,category: String,difficulty: String, userName: String){

        // Inserts one summary row per completedMap entry, all in one transaction, so a failed
        // insert rolls back the whole batch. An empty map inserts nothing. A key missing from
        // levelMap stores the text "null".
        completedMap.forEach { key ->
            //summary
            insertBriefSummary(BriefSummary(id = 0,
                levelScore = key.key.toString(),
                group = group,
                categoryScore = levelMap[key.key].toString(),
                category = category,
                difficulty = difficulty,
                userName = userName,
            ))
        }
    }

    /**
     * Only easyLevel is compared. The result is true exactly when it equals Level.Mode.EASY
     * ("Easy").
     */
    fun isLevelUnlocked(easyLevel : String,mediumLevel: String): Boolean {
        var isUnlocked = false
        when(easyLevel){
            Level.LEVEL_EASY.mode -> {
                isUnlocked = true
            }
        }
        return isUnlocked
    }

    /**
     * The "All"/"All" defaults select the overall row written by insertUserStats. limit 1 returns
     * one row even if several match.
     */
    @Query("select * from table_stats where category=:category and difficulty=:level limit 1")
    fun briefStats(category: String = "All", level: String = "All") : LiveData<Stats?>

    @Query("select * from table_stats where category=:category and difficulty=:level limit 1")
    fun getBriefStats(category: String = "All", level: String = "All") : Stats?

    @Query("select * from table_stats where category=:category and difficulty=:level limit 1")
    fun isSoundEnabled(category: String = "All", level: String = "All") : LiveData<Boolean?>

    /**
     * Room reads the summed score as a Boolean. A zero sum, or no matching row, gives false.
     */
    @Query("select (successScore+failScore) from table_stats where category=:category and difficulty=:level and userName=:userName")
    fun isQuizCompleted(userName: String, category: String, level: String): Boolean

    @Query("SELECT userLevelTestCorrectAnswerCount FROM table_stats WHERE category='All' AND difficulty='All' LIMIT 1")
    fun getLevelTestCorrectCount(): LiveData<Int?>

    /**
     * The name comes from the most recently inserted stats row, the one with the highest rowid.
     */
    @Query("SELECT userName FROM table_stats ORDER BY rowid DESC LIMIT 1")
    fun getUserName(): LiveData<String?>

    //create a record with correct answer count for use of statistics and time spent
    @Query("INSERT OR IGNORE INTO table_stats(userLevelTestCorrectAnswerCount,userName,date,category,difficulty,timeSpent,successScore) values(:count,:userName,:date,'All','All',:time,:time)")
    fun insertUserStats(count: Int, userName: String, time: Long, date: String)

    /**
     * Adds time to the stored timeSpent rather than replacing it. For example, 120 stored plus 30
     * gives 150. Only the "All"/"All" row changes.
     */
    @Query("UPDATE table_stats SET userLevelTestCorrectAnswerCount=:count,userName=:userName,date=:date,timeSpent=(timeSpent+:time) WHERE category='All' AND difficulty='All'")
    fun updateUserStats(count: Int, userName: String,time: Long ,date: String)

    @Query("UPDATE table_stats SET isSoundEnabled=0 WHERE category=:category AND difficulty=:level")
    fun resetStats(category: String, level: String)

    //time spent
    @Query("SELECT timeSpent FROM table_stats WHERE category='All' AND difficulty='All' LIMIT 1")
    fun getTimeSpent(userName: String): Long


    /**
     * Same completion check as isQuizCompleted, limited to the first matching row.
     */
    @Query("SELECT (successScore+failScore) FROM table_stats WHERE category=:category AND difficulty=:mode AND userName=:userName LIMIT 1")
    fun hasCompletedTest(userName: String, category: String, mode: String, completed: String): Boolean
}
