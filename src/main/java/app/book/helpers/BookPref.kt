/*
 * Stores the reader's font size, font family and whether the horizontal scroll tutorial should
 * show, in a Preferences DataStore. Each setting is read as LiveData mapped from the store's data
 * flow, with a default for a missing key. The suspend functions write through edit, so observers
 * of that LiveData receive the new values. getInstance hands out one shared instance.
 */
package app.book.helpers

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.res.FontResources
import kotlinx.coroutines.flow.map

class BookPref(private val context: Context) {

    /**
     * DataStore allows only one active instance per file in a process; keeping a single BookPref
     * through getInstance stops this delegate from being created twice.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(prefsName)

    private val fontSizeKey = intPreferencesKey("br_font_size")
    private val fontFamilyKey = intPreferencesKey("br_font_family")
    private val scrollTutorialKey = booleanPreferencesKey("br_scroll_horizontal_tutorial_key")

    val fontSize = context.dataStore.data.map { preferences ->
        preferences[fontSizeKey] ?: 16
    }.asLiveData()

    val fontFamily = context.dataStore.data.map { preferences ->
        preferences[fontFamilyKey] ?: FontResources.playfair_display_bold
    }.asLiveData()

    /**
     * Reads true until disableScrollTutorial stores false.
     */
    val scrollTutorialEnabled = context.dataStore.data.map { preferences ->
        preferences[scrollTutorialKey] ?: true
    }.asLiveData()

    suspend fun disableScrollTutorial() {
        context.dataStore.edit { preferences ->
            preferences[scrollTutorialKey] = false
        }
    }

    suspend fun updateFontSettings(fontSize: Int, fontFamily: Int) {
        // Both keys change in one edit, so they are committed together and observers never see a
        // new family with the old size.
        context.dataStore.edit { preferences ->
            preferences[fontFamilyKey] = fontFamily
            preferences[fontSizeKey] = fontSize
        }
    }

    companion object {

        private const val prefsName = "br_book_preferences"
        private var instance: BookPref? = null

        @Synchronized
        fun getInstance(context: Context): BookPref {
            // @Synchronized makes concurrent first calls create a single instance. The context
            // from the first call is kept, and later contexts are ignored.
            if (instance == null) {
                instance = BookPref(context)
            }
            return instance!!
        }
    }
}
