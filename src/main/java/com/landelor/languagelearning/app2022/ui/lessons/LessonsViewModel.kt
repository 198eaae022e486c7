/*
 * Builds the lesson overview. There is one Lessons entry per unit, holding studied flags for each
 * level, the time spent and a label for the word count. All the repository work runs on a
 * background dispatcher. The finished list is then handed to the lessons live data on the main
 * thread. The screen should call checkData to fill it, and each call does the full rebuild again.
 */
package com.landelor.languagelearning.app2022.ui.lessons

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.db.AppRepository
import com.landelor.languagelearning.app2022.model.Lessons
import com.landelor.languagelearning.app2022.model.Level
import com.landelor.languagelearning.app2022.model.Units
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import p6.AppPreferences

class LessonsViewModel(private val app: Application) : AndroidViewModel(app) {

    private val repo: AppRepository by lazy { AppRepository.getInstance(app) }

    private val pref: AppPreferences = AppPreferences.getInstance(app)

    private val _lessons: MutableLiveData<List<Lessons>> = MutableLiveData()

    /**
     * This exposes the same mutable object as _lessons, so callers can also set its value.
     */
    val lessons: MutableLiveData<List<Lessons>>
        get() = _lessons

    fun checkData() {
        val units = Units.values()
        val levels = Level.values()
        // This list is filled on the background coroutine and published only after every unit has
        // been processed.
        val lessonList = arrayListOf<Lessons>()
        viewModelScope.launch(Dispatchers.Default) {
            units.forEach { unit ->
                val lesson = Lessons(unit)
                levels.forEach { level ->
                    repo.checkStudied(unit.category, level.mode) {
                        when (level) {
                            Level.LEVEL_EASY -> lesson.userStudiedEasy = it
                            Level.LEVEL_MEDIUM -> lesson.userStudiedMedium = it
                            else -> lesson.userStudiedHard = it
                        }
                    }




                }


                lesson.timeSpent = repo.timeSpent(unit.category)

                val totalDistinctQuestions = repo.wordsCount(unit.category)

                // A count of zero or below shows the in-development text; a count of 25 is
                // formatted into questions_total as "25".
                lesson.wordsCount = if(totalDistinctQuestions <= 0) {
                    app.applicationContext.getString(R.string.unit_in_development)
                } else {
                    app.applicationContext.getString(R.string.questions_total, totalDistinctQuestions.toString())
                }

                lessonList.add(lesson)

            }
            // LiveData.value must be set on the main thread, so the finished list is switched over
            // to Dispatchers.Main before it is published.
            viewModelScope.launch(Dispatchers.Main) {
                _lessons.value = lessonList
            }
        }
    }
}
