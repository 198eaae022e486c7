/*
 * View model that loads lock-screen word entries from a bundled JSON asset on a background task
 * and publishes them through screens. Each entry's translation is picked by preferred language and
 * then device language. The entry's favorite flag comes from the translate DAO. A background file
 * path is matched by id. Loading starts in init and runs again after saveHistory's insert
 * callback.
 */
package ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.alvolor.repo.TranslateRepo
import app.history.TranslateHistory
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import app.words.Word
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.permissions.StorageUtils
import app.prefs.LanguagePrefs
import app.tasks.BackgroundTask

class LockScreenViewModel(application: Application) : AndroidViewModel(application) {
    val translateRepo: TranslateRepo
    private val application: Application
    val preferences: LanguagePrefs
    /**
     * Initialized before init runs, so the task started there can always post to it.
     */
    val screens: MutableLiveData<ArrayList<Word>> = MutableLiveData<ArrayList<Word>>()

    init {
        this.application = application
        translateRepo = TranslateRepo(application)
        preferences = LanguagePrefs.getInstance(application.applicationContext)
        // Runs after the assignments above, because the task reads application, preferences and
        // translateRepo.
        loadScreens()
    }

    /**
     * Declared inner so that it can reach the view model's fields and screens.
     */
    inner class LoadScreensTask : BackgroundTask<TranslateHistory, Boolean, ArrayList<Word>?>() {
        // Picks the background whose file name (without extension) matches the given id, else the first one.
        private fun findLockScreenFile(languages: String?): File? {
            val lockDir = StorageUtils.getFiles(application.applicationContext, "Lock Screen Bg")
            // A missing or empty folder gives null, so the Word gets no image path.
            if (lockDir == null || lockDir.isEmpty()) return null
            for (file in lockDir) {
                // Compares the text before the first dot, so "12.jpg" matches id "12".
                if (file.name.substring(0, file.name.indexOf(".")) == languages) return file
            }
            // With no match, the first file in the list is used.
            return lockDir[0]
        }

        override fun doInBackground(vararg history: TranslateHistory): ArrayList<Word> {
            try {
                // A null result from a failed asset read skips parsing and falls through to the
                // empty list.
                val jsonExample: String? = wordsJson()
                if (jsonExample != null) {
                    val jsonObject: JSONObject = JSONObject(jsonExample)
                    val screens: JSONArray = jsonObject.getJSONArray("screens")
                    val loadedWordsList = ArrayList<Word>()
                    // A missing key in any entry throws JSONException, which aborts the whole loop
                    // and yields an empty list.
                    for (i in 0 until screens.length()) {
                        val wordObject: JSONObject = screens.getJSONObject(i)
                        val english: String = wordObject.getString("words")
                        val id: String = wordObject.getString("id")
                        val desc: String = wordObject.getString("desc")
                        val wordsMap: JSONObject = wordObject.getJSONObject("words_map")
                        // Falls back to the device language, then to Spanish.
                        val translation: String = wordsMap.optString(preferences.languageCode(), null)
                            ?: wordsMap.optString(Locale.getDefault().language, null)
                            ?: wordsMap.getString("es")
                        // The favorite lookup is keyed by the English words text and runs once per
                        // entry on the background thread.
                        val favorite = translateRepo.dao.isFavorite(english)
                        loadedWordsList.add(
                            Word(
                                english,
                                desc,
                                translation,
                                findLockScreenFile(id)?.absolutePath,
                                favorite
                            )
                        )
                    }
                    return loadedWordsList
                }
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }
            // Errors yield an empty list rather than null, so observers still receive a value.
            return ArrayList<Word>()
        }

        // Publishes the loaded screens.
        override fun onPostExecute(result: ArrayList<Word>?) {
            // Only a null result is skipped, so an empty list is still published.
            if (result != null) {
                screens.setValue(result)
            }
        }
    }

    fun loadScreens() {
        // Each call creates a new task instance.
        LoadScreensTask().execute()
    }

    fun saveHistory(history: TranslateHistory) {
        // Reloads the screens only after the insert's callback fires, so the favorite flags are
        // read after the write.
        translateRepo.insertWithCallback(history) { loadScreens() }
    }

    private fun wordsJson(): String? {
        var json: String?
        try {
            val `is` = application.assets.open("tr_ls_words.json")
            // The buffer is sized from available(), and a single read fills it before the bytes
            // are decoded as UTF-8.
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            // Returning null signals the background task that there is no data to parse.
            return null
        }
        return json
    }
}
