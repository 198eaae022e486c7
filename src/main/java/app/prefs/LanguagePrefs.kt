/*
 * Keeps the translator's settings in one preferences file behind a per-process instance. Source
 * and target are plain codes with defaults. The preferred language is an index into
 * Language.values(), and downloaded pairs are a string set that only grows.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.language2.Language
import java.util.Locale

/** The translator's language pair, the downloaded pairs and the preferred language, in SharedPreferences. */
class LanguagePrefs private constructor(context: Context) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("tr_language_prefs", Context.MODE_PRIVATE)

    /**
     * Defaults to "en" while nothing is stored; targetLang likewise defaults to "es".
     */
    fun sourceLang(): String? = prefs.getString(KEY_SOURCE, "en")

    fun targetLang(): String? = prefs.getString(KEY_TARGET, "es")

    fun setSourceLang(code: String?) = prefs.edit().putString(KEY_SOURCE, code).apply()

    fun setTargetLang(code: String?) = prefs.edit().putString(KEY_TARGET, code).apply()

    /** Swaps source and target. */
    fun swap() {
        val src = sourceLang()
        // Both values are read before one edit writes them, so en to es becomes es to en without
        // losing either.
        prefs.edit().putString(KEY_SOURCE, targetLang()).putString(KEY_TARGET, src).apply()
    }

    /** Index in Language.values() of the preferred language (English until chosen). */
    var selectedLanguageIndex: Int
        get() = prefs.getInt(KEY_INDEX, 11)
        set(value) = prefs.edit().putInt(KEY_INDEX, value).apply()

    /** Code of the preferred language once chosen, else the device language. */
    fun languageCode(): String =
        if (prefs.contains(KEY_INDEX)) Language.values()[selectedLanguageIndex].languageCode else Locale.getDefault().language

    fun hasPair(pair: String, pair2: String): Boolean {
        val pairs = prefs.getStringSet(KEY_PAIRS, emptySet())!!
        // Either order counts, so a pair saved one way is found when asked for the other way.
        return pair in pairs || pair2 in pairs
    }

    fun savePair(pair: String, pair2: String) {
        // The set is copied before adding, because the set that SharedPreferences returns must not
        // be modified.
        val pairs = HashSet(prefs.getStringSet(KEY_PAIRS, emptySet())!!)
        pairs.add(pair)
        pairs.add(pair2)
        prefs.edit().putStringSet(KEY_PAIRS, pairs).apply()
    }

    companion object {
        private const val KEY_SOURCE = "source_lang"
        private const val KEY_TARGET = "target_lang"
        private const val KEY_INDEX = "selected_language_index"
        private const val KEY_PAIRS = "downloaded_pairs"

        @Volatile
        private var instance: LanguagePrefs? = null

        /**
         * Checked again under the lock, so only one instance is made; the constructor takes the
         * application context.
         */
        @JvmStatic
        fun get(context: Context): LanguagePrefs =
            instance ?: synchronized(this) { instance ?: LanguagePrefs(context).also { instance = it } }

        @JvmStatic
        fun getInstance(context: Context): LanguagePrefs = get(context)

        @JvmStatic
        fun from(context: Context): LanguagePrefs = get(context)
    }
}
