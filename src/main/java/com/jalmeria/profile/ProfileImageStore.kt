/*
 * Remembers where the profile picture was saved. init must run before either accessor, which
 * otherwise throws on the uninitialised prefs.
 */
package com.jalmeria.profile

import android.content.Context
import android.content.SharedPreferences

/** The path of the profile picture, kept with the tutor's user profile (the preferences of l7.UserSettings). */
object ProfileImageStore {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("user_settings", Context.MODE_PRIVATE)
    }

    /**
     * apply writes to disk in the background, but the new value reads back at once.
     */
    fun setImagePath(path: String) = prefs.edit().putString("profile_image_path", path).apply()

    fun getImagePath(): String? = prefs.getString("profile_image_path", null)
}
