/*
 * Gives the quiz screen access to the shared Repo and AppPreferences singletons. Quiz lists for a
 * level and category come back as LiveData, the source-language Country is read from preferences,
 * and stats and daily study time writes are passed on to the repository.
 */
package com.landelor.languagelearning.app2022.ui.quiz

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.landelor.languagelearning.app2022.db.Repo
import com.landelor.languagelearning.app2022.model.Country
import com.landelor.languagelearning.app2022.model.tables.BriefSummary
import com.landelor.languagelearning.app2022.model.tables.Quiz
import p6.AppPreferences

class QuizViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Resolved as soon as the view model is built, because soundEnabled reads it during
     * construction.
     */
    private val repo by lazy { Repo.getInstance(app) }

    val soundEnabled = repo.hasStudied

    private val pref = AppPreferences.getInstance(app)

    fun getQuiz(level: String, category: String): LiveData<List<Quiz>> {
        return repo.getQuizzes(level, category) as LiveData<List<Quiz>>
    }


    /**
     * Read again on each access; srcLanguage must already hold a value, or the !! throws
     * NullPointerException.
     */
    val sourceCountry: Country
        get() = pref.srcLanguage().value!!


    fun saveStat(stats: BriefSummary) {
        repo.saveStat(stats)
    }

    fun updateDailyStudiedTimes(time: Long) {
        repo.updateDailyStudiedTimes(time)
    }
}
