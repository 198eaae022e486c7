package com.landelor.languagelearning.app2022.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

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

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStats(vararg stats: Stats)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertBriefSummary(vararg summary: BriefSummary)

    @Delete
    fun deleteQuiz(vararg quiz: Quiz)

    @Delete
    fun deleteWords(vararg words: Words)

    @Delete
    fun deleteStats(vararg stats: Stats)

    @Update
    fun updateWords(vararg words: Words)

    @Update
    fun updateQuiz(vararg quiz: Quiz)

    /**
     * Returns at most 10 rows, in rowid (insertion) order. getLiveWords runs the same query as
     * observable LiveData.
     */
    @Query("select * from table_words where category=:category and level=:level order by rowid limit 10")
    fun getWords(level : String, category : String): List<Words>

    @Query("select * from table_words where category=:category and level=:level order by rowid limit 10")
    fun getLiveWords(level: String, category: String): LiveData<List<Words?>?>

    @Query("select * from table_quiz where category=:category and level=:level")
    fun getQuiz(level: String, category : String): LiveData<List<Quiz?>?>

    @Query("select count(id) from table_words where category=:category")
    fun countWords(category: String): Int

    @Query("select * from table_words")
    fun getAllWords():LiveData<List<Words>?>

    //the levels whose study is completed (the statistics' lessons completed)
    @Query("select count(id) from table_stats where isLevelCompleted=1")
    fun getQuizCount(): LiveData<Int?>


    //summary data
    @Query("select * from table_brief_summary where category=:category and completedLevel=:level")
    fun getBriefSummary(level: String, category: String): LiveData<BriefSummary?>

    //save completed tests data: refreshes the content of a word that is already stored
    @Query("UPDATE table_words SET sentenceMeaningMap=:sentenceMeaningMap, meaningMap=:meaningMap, image=:image WHERE level=:level AND category=:category AND word=:word")
    fun saveCompletedTests(sentenceMeaningMap: Map<String, String>?, meaningMap: HashMap<String?, String?>, image: String, level: String, category: String, word: String)

    /**
     * True when a brief summary already exists for this category and completed level.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM table_brief_summary WHERE category=:category AND completedLevel=:completedLevel)")
    fun isLevelUnlocked(category : String, completedLevel: String): Boolean

    /**
     * The "All"/"All" defaults select the overall row written by updateUserQuizStats. limit 1 returns
     * one row even if several match.
     */
    @Query("select * from table_stats where category=:category and completedLevel=:level limit 1")
    fun briefStats(category: String = "All", level: String = "All") : LiveData<Stats?>

    @Query("select * from table_stats where category=:category and completedLevel=:level limit 1")
    fun getBriefStats(category: String = "All", level: String = "All") : Stats?

    @Query("select soundEnabled from table_stats where category=:category and completedLevel=:level limit 1")
    fun isSoundEnabled(category: String = "All", level: String = "All") : LiveData<Boolean?>

    /**
     * True when this word of the category and level is already stored.
     */
    @Query("select exists(select 1 from table_words where category=:category and level=:level and word=:word)")
    fun isQuizCompleted(category: String, level: String, word: String): Boolean

    @Query("SELECT userLevelTestCorrectAnswerCount FROM table_stats WHERE category='All' AND completedLevel='All' LIMIT 1")
    fun getLevelTestCorrectCount(): LiveData<Int?>

    /**
     * The name is kept in the overall "All"/"All" row, as updateUserName in Repo writes it.
     */
    @Query("SELECT userName FROM table_stats WHERE category='All' AND completedLevel='All' LIMIT 1")
    fun getUserName(): LiveData<String?>

    //the quiz time of an existing brief summary
    @Query("UPDATE table_brief_summary SET level=:level, timeSpentInQuiz=:time WHERE category=:category AND completedLevel=:completedLevel")
    fun updateUserQuizStats(level: Int, completedLevel: String, time: Long, category: String)

    /**
     * The lesson time of an existing brief summary; the stored value is replaced.
     */
    @Query("UPDATE table_brief_summary SET level=:level, timeSpentInLesson=:time WHERE category=:category AND completedLevel=:completedLevel")
    fun updateUserStats(level: Int, completedLevel: String, time: Long, category: String)

    @Query("UPDATE table_stats SET isLevelCompleted=1 WHERE category=:category AND completedLevel=:level")
    fun setLevelCompleted(category: String, level: String)

    //time spent in the lessons and quizzes of a category
    @Query("SELECT SUM(timeSpentInLesson+timeSpentInQuiz) FROM table_brief_summary WHERE category=:category")
    fun getTimeSpent(category: String): Long


    /**
     * True when this question is already stored.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM table_quiz WHERE questionType=:questionType AND question=:question AND category=:category AND level=:level)")
    fun hasCompletedTest(questionType: String, question: String, category: String, level: String): Boolean
}
