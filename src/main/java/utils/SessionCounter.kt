/*
 * Reads the stored count, 0 when absent, and writes it back plus one, always through the
 * application context; a stored 4 becomes 5.
 */
package utils

import android.content.Context

/** Counts the app's sessions (intro starts) in its preferences. */
class SessionCounter private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("session_counter", Context.MODE_PRIVATE)

    val count: Int get() = prefs.getInt("count", 0)

    fun increment() {
        prefs.edit().putInt("count", count + 1).apply()
    }

    companion object {
        fun getInstance(context: Context) = SessionCounter(context.applicationContext)
    }
}
