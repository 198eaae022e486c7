/*
 * Stores one flag in the "ads_settings" preferences. Every instance reads the same file, so all of
 * them see a change.
 */
package adsettings

import android.content.Context

/** Whether ads are restricted for this user (consent refused); kept in preferences. */
class AdsSettings private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("ads_settings", Context.MODE_PRIVATE)

    val isAdsRestricted: Boolean get() = prefs.getBoolean("ads_restricted", false)

    fun setAdsRestricted(restricted: Boolean) {
        prefs.edit().putBoolean("ads_restricted", restricted).apply()
    }

    companion object {
        /**
         * The application context is used, so no activity is held.
         */
        fun of(context: Context) = AdsSettings(context.applicationContext)
    }
}
