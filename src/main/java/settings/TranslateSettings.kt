/*
 * Each getInstance wraps the same application-scoped preferences file. Reads default to enabled
 * until a value is stored, and writes are applied asynchronously.
 */
package settings

import android.content.Context

/** The translator's on/off switch from the settings screen (on by default). */
class TranslateSettings private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("tr_translate_settings", Context.MODE_PRIVATE)

    var isTranslateEnabled: Boolean
        get() = prefs.getBoolean("translate_enabled", true)
        set(value) = prefs.edit().putBoolean("translate_enabled", value).apply()

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = TranslateSettings(context)
    }
}
