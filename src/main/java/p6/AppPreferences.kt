/*
 * A single process-wide instance combines the AppRepository language store with a private
 * preferences file. This code only ever sets the level-test flag to true and never clears it.
 * srcLanguage returns a new LiveData holding the pending country as it is at call time.
 */
package p6

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.bindingadapters.AppRepository
import com.landelor.languagelearning.app2022.model.Country

/** The app's preferences: the source language, kept by AppRepository, and the level test state. */
class AppPreferences private constructor(context: Context) {
    private val languages = AppRepository.getInstance(context)
    private val prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    fun srcLanguage(): MutableLiveData<Country> = MutableLiveData(languages.getPendingCountry())

    fun isLevelTestCompleted(): Boolean = prefs.getBoolean(KEY_LEVEL_TEST_COMPLETED, false)

    fun markLevelTestCompleted() = prefs.edit().putBoolean(KEY_LEVEL_TEST_COMPLETED, true).apply()

    companion object {
        private const val KEY_LEVEL_TEST_COMPLETED = "level_test_completed"

        @Volatile
        private var instance: AppPreferences? = null

        @JvmStatic
        fun getInstance(context: Context): AppPreferences = instance ?: synchronized(this) {
            instance ?: AppPreferences(context.applicationContext).also { instance = it }
        }
    }
}
