/*
 * Resolves typed values for a key by asking registered FlagValueSource overrides in order, then
 * Firebase Remote Config through RemoteConfigProvider. When the user is premium, or Firebase holds
 * no value for the key, it uses the defaults map kept by RemoteConfigLoader instead. One instance
 * is shared per process through the companion's get, which fixes the premium check and the ads
 * preference when it is first built. Premium instances never accept sources, so their lookups go
 * straight to Firebase and the defaults. The ads switch is cached in memory and persisted to a
 * private SharedPreferences file.
 */
package app.remoteconfig

import android.content.Context
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.RemoteConfigProvider
import app.instance.AppContext
import utils.ActivityUtils

class FeatureFlags private constructor(context: Context) {
    private val sources = mutableListOf<FlagValueSource>()
    /**
     * Holds the names returned by getSource() that are already registered; a later source with the
     * same name is dropped, and the first one is kept.
     */
    private val sourceKeys = mutableSetOf<String>()
    private val tag = "ACMEAPPS_"
    /**
     * Read once at construction, so this shared instance does not see later changes in premium
     * state.
     */
    private val isPremium = ActivityUtils.isPremium(context)
    private val preferences = context.getSharedPreferences("premium_ads_enabled", Context.MODE_PRIVATE)
    /**
     * Starts as true when nothing has been stored yet.
     */
    private var adsEnabled = preferences.getBoolean("ads_enabled", true)

    fun addSource(source: FlagValueSource) {
        if (isPremium) return
        if (!sourceKeys.contains(source.getSource())) {
            sourceKeys.add(source.getSource())
            sources.add(source)
        }
    }

    fun isAdsEnabled(): Boolean {
        return adsEnabled
    }

    fun getBoolean(key: String): Boolean {
        // Sources are tried in the order they were added, and the first non-null answer wins, so
        // registration order sets precedence.
        for (source in sources) {
            val value = source.getBoolean(key)
            if (value != null) {
                Log.d(tag, "$key : $value (from:${source.getSource()})")
                return value
            }
        }

        val result = RemoteConfigProvider.get(AppContext.context).getBoolean(key)
        // VALUE_SOURCE_STATIC means Firebase has neither a fetched value nor an in-app default for
        // the key, so result is only the type's static default.
        val isLocalOnly = getValue(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        Log.d(tag, "$key : $result")
        if (isPremium || isLocalOnly) { // Return default if premium or local only
            // Falls back to result when no defaults were set or the key is absent; a default
            // stored under this key must be a Boolean or the cast throws.
            return RemoteConfigLoader.getDefaults()
                ?.get(key)?.let { it as Boolean } ?: result
        }
        return result
    }

    fun getDouble(key: String): Double {
        for (source in sources) {
            val value = source.getDouble(key)
            if (value != null) {
                Log.d(tag, "$key : $value (from:${source.getSource()})")
                return value
            }
        }

        val result = RemoteConfigProvider.get(AppContext.context).getDouble(key)
        val isLocalOnly = getValue(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        Log.d(tag, "$key : $result")
        if (isPremium || isLocalOnly) { // Return default if premium or local only
            return RemoteConfigLoader.getDefaults()
                ?.get(key)?.let { (it as Double).toDouble() } ?: result
        }

        return result
    }

    fun getInt(key: String): Int {
        for (source in sources) {
            val value = source.getInt(key)
            if (value != null) {
                Log.d(tag, "$key : $value (from:${source.getSource()})")
                return value
            }
        }

        // Firebase reads numbers as long, and toInt narrows the value, so values outside the Int
        // range wrap.
        val result = RemoteConfigProvider.get(AppContext.context).getLong(key).toInt()
        val isLocalOnly = getValue(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        Log.d(tag, "$key : $result")
        if (isPremium || isLocalOnly) { // Return default if premium or local only
            // The default here must be boxed as Int; a Long stored in the defaults map fails this
            // cast.
            return RemoteConfigLoader.getDefaults()
                ?.get(key)?.let { (it as Int).toInt() } ?: result
        }

        return result
    }

    fun getString(key: String): String {
        for (source in sources) {
            val value = source.getString(key)
            if (value != null) {
                Log.d(tag, "$key : $value (from:${source.getSource()})")
                return value
            }
        }

        val result = RemoteConfigProvider.get(AppContext.context).getString(key)
        val isLocalOnly = getValue(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        Log.d(tag, "$key : $result")
        if (isPremium || isLocalOnly) { // Return default if premium or local only
            return RemoteConfigLoader.getDefaults()
                ?.get(key)?.let { (it as String).toString() } ?: result
        }

        return result
    }


    /**
     * Returns the raw Firebase value, whose source field tells the getters whether Firebase had
     * anything for the key.
     */
    fun getValue(key: String) = RemoteConfigProvider.get(AppContext.context).getValue(key)

    fun setAdsEnabled(enabled: Boolean) {
        if (adsEnabled != enabled) {
            // apply writes asynchronously, and the write is skipped entirely when the value is
            // unchanged.
            preferences.edit().putBoolean("ads_enabled", enabled).apply()
            adsEnabled = enabled
        }
    }

    /**
     * Each getter returns null to mean no value, which passes the key on to the next source or to
     * Firebase.
     */
    interface FlagValueSource {
        fun getSource(): String

        fun getBoolean(key: String): Boolean?

        fun getInt(key: String): Int?

        fun getString(key: String): String?

        fun getDouble(key: String): Double?
    }

    companion object FeatureFlagsCompanion {
        @Volatile
        private var instance: FeatureFlags? = null

        private fun getInstance(): FeatureFlags? = instance
        private fun setInstance(flags: FeatureFlags?) {
            instance = flags
        }

        /**
         * Uses double-checked locking: the volatile read skips the lock once the instance exists,
         * and the second check stops two threads from both constructing it. Only the first
         * caller's context is ever used.
         */
        fun get(context: Context): FeatureFlags = getInstance() ?: synchronized(this) {
            getInstance() ?: FeatureFlags(context).also { setInstance(it) }
        }

    }


}
