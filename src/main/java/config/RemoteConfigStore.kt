/*
 * Persists the remote config load time in a private preferences file, behind one lazily created
 * instance.
 */
package config

import android.content.Context

/** Keeps what the intro learns about the remote config load. */
class RemoteConfigStore private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("remote_config_store", Context.MODE_PRIVATE)

    fun saveLoadTime(millis: Long) {
        // apply writes in the background; each save overwrites the same key.
        prefs.edit().putLong("load_time", millis).apply()
    }

    companion object {
        private var instance: RemoteConfigStore? = null

        fun getInstance(context: Context): RemoteConfigStore =
            instance ?: RemoteConfigStore(context.applicationContext).also { instance = it }
    }
}
