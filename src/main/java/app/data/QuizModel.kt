/*
 * Gives quiz screens one place to reach the local Repo database and the AppRepository preferences,
 * handing each call straight to the database. Repo is fetched on first use through getDatabase,
 * while preferences are fetched when the model is created.
 */
package app.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.bindingadapters.AppRepository
import com.landelor.languagelearning.app2022.db.Repo
import com.landelor.languagelearning.app2022.model.tables.BriefSummary
import com.landelor.languagelearning.app2022.model.tables.Stats
import com.landelor.languagelearning.app2022.model.tables.Words

class QuizModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * Lazy, so Repo.getInstance runs only when a database method is first called, not at
     * construction.
     */
    private val database = lazy { Repo.getInstance(app) }
    private val userPrefs = AppRepository.getInstance(app)

    private fun getDatabase() = database.value

     /**
      * Reads the language from the selected country on every call, so it follows later preference
      * changes.
      */
     fun getLanguage() = userPrefs.getSelectedCountry().lng


    fun insertStats(category: String, completedLevel: String){
        getDatabase().insertStats(Stats(category,completedLevel))
    }

   //TODO: use coroutines here!
    fun unlockLevel(category: String, level: String){
        // Lessons are loaded before the quiz for the same category and level.
        getDatabase().loadLessons(category, level)
        getDatabase().loadQuiz(category, level)
    }

    // TODO: use coroutines here!
    fun updateCompletedLevel(category: String, completedLevel: String) = getDatabase().saveLevelCompleted(category, completedLevel)

    // TODO: use coroutines here!
    fun insertBriefSummary(i: Int, category: String, completedLevel: String, l: Long) = getDatabase().saveTimeSpentInLesson(BriefSummary(category, i, completedLevel,0, l))

    fun setLastUpdated(l: Long) = getDatabase().updateDailyStudiedTimes(l)

    fun saveLearnedWords(learnedWords: List<Words>) = getDatabase().updateLearnedWords(learnedWords)

    fun updateLearnedFlag(level: String, category: String, status: Boolean){
        getDatabase().updateUnitStatusByLevel(level, category, status)
    }

    fun updateWord(w: Words) = getDatabase().updateWord(w)

    fun getWordsByLevel(level: String, category: String) = getDatabase().getWordsByLevelAndCategory(level,category)

}
