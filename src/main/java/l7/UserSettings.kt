/*
 * Keeps the name and picture path in a private preferences file named user_settings. The name is
 * written through an instance and the image path through the companion. applyLanguage only
 * forwards to LocaleManager.
 */
package l7

import android.app.Activity
import android.content.Context
import app.instance.AppContext
import java.nio.file.Path
import locale.LocaleManager

/** The tutor's user profile (name, profile-picture path), kept in preferences. */
class UserSettings private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("user_settings", Context.MODE_PRIVATE)

    fun getUserName(): String? = prefs.getString(KEY_NAME, null)

    fun saveUserName(name: String) = prefs.edit().putString(KEY_NAME, name).apply()

    fun getProfileImagePath(): String? = prefs.getString(KEY_IMAGE, null)

    companion object {
        private const val KEY_NAME = "user_name"
        private const val KEY_IMAGE = "profile_image_path"

        // Every access builds a new wrapper over AppContext.context, and all state lives in the
        // preferences file, so every wrapper reads the same values.
        val instance: UserSettings get() = UserSettings(AppContext.context)

        fun saveProfileImage(path: Path) = instance.prefs.edit().putString(KEY_IMAGE, path.toString()).apply()

        fun applyLanguage(activity: Activity) = LocaleManager.getInstance(activity).applyLocale()
    }
}
