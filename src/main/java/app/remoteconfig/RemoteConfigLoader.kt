/*
 * Starts Firebase Remote Config for the app and makes sure the consent screen appears only after
 * the first fetch has finished. initialize wires FeatureFlags into AdRegistry, stores the defaults
 * in the companion for FeatureFlags' fallback, applies fetch settings and starts fetchAndActivate,
 * whose completion runs onFetchTaskComplete. The companion holds the shared state: whether the
 * fetch finished, one pending callback, a start time for analytics timing, and the defaults.
 * fetchForActivity queues the consent step as that callback, which runs at once if the fetch is
 * already done or otherwise when it completes. The callback is cleared after a single run.
 */
package app.remoteconfig

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ads.AdRegistry
import app.instance.AppContext
import config.RemoteConfigProvider
import consent.ConsentFlow
import consent.ConsentFlow.ConsentCallback
import consent.ConsentSdk
import privacy.ConsentManager
import utils.ActivityUtils
import utils.Logger
import analytics.Analytics
import java.util.HashSet
import java.util.TreeSet

class RemoteConfigLoader(private val context: Context) {

    fun initialize(defaults: Map<String, Any>) {
        // This must happen before the fetch completes, because logConfigValues reads remote values
        // through AdRegistry.config.
        AdRegistry.config = FeatureFlags.get(context)
        ConsentManager.initialize(context)

        // Captured now and passed to the completion handler, which prints the config table only
        // when this is true.
        val isPremium = ActivityUtils.isPremium(context)
        val remoteConfig = RemoteConfigProvider.get(AppContext.context)
        // Stored synchronously, so FeatureFlags can fall back to these defaults before the
        // asynchronous Firebase calls below finish.
        setDefaults(defaults)

        val configSettings = RemoteConfigProvider.settings {
            minimumFetchIntervalInSeconds = 3600 // 1 hour interval

            fetchTimeoutInSeconds = 10
        }

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(defaults)
        // fetchAndActivate reuses cached values younger than the one-hour minimum interval instead
        // of contacting the server.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            onFetchTaskComplete(isPremium, this, task)
        }

    }

    private fun logChunked(msg: String) {
        // Logs the message in chunks of at most 3900 characters
        val maxLogSize = 3900
        // For example, 8000 characters give n = 2 and chunks 0–3900, 3900–7800 and 7800–8000; an
        // empty message logs one empty chunk.
        val n = msg.length / maxLogSize
        for (i in 0..n) {
            val start = i * maxLogSize
            val end = ((i + 1) * maxLogSize).let { if (it >= msg.length) msg.length else it }
            Logger.logDebug(msg.substring(start, end))
        }
    }

    private fun logConfigValues() {
        // Get defaults map and prevent null values
        val defaultsMap = getDefaults()
        if (defaultsMap == null) {
            Logger.logWarning("Default values empty!")
            return
        }

        // Initialize collections
        val remoteKeys = HashSet<String>()
        val allKeys = HashSet<String>()
        val remoteConfigValueMap = RemoteConfigProvider.get(AppContext.context).all

        // Categorize remote keys (SOURCE_REMOTE = 2)
        remoteConfigValueMap
            .filter { (_, value) -> value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }
            .forEach { (key, _) -> remoteKeys.add(key) }

        // Collect all keys
        allKeys.addAll(
            RemoteConfigProvider.get(
                AppContext.context
            ).all.keys
        )
        allKeys.addAll(defaultsMap.keys)

        // get max column size for formatting
        var keyLength = 0
        for (key in allKeys) {
            // The width becomes one more than the longest key seen so far, so keys "ab" then
            // "abcd" give 3, then 5. Keys found only in Firebase widen the column even though only
            // default keys are printed.
            if (key.length > keyLength) keyLength = key.length + 1
        }

        // Build output parts
        val localOnly = StringBuilder()
        val remoteDefault = StringBuilder()
        val remoteConfig = StringBuilder()

        // Sort keys alphabetically
        TreeSet(defaultsMap.keys).forEach { key ->
            val defaultValue = defaultsMap[key]
            val isRemote = key in remoteKeys
            val remoteValue = if (isRemote) {
                // Reads through FeatureFlags.getValue, so this is Firebase's string form of the
                // value; it is empty if AdRegistry.config is unset.
                AdRegistry.config?.getValue(key)?.asString() ?: ""
            } else ""

            // An empty remote string never counts as different; otherwise values are compared by
            // toString, so a default of true and a remote "false" differ.
            val isDifferent = remoteValue.isNotEmpty() && defaultValue?.toString() != remoteValue


            // Formatting symbols: ▣ remote, ▢ default
            val symbol = if (isRemote) "▣ " else "▢ "
            val formattedKey = "%-${keyLength}s".format(key)
            val formattedDefault = "%s".format(defaultValue)

            // Build output line
            val line = buildString {
                append("\n").append(symbol).append(formattedKey)
                append(": ").append(formattedDefault)

                if (isDifferent) {
                    append("\t\t")
                    append("(%s) ******".format(remoteValue))
                }
            }

            // Categorize output
            when {
                // Keys are grouped as default-only, remote overriding the default, and remote
                // equal to the default; the log prints the groups in that order.
                !isRemote -> localOnly.append(line)
                isDifferent -> remoteConfig.append(line)
                else -> remoteDefault.append(line)
            }
        }

        // Construct final log message
        val logString = buildString {
            append("\n") // Header separator
            // With keyLength 10, "-|-KEY" is left-padded with dashes to 12 characters.
            append("-|-KEY".padStart(keyLength + 2, '-'))
            append("%s".format("|-default (remote if different)-"))
            append(localOnly)
            append("\n")
            append(remoteConfig)
            append("\n")
            append(remoteDefault)
            append("\n------------------\n")
        }

        // Final logging
        logChunked(logString)
    }


    companion object RemoteConfigLoaderCompanion {
        private var fetchCompleted = false
        private var pendingCallback: Runnable? = null
        private var startTimeMillis = System.currentTimeMillis()
        private var defaults: Map<String, Any?>? = null

        fun setDefaults(defaults: Map<String, Any?>) {
            RemoteConfigLoader.defaults = defaults
        }

        private fun setStartTime(timeMillis: Long) {
            startTimeMillis = timeMillis
        }

        private fun setPendingCallback(callback: Runnable?) {
            pendingCallback = callback
        }

        private fun setFetchCompleted(completed: Boolean) {
            fetchCompleted = completed
        }

        fun getDefaults() = defaults
        private fun isFetchCompleted() = fetchCompleted

        private fun onFetchTaskComplete(
            isPremium: Boolean, loader: RemoteConfigLoader, task: Task<Boolean>
        ) {
            // Set first, so a later fetchForActivity call runs its callback at once, whether this
            // fetch succeeded or failed.
            setFetchCompleted(true)
            try {
                if (task.isSuccessful) {
                    Logger.logDebug("Config params updated: " + task.result)
                    if (isPremium) {
                        loader.logConfigValues()
                    }
                } else {
                    Logger.logError("Config params failed : " + task.exception)
                }

                // Measured from startTimeMillis, which is the companion's creation time unless
                // fetchForActivity reset it earlier; this event is logged after a failed fetch
                // too.
                val recIntervalMillis = System.currentTimeMillis() - startTimeMillis
                Analytics.getInstance(AppContext.context).logEvent(
                    "remote_config_loaded", bundleOf("time" to recIntervalMillis)
                )
            } catch (ex: RuntimeExecutionException) {
                // A RuntimeExecutionException anywhere in the block is reported as a separate
                // error event instead of propagating.
                ex.printStackTrace()

                val recIntervalMillis = System.currentTimeMillis() - startTimeMillis
                Analytics.getInstance(AppContext.context).logEvent(
                    "remote_config_loading_error", bundleOf("time" to recIntervalMillis)
                )
                Logger.logError("error : " + ex.message + " or no internet connection")
            }
            // Runs outside the try, so the queued consent step still proceeds after an error; it
            // is cleared so it runs only once.
            pendingCallback?.run()
            setPendingCallback(null)
        }

        private class ConsentDelegatingListener(
            private val activity: AppCompatActivity,
            private val listener: ConsentCallback
        ) : ConsentCallback {
            /**
             * The consent result is ignored, and ConsentFlow is shown whatever consentAllowsAds
             * is.
             */
            override fun onConsentResult(consentAllowsAds: Boolean) {
                ConsentFlow.show(activity, listener)
            }
        }

        fun fetchForActivity(
            activity: AppCompatActivity,
            listener: ConsentCallback
        ) {
            // Resets the timing base, so the analytics event measures from this call when the
            // fetch is still running.
            setStartTime(System.currentTimeMillis()) // Record the start time
            // Replaces any earlier pending callback, so only the latest activity's request
            // survives.
            setPendingCallback { showAfterConsent(activity, listener) } // Set pending callback
            // If the fetch has not finished yet, onFetchTaskComplete runs this callback later.
            if (isFetchCompleted()) {
                pendingCallback?.run()
                setPendingCallback(null)
            }
        }

        // Runs once the remote config fetch has completed
        private fun showAfterConsent(
            activity: AppCompatActivity,
            consentCallback: ConsentCallback
        ) {
            // Premium users first go through ConsentSdk.requestConsent, whose result then opens
            // ConsentFlow through the delegating listener; everyone else goes straight to
            // ConsentFlow.
            if (ActivityUtils.isPremium(activity)) {
                ConsentSdk.requestConsent(activity, ConsentDelegatingListener(activity, consentCallback))
            } else {
                ConsentFlow.show(activity, consentCallback)
            }
        }


    }

}
