/*
 * Keeps a last rate, a user id and per-key event counters in one private SharedPreferences file,
 * and compares the stored rate against the threshold given at construction. Every write goes
 * through apply(), so the new value is visible to reads at once while disk storage happens later.
 */
package belrozo

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class RatePreferences(
    context: Context,
    private val threshold: Float
) {
    companion object {
        fun create(context: Context, rate: Float): RatePreferences {
            return RatePreferences(context, rate)
        }
    }

    private val prefsName = "ratepref_tracker"
    private val lastRateKey = "ratepref_last_rate"
    private val userIdKey = "ratepref_userId"

    private val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    val lastRate: Float
        get() = prefs.getFloat(lastRateKey, 0f)

    fun readInt(key: String): Int {
        return prefs.getInt(key, 0)
    }

    val userId: String?
        get() = prefs.getString(userIdKey, "")

    /**
     * Before any setLastRate, lastRate reads as 0, so this holds only when the threshold is 0 or
     * below.
     */
    val isThresholdReached: Boolean
        get() = lastRate >= threshold

    fun setLastRate(rate: Float) {
        prefs.edit().putFloat(lastRateKey, rate).apply()
    }

    fun trackEvent(key: String, measuredCycles: Int) {
        val editor = prefs.edit()

        // Increment the initial count for the key
        editor.putInt("${key}_initial", readInt("${key}_initial") + 1)

        // readInt reads the preferences themselves, not this pending editor, so this tests the
        // count from before the call. With measuredCycles 2 and nothing stored, the first three
        // calls see 0, 1 and 2 and reset key to 1; the fourth sees 3 and increments it.
        if (readInt("${key}_initial") <= measuredCycles) {
            editor.putInt(key, 1).apply()
            return
        }

        // Increment the cycle count for the key
        editor.putInt(key, readInt(key) + 1).apply()
    }

    fun ensureUserId() {
        // A missing id reads as the empty default, so a UUID is generated once; an existing id is
        // written back unchanged.
        val newUserId = if (userId == "") UUID.randomUUID().toString() else userId
        prefs.edit().putString(userIdKey, newUserId).apply()
    }
}
