/*
 * Connects the study screen to Repo and AppPreferences. It asks the repo to load lessons and the
 * quiz for a category and level, and exposes that level's words as LiveData. It also passes
 * progress writes on to the repo: time spent, stats rows, level completion, daily time, learned
 * words, unit status and single word updates. The source-language code comes from the preference
 * LiveData.
 */
package com.landelor.languagelearning.app2022.ui.study

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.landelor.languagelearning.app2022.db.Repo
import com.landelor.languagelearning.app2022.model.tables.BriefSummary
import com.landelor.languagelearning.app2022.model.tables.Stats
import com.landelor.languagelearning.app2022.model.tables.Words
import p6.AppPreferences

class StudyViewModel(private val app: Application) : AndroidViewModel(app) {
    private val repo by lazy { Repo.getInstance(app) }

    private val pref = AppPreferences.getInstance(app)

    /**
     * Takes category then level, the opposite order from words and updateUnitStatusByLevel, and
     * loads lessons before the quiz.
     */
    fun saveLessonToDb(category: String, level: String) {
        repo.loadLessons(category, level)
        repo.loadQuiz(category, level)
    }

    fun saveTimeSpentInLesson(
        itemCount: Int,
        category: String,
        completedLevel: String,
        time: Long
    ) {
        // itemCount fills BriefSummary's second position, and the time is passed by name as
        // timeSpentInLesson.
        repo.saveTimeSpentInLesson(BriefSummary(category, itemCount, completedLevel, timeSpentInLesson = time))
    }

    fun getSrcLng(): String {
        // Requires srcLanguage to already hold a value, or the !! throws; returns only the lng
        // field of that Country.
        return pref.srcLanguage().value!!.lng
    }

    fun words(level: String, category: String): LiveData<List<Words>> {
        return repo.getWordsByLevelAndCategory(level, category) as LiveData<List<Words>>
    }

    fun insertBrief(category: String, completedLevel: String) {
        // Builds a Stats row from just the category and completed level.
        repo.insertStats(Stats(category, completedLevel))
    }

    fun saveLevelCompleted(category: String, completedLevel: String) {
        repo.saveLevelCompleted(category, completedLevel)
    }

    fun updateDailyStudiedTimes(time: Long) {
        repo.updateDailyStudiedTimes(time)
    }

    fun updateDailyWordsCount(learnedWords: List<Words>) {
        repo.updateLearnedWords(learnedWords)
    }

    fun updateUnitStatusByLevel(level: String, category: String, done: Boolean) {
        repo.updateUnitStatusByLevel(level, category, done)
    }

    fun updateWord(w: Words) {
        repo.updateWord(w)
    }


}
