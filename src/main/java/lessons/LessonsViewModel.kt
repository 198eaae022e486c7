/*
 * Builds one Lessons summary for each Units value and publishes the whole list through LiveData.
 * loadLessons does the database queries on a background dispatcher: which levels were studied,
 * time spent and the word count. It then sets the LiveData on the main thread in one step.
 * Observers get the list from getLessonsLiveData.
 */
package lessons

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bindingadapters.AppRepository
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.db.Repo
import com.landelor.languagelearning.app2022.model.Lessons
import com.landelor.languagelearning.app2022.model.Level
import com.landelor.languagelearning.app2022.model.Units
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LessonsViewModel(app: Application) : AndroidViewModel(app) {
    private val repository = AppRepository.getInstance(app)
    /**
     * Created on first use, which is inside the background coroutine when loadLessons first runs.
     */
    private val database by lazy {
        Repo.getInstance(getApplication())
    }
    private val lessonsLiveData = MutableLiveData<List<Lessons>>()

    /**
     * Each call starts a new coroutine and a new result list, and publishes its own list when it
     * finishes.
     */
    fun loadLessons() {
        val units = Units.values()
        val levels = Level.values()
        val result = arrayListOf<Lessons>()
        viewModelScope.launch(Dispatchers.Default) {
            for (unit in units) {
                val lesson = Lessons(unit)
                for (level in levels) {
                    // The callback stores the flag for the level being checked; any level other
                    // than easy or medium goes into userStudiedHard.
                    database.userHasStudied(unit.category, level.mode) {
                        when (level) {
                            Level.LEVEL_EASY -> lesson.userStudiedEasy = it
                            Level.LEVEL_MEDIUM -> lesson.userStudiedMedium = it
                            else -> lesson.userStudiedHard = it
                        }
                    }
                }
                lesson.timeSpent = database.getCategoryStudiedTime(unit.category)
                val wordsCount = database.getCountByCategory(unit.category)
                // A count of zero or less shows words_empty. A count of 12, for example, fills
                // n_words with "12".
                lesson.wordsCount = if (wordsCount <= 0) {
                    getApplication<Application>().applicationContext.getString(R.string.words_empty)
                } else {
                    getApplication<Application>().applicationContext.getString(
                        R.string.n_words,
                        wordsCount.toString()
                    )
                }
                result.add(lesson)
            }
            // LiveData.value may only be set on the main thread, so the finished list is handed
            // over there.
            viewModelScope.launch(Dispatchers.Main) {
                lessonsLiveData.value = result
            }
        }
    }

    /**
     * Returns the mutable LiveData itself, not a read-only view of it.
     */
    fun getLessonsLiveData() = lessonsLiveData
}
