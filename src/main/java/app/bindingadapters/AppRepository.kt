/*
 * Keeps the target and source languages and the onboarding flag in preferences, with one instance
 * per process. Target changes go through setSelectedCountry, which stores the code and posts the
 * new country to countries, so observers follow it. The source language is only stored. Both
 * readers fall back when nothing usable is stored.
 */
package app.bindingadapters

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.landelor.languagelearning.app2022.model.Country
import java.util.Locale

/** The user's language choices and onboarding state, kept in the "app_repository" preferences. */
class AppRepository private constructor(context: Context) {
    /**
     * Must stay above countries, whose initializer reads it.
     */
    private val prefs = context.getSharedPreferences("app_repository", Context.MODE_PRIVATE)

    /** The target language; follows every change made through setSelectedCountry. */
    val countries: MutableLiveData<Country> = MutableLiveData(getSelectedCountry())

    /** True once the onboarding has been completed. */
    val isEnabled: Boolean
        get() = prefs.getBoolean(KEY_ONBOARDING_DONE, false)

    /** Ends the onboarding: its level test is not offered again. */
    fun resetProgress() {
        prefs.edit().putBoolean(KEY_ONBOARDING_DONE, true).apply()
    }

    /** Target language: the stored one, else the device language when listed, else the first entry. */
    fun getSelectedCountry(): Country =
        find(prefs.getString(KEY_TARGET, null)) ?: find(Locale.getDefault().language) ?: CountryList.getCountries()[0]

    /** Source language: the stored one, else the first entry. */
    fun getPendingCountry(): Country = find(prefs.getString(KEY_SOURCE, null)) ?: CountryList.getCountries()[0]

    fun setSelectedCountry(country: Country) {
        prefs.edit().putString(KEY_TARGET, country.lng).apply()
        // postValue reaches observers later, on the main thread, so this can be called from any
        // thread.
        countries.postValue(country)
    }

    fun setPendingCountry(country: Country) {
        prefs.edit().putString(KEY_SOURCE, country.lng).apply()
    }

    fun currentLanguage(): Country = getSelectedCountry()

    /**
     * Looks a code up among CountryList's entries. A null code, or a code with no entry, gives
     * null, so the caller's fallback applies.
     */
    private fun find(lng: String?): Country? = lng?.let { code -> CountryList.getCountries().firstOrNull { it.lng == code } }

    companion object {
        private const val KEY_TARGET = "target_lng"
        private const val KEY_SOURCE = "source_lng"
        private const val KEY_ONBOARDING_DONE = "onboarding_done"

        @Volatile
        private var instance: AppRepository? = null

        @JvmStatic
        fun getInstance(context: Context): AppRepository = instance ?: synchronized(this) {
            // Checked again under the lock so that two first callers make only one instance. The
            // application context is kept, so no activity is held.
            instance ?: AppRepository(context.applicationContext).also { instance = it }
        }

        @JvmStatic
        fun create(context: Context): AppRepository = getInstance(context)
    }
}
