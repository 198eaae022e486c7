/*
 * Gathers the home screen's state: the source language from preferences, the completed flag for
 * the level test, the correct-answer count, the user name and the level-test questions from the
 * repository. Its methods write user data, the answer count and the completed flag back to those
 * same stores.
 */
package com.landelor.languagelearning.app2022.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landelor.languagelearning.app2022.db.Repo
import com.landelor.languagelearning.app2022.model.Country
import com.landelor.languagelearning.app2022.model.Level
import com.landelor.languagelearning.app2022.model.tables.Quiz
import p6.AppPreferences

class HomeViewModel(app: Application) : AndroidViewModel(app) {

    private val pref: AppPreferences by lazy { AppPreferences.getInstance(app) }

    private val repo: Repo by lazy { Repo.getInstance(app) }

    /**
     * Reading pref here makes the lazy preferences load while the view model is being constructed.
     */
    val srcLng: MutableLiveData<Country> = pref.srcLanguage()

    /**
     * Read once when the view model is created, so a later saveLevelTestCompleted does not change
     * this value.
     */
    val levelTestCompleted: Boolean = pref.isLevelTestCompleted()

    /**
     * Backed by the repository's wordCount live data.
     */
    val userLevelTestCorrectAnswerCount: LiveData<Int?> = repo.wordCount

    val userName: LiveData<String?> = repo.userName

    /**
     * Level-test quizzes at the easy level's mode.
     */
    val testQuestions: LiveData<List<Quiz?>?> = repo.getQuizzes(Level.LEVEL_EASY.mode, "Level Test")

    fun updateUserName(user: String?) {
        // A null name is ignored.
        user?.let { repo.updateUserName(it) }
    }

    fun updateCorrectAnswerCount(correctAnswers: Int) =
        repo.updateCorrectAnswerCount(correctAnswers)

    fun saveLevelTestCompleted() = pref.markLevelTestCompleted()

    fun saveQuiz() {

        // Loads the quiz by the same "Level Test" name that testQuestions queries, with "Easy" as
        // the second argument.
        repo.loadQuiz("Level Test", "Easy")
    }
}
