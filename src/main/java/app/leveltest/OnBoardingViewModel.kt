/*
 * Onboarding view model that exposes repository and database LiveData for the level test and
 * forwards user actions to them. The field initializers read both lazy repositories, so both are
 * built during construction.
 */
package app.leveltest

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bindingadapters.AppRepository
import com.landelor.languagelearning.app2022.db.Repo
import com.landelor.languagelearning.app2022.model.Country
import com.landelor.languagelearning.app2022.model.Level
import com.landelor.languagelearning.app2022.model.tables.Quiz

class OnBoardingViewModel(app: Application) : AndroidViewModel(app) {

    private val contentRepository by lazy { AppRepository.create(app) }
    private val database by lazy { Repo.getInstance(app) }

    /**
     * Reading contentRepository here forces its lazy initializer during construction, so
     * declaration order matters.
     */
    val countries: MutableLiveData<Country> = contentRepository.countries
    val enabled: Boolean = contentRepository.isEnabled
    val progress: LiveData<Int?> = database.wordCount
    val status: LiveData<String?> = database.userName
    /**
     * The quiz query is fixed to easy mode and the "Level Test" name.
     */
    val quizzes: LiveData<List<Quiz?>?> = database.getQuizzes(Level.LEVEL_EASY.mode, "Level Test")

    fun reset() {
        contentRepository.resetProgress()
    }

    fun markLevelStarted() {
        // Loads the quiz with the fixed name "Level Test" and the level "Easy".
        database.loadQuiz("Level Test", "Easy")
    }

    fun selectCountry(id: Int) {
        database.updateCorrectAnswerCount(id)
    }

    fun saveLanguage(language: String?) {
        // A null language is ignored and nothing is written.
        language?.let {
            database.updateUserName(it)
        }
    }
}
