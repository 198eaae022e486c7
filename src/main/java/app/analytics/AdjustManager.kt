/*
 * Reports ad revenue to the Adjust SDK and starts that SDK for the application. The companion's
 * CPM methods choose event tokens, either from a remote string in AdRegistry.config or from a
 * caller-supplied threshold map, and send each chosen token through trackRevenueEvent. Builder
 * collects the app token, app secret parts and push token. start() then creates the Adjust config,
 * calls Adjust.onCreate, registers lifecycle callbacks that forward resume and pause, and passes
 * the push token. configure must run before start, since start reads the fields that configure
 * sets.
 */
package app.analytics

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import ads.AdRegistry
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnAttributionChangedListener
import utils.Logger

class AdjustManager {
    companion object AdjustEvents {
        /**
         * Revenue is attached in USD only when i_r is non-null; with null the event is still
         * tracked, just without an amount.
         */
        fun trackRevenueEvent(id: String, i_r: Double?) {
            val event = AdjustEvent(id)
            if (i_r != null) {
                event.setRevenue(i_r, "USD")
            }
            Adjust.trackEvent(event)
        }

        /**
         * Shorthand for trackCpmEvent with two fixed thresholds, 5.0 and 100.0: a cpm of 20 fires
         * only the 5.0 token, and a cpm of 150 fires both.
         */
        fun trackCpmEvents(i_cpm: Double, i_r: Double, cpm5eventId: String, cpm100eventId: String) {
            trackCpmEvent(
                i_cpm, i_r, mapOf(
                    5.0 to cpm5eventId,
                    100.0 to cpm100eventId
                )
            )
        }

        /**
         * Reports CPM events to Adjust.
         * Each event's revenue is i_r scaled by the remote revenue multiplier.
         * Remotely configured "cpm:eventToken" entries take precedence over [cpmEventIdMap].
         * @param cpmEventIdMap cpm threshold and corresponding event id
         */
        fun trackCpmEvent(i_cpm: Double, i_r: Double, cpmEventIdMap: Map<Double, String>) {
            var i_r = i_r
            // A missing config or key yields an empty string, which leaves no entries after
            // splitting and filtering and so sends control to the local map branch.
            val key = AdRegistry.config?.getString("adjust_cpm_events") ?: ""
            val mul = AdRegistry.config?.getDouble("adjust_revenue_multiplier") ?: 1.0
            // A multiplier of 0 leaves revenue unscaled instead of zeroing it; for example, i_r
            // 0.01 with a multiplier of 2 reports 0.02.
            i_r *= if (mul == 0.0) 1.0 else mul

            val finalR = i_r
            // The remote value is whitespace-separated number:token pairs such as "5:abc 100:def";
            // entries without a colon are dropped here.
            val keys = key.trim().split(("\\s+").toRegex())
                .filter { it.isNotEmpty() }
                .filter { it.contains(":") }

            if (!keys.isEmpty()) {
                for (k in keys) {
                    val parts = k.split(":")
                    val localI_cpm = parts[0].toDouble()
                    val eventToken = parts[1]
                    if (i_cpm >= localI_cpm) {
                        Logger.logDebug("adjust remote event:$eventToken r:$finalR cpm:$i_cpm")
                        trackRevenueEvent(eventToken, finalR)
                    }
                }
            } else {
                // Reached only when the remote list is empty; remote entries replace the map
                // entirely rather than merging with it.
                for (k in cpmEventIdMap.entries) {
                    if (i_cpm >= k.key) {
                        Logger.logDebug("adjust local event:" + k.value + " r:" + finalR + " cpm:" + i_cpm)
                        trackRevenueEvent(k.value, finalR)
                    }
                }
            }
        }
    }

    // Builder that configures and starts the Adjust SDK
    class Builder(private val application: Application) {
        /**
         * Set by configure and passed straight to AdjustConfig in start, so it is still null if
         * configure was skipped.
         */
        private var appToken: String? = null
        private var eventTokens = HashMap<Int, String>()
        private var secretId: Long = 0
        private var info1: Long = 0
        private var info2: Long = 0
        private var info3: Long = 0
        private var info4: Long = 0
        private var pushToken: String? = null
        private var attributionListener: OnAttributionChangedListener? = null

        fun configure(
            appToken: String,
            secretId: Long,
            info1: Long,
            info2: Long,
            info3: Long,
            info4: Long,
            pushToken:String?
        ): Builder {
            this.appToken = appToken
            this.secretId = secretId
            this.info1 = info1
            this.info2 = info2
            this.info3 = info3
            this.info4 = info4
            this.pushToken = pushToken
            return this
        }

        fun setAttributionListener(listener: OnAttributionChangedListener?): Builder {
            this.attributionListener= listener
            return this
        }

        fun start() {
            // Debuggable builds report to the sandbox environment and release builds report to
            // production, which keeps the two kinds of traffic apart.
            val environment =
                if ((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    AdjustConfig.ENVIRONMENT_SANDBOX
                } else {
                    AdjustConfig.ENVIRONMENT_PRODUCTION
                }

            val config =
                AdjustConfig(application, appToken, environment) // init our config using context, appToken and environment above
            config.setLogLevel(LogLevel.VERBOSE)

            // set app secret data above
            config.setAppSecret(secretId, info1, info2, info3, info4)
            config.setOnAttributionChangedListener(attributionListener)

            // Adjust.onCreate runs before the callbacks are registered and before the push token
            // is set, so both act on an initialised SDK.
            Adjust.onCreate(config)
            AdjustActivityCallbacks().also { application.registerActivityLifecycleCallbacks(it) }

            // Pass push token to SDK
            Adjust.setPushToken(pushToken, application.applicationContext)
        }

        /**
         * Forwards only resume and pause to Adjust, which the SDK uses for session tracking; the
         * other lifecycle events are ignored.
         */
        private class AdjustActivityCallbacks : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                Adjust.onResume()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause()
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        }
    }
}
