/*
 * Repository over a local DAO and a remote Retrofit API, with one shared stats row behind most of
 * its updates. Reads come back as LiveData or as direct DAO calls, while every write is launched
 * as a coroutine on a single-slot IO dispatcher, so those writes run one at a time in the order
 * they were launched. Network loads go through Retrofit callbacks, then switch to that dispatcher
 * to merge the results into stored words or quizzes. Several stats updates first check whether the
 * stored day or week has passed and reset the counters before applying their change.
 */
package com.landelor.languagelearning.app2022.db

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.db.api.Api
import com.landelor.languagelearning.app2022.model.tables.BriefSummary
import com.landelor.languagelearning.app2022.model.tables.Quiz
import com.landelor.languagelearning.app2022.model.tables.Stats
import com.landelor.languagelearning.app2022.model.tables.Words
import network.ApiClient
import app.bindingadapters.AppRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Repository combining the local words/quiz DAO and the remote API.
 */
class Repo(private val context: Context) {
    /**
     * Data source for every read and write below; the instance comes from the database singleton.
     */
    private val wordsDao: WordsQuizDao = WordsQuizDatabase.getInstance(context).getQuizDao()
    private val api: Api = ApiClient.getRetrofit().create(Api::class.java)
    private val prefs = AppRepository.getInstance(context)
    // One write at a time: the stats updates read a row, change it and write it back.
    private val io = Dispatchers.IO.limitedParallelism(1)

    /**
     * These LiveData fields are bound once in init to DAO queries and follow the database from
     * then on; each field holds whatever its paired query returns, even where the names differ.
     */
    val allWords: LiveData<List<Words>?>
    val hasStudied: LiveData<Boolean?>
    val wordCount: LiveData<Int?>
    val userName: LiveData<String?>
    val stats: LiveData<Stats?>
    val totalTime: LiveData<Int?>

    init {
        allWords = wordsDao.getAllWords()
        hasStudied = wordsDao.isSoundEnabled()
        wordCount = wordsDao.getLevelTestCorrectCount()
        userName = wordsDao.getUserName()
        stats = wordsDao.briefStats()
        totalTime = wordsDao.getQuizCount()
    }

    /**
     * Read-modify-write on the stats row that does nothing when no row exists. The day check uses
     * currentDateDaily and the week check uses currentDateWeekly, so neither reset affects the
     * other's test. Example: daily date yesterday and weekly date in the current week gives a new
     * day, and the weekly map is kept.
     */
    private fun refreshFirstActiveTime() {
        CoroutineScope(io).launch {
            val stats = wordsDao.getBriefStats() ?: return@launch
            if (stats.firstActiveTime == 0L) stats.firstActiveTime = System.currentTimeMillis()
            val isStale = isDailyStaleCheck(stats)
            if (!isSameWeekAsStats(stats)) {
                stats.weeklyLearnedWordsCount = HashMap()
                stats.currentDateWeekly = System.currentTimeMillis()
            }
            if (isStale) startNewDay(stats)
            wordsDao.insertStats(stats)
        }
    }

    /** Opens a new day on the stats row: the daily counts start at 0 and one more active day is counted. */
    private fun startNewDay(stats: Stats) {
        stats.dailyLearnedWordsCount = 0
        stats.dailyStudiedTimes = 0
        stats.currentDateDaily = System.currentTimeMillis()
        stats.activeDaysPassed = stats.activeDaysPassed+1
    }

    /**
     * Uses the default-locale Calendar, so where a week starts depends on the device locale. The
     * week number and the calendar year must both match.
     */
    private fun isSameWeekAsStats(stats: Stats): Boolean {
        val today = Calendar.getInstance()
        val todayWeek = today[Calendar.WEEK_OF_YEAR]
        val todayYear = today[Calendar.YEAR]

        // Extract the week and year of the stored weekly date
        val dateCalendar = Calendar.getInstance()
        dateCalendar.setTime(Date(stats.currentDateWeekly))
        val dateWeek = dateCalendar[Calendar.WEEK_OF_YEAR]
        val dateYear = dateCalendar[Calendar.YEAR]

        // Compare the week and year
        return todayWeek == dateWeek && todayYear == dateYear
    }
    /**
     * Example: a stored day-of-year 365 of one year against day 1 of the next differs, so the
     * check returns true. A currentDateDaily of 0 is treated as stale.
     */
    private fun isDailyStaleCheck(stats: Stats): Boolean {
        // Stale once the calendar day of the stored daily date is over.
        val day = Calendar.getInstance().apply { timeInMillis = stats.currentDateDaily }
        val today = Calendar.getInstance()
        return day[Calendar.DAY_OF_YEAR] != today[Calendar.DAY_OF_YEAR] || day[Calendar.YEAR] != today[Calendar.YEAR]
    }

    /**
     * Unlike the update methods, these two call the DAO directly on the caller's thread.
     */
    fun getCategoryStudiedTime(category: String): Long {
        return wordsDao.getTimeSpent(category)
    }

    fun getCountByCategory(category: String): Int {
        return wordsDao.countWords(category)
    }

    fun updateCorrectAnswerCount(levelTestCorrectAnswerCount: Int) {
        CoroutineScope(io).launch {
            val stats = wordsDao.getBriefStats()
            if (stats != null) {
                stats.userLevelTestCorrectAnswerCount = levelTestCorrectAnswerCount
                wordsDao.insertStats(stats)
            }
        }
    }

    /**
     * Expects the stats row to exist, because of the !!. A stale day is reset first, so the added
     * time counts toward today. Example: 60000 ms after a reset gives dailyStudiedTimes of 60000.
     */
    public fun updateDailyStudiedTimes(timeInMillis: Long) {

        CoroutineScope(io).launch {
            val stats = wordsDao.getBriefStats()!!
            val isDailyStale =
                isDailyStaleCheck(stats)
            if (isDailyStale) startNewDay(stats)
            stats.dailyStudiedTimes += timeInMillis
            wordsDao.insertStats(stats)
        }
    }

    /**
     * Keys the weekly map by the English weekday name of currentDateDaily in upper case, such as
     * MONDAY, and does not check whether that day is stale. Example: {MONDAY=3} plus 2 words gives
     * MONDAY=5, and dailyLearnedWordsCount becomes 5. The count is the list size, null entries
     * included.
     */
    public fun updateLearnedWords(learnedWords: List<Words?>) {
        CoroutineScope(io).launch {
            val stats = wordsDao.getBriefStats() ?: return@launch
            val sdf = SimpleDateFormat("EEEE", Locale.ENGLISH)
            val calendarDay: String = sdf.format(Date(stats.currentDateDaily))
            val currentDay = calendarDay.uppercase()
            val previousDaysWordsMap = stats.weeklyLearnedWordsCount?.toMutableMap() ?: mutableMapOf()
            var lastCount = previousDaysWordsMap[currentDay] ?: 0
            lastCount += learnedWords.size
            previousDaysWordsMap[currentDay] = lastCount
            stats.weeklyLearnedWordsCount = HashMap(previousDaysWordsMap)
            stats.dailyLearnedWordsCount = lastCount
            wordsDao.insertStats(stats)
            Log.d("Repo_", "updateDailyLearnedWords: ${stats}")
        }
    }

    fun updateSoundStatus(b: Boolean) {
        CoroutineScope(io).launch {
            val stats = wordsDao.getBriefStats() ?: return@launch
            stats.soundEnabled = b
            wordsDao.insertStats(stats)
        }
    }

    fun updateSpecificWord(
        sentenceMeaningMap: Map<String, String>?,
        meaningMap: HashMap<String?, String?>,
        image: String,
        level: String,
        category: String,
        word: String
    ) {
        CoroutineScope(io).launch {
            wordsDao.saveCompletedTests(sentenceMeaningMap,meaningMap, image,level, category, word)
        }
    }

    /**
     * Sets the flag for the current language on every word of the unit, then writes them all in
     * one updateWords call.
     */
    fun updateUnitStatusByLevel(
        level: String,
        category: String,
        status: Boolean
    ) {
        CoroutineScope(io).launch {
            val words: List<Words> = wordsDao.getWords(level, category)
            for (word in words) {
                word.userHasAlreadyStudied[prefs.currentLanguage().lng] = status
            }
            wordsDao.updateWords(*words.toTypedArray())
        }
    }

    fun updateUserName(userName: String) {
        CoroutineScope(io).launch {
            val oldStat = wordsDao.getBriefStats()
            if (oldStat != null) {
                oldStat.userName = userName
                wordsDao.insertStats(oldStat)
            }
        }
    }

    fun updateWord(vararg w: Words) {
        CoroutineScope(io).launch {
            wordsDao.updateWords(*w)
        }
    }

    /**
     * onReady is invoked on the IO dispatcher thread, not the caller's. Only the first word's flag
     * for the current language is read, and a missing entry counts as not studied.
     */
    fun userHasStudied(
        category: String,
        level: String,
        onReady: (Boolean) -> Unit
    ) {
        CoroutineScope(io).launch {
            val studied: List<Words> = wordsDao.getWords(level, category)
            if (studied.isNullOrEmpty()) {
                onReady(false)
            } else {
                onReady(studied.first().userHasAlreadyStudied[prefs.currentLanguage().lng] ?: false)
            }
        }
    }

    /**
     * Inserts only when no row exists for this category and completedLevel. refreshFirstActiveTime
     * then launches its own coroutine on the same single-slot dispatcher, so it runs after this
     * one.
     */
    fun insertStats(stats: Stats) {
        CoroutineScope(io).launch {
            if (wordsDao.getBriefStats(stats.category, stats.completedLevel) == null)
                wordsDao.insertStats(stats)
            refreshFirstActiveTime()
        }
    }

    fun insertWords(vararg words: Words) {
        CoroutineScope(io).launch {
            wordsDao.insertWords(*words)
        }
    }

    fun getWordsByLevelAndCategory(level: String, category: String): LiveData<List<Words?>?> {
        return wordsDao.getLiveWords(level, category)
    }

    fun getQuizzes(level: String, category: String): LiveData<List<Quiz?>?> {
        return wordsDao.getQuiz(level, category)
    }

    /**
     * Changes the caller's object before the background write.
     */
    fun removeFavorite(word: Words) {
        word.isFav = false
        updateWord(word)
    }

    /**
     * Words whose quiz is already completed only get their sentence, meaning and image fields
     * refreshed, with a null meaningMap becoming an empty map and a null image becoming "". All
     * other words are gathered and inserted in one insertWords call. Unsuccessful responses are
     * ignored.
     */
    fun loadLessons(category: String, level: String) {
        api.getLessons(category, level).enqueue(object : Callback<List<Words?>?> {
            override fun onResponse(
                call: Call<List<Words?>?>,
                response: Response<List<Words?>?>
            ) {
                if (response.isSuccessful) {
                    CoroutineScope(io).launch {
                        if (response.body() != null) {
                            // New words go in at once, so the study screen never sees a part of the level.
                            val newWords = ArrayList<Words>()
                            for (word in response.body()!!) {
                               // Decides per word whether it is merged into the existing row or
                               // inserted as new.
                               if (wordsDao.isQuizCompleted(word!!.category, word.level, word.word))
                               {
                                   updateSpecificWord(
                                       word.sentenceMeaningMap,
                                       if (word.meaningMap != null) HashMap(
                                               word.meaningMap!!) else HashMap(),
                                       word.image ?: "", word.level, word.category, word.word
                                   )
                               }
                               else{
                                   newWords.add(word)
                               }
                            }
                            insertWords(*newWords.toTypedArray())
                        }

                    }
                }
            }

            // Failures are logged only; nothing is shown to the user.
            override fun onFailure(call: Call<List<Words?>?>, t: Throwable) {
                Log.e("Repo_WORDS", "onFailure: ${t.message.toString()}")
            }
        })

    }

    fun saveLevelCompleted(category: String, completedLevel: String) {
        CoroutineScope(io).launch {
            wordsDao.setLevelCompleted(category, completedLevel)
        }
    }


    /**
     * Each quiz question is stored with an update or an insert, depending on hasCompletedTest for
     * its type, text, category and level.
     */
    fun loadQuiz(category: String, level: String) {
        api.getQuiz(category, level).enqueue(object : Callback<List<Quiz?>?> {
            override fun onResponse(
                call: Call<List<Quiz?>?>,
                response: Response<List<Quiz?>?>
            ) {
                if (response.isSuccessful) {
                    CoroutineScope(io).launch {
                        if (response.body() != null) {
                            for (quiz in response.body()!!) {
                               // Questions already stored are updated instead of inserted.
                               if (wordsDao.hasCompletedTest(quiz!!.questionType, quiz.question, quiz.category, quiz.level))
                                    wordsDao.updateQuiz(quiz)
                               else wordsDao.insertQuiz(quiz)
                            }
                        }

                    }
                }
            }

            // Retrofit delivers callbacks on the Android main thread by default, which lets the
            // Toast be shown from here.
            override fun onFailure(call: Call<List<Quiz?>?>, t: Throwable) {
                Log.e("Repo_QUIZ", "onFailure: ${t.message.toString()}")
                Toast.makeText(context, R.string.utils_something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * When isLevelUnlocked is true, only the quiz time and levels are updated; otherwise the whole
     * summary is inserted.
     */
    fun saveStat(stat: BriefSummary) {
        CoroutineScope(io).launch {
          if (wordsDao.isLevelUnlocked(stat.category, stat.completedLevel))
                wordsDao
                    .updateUserQuizStats(stat.level, stat.completedLevel, stat.timeSpentInQuiz, stat.category)
              else wordsDao.insertBriefSummary(stat)
        }
    }
    /**
     * Same choice as saveStat, but the update writes timeSpentInLesson instead of the quiz time.
     */
    fun saveTimeSpentInLesson(stat: BriefSummary) {
        CoroutineScope(io).launch {
            if (wordsDao.isLevelUnlocked(stat.category, stat.completedLevel))
                wordsDao
                    .updateUserStats(stat.level, stat.completedLevel, stat.timeSpentInLesson, stat.category)
              else wordsDao.insertBriefSummary(stat)
        }
    }

    fun getBriefSummary(
        level: String,
        category: String
    ): LiveData<BriefSummary?> {
        return wordsDao.getBriefSummary(level, category)
    }

    /**
     * Synchronized lazy singleton. The context from the first call is kept for the life of the
     * instance and later contexts are ignored.
     */
    companion object {
        private var instance: Repo? = null

        @Synchronized
        fun getInstance(context: Context): Repo {
            if (instance == null) {
                instance = Repo(context)
            }
            return instance!!
        }
    }
}
