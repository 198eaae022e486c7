/*
 * Keeps two boolean notification flags in a private SharedPreferences file named
 * notif_pref_tracker, and both read false until saved.
 */
package app.notifications

import android.content.Context

class NotifPrefTracker(private val context: Context) {

    private val PREFS_NAME = "notif_pref_tracker"

    private val appOpenedFirstTime = "app_opened_first_time"
    private val notifIsPremium = "notif_is_premium"

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun isAppOpenedFirstTime(): Boolean {
        return prefs.getBoolean(appOpenedFirstTime, false)
    }

    fun isNotifPremium(): Boolean {
        return prefs.getBoolean(notifIsPremium, false)
    }


    // Save
    fun setAppOpenedFirstTime(bool: Boolean) {
        // apply() makes the new value visible to getters at once and writes it to disk in the
        // background.
        prefs.edit().putBoolean(appOpenedFirstTime, bool).apply()
    }



    companion object Factory {
        fun create(context: Context): NotifPrefTracker {
            return NotifPrefTracker(context)
        }
    }
}
