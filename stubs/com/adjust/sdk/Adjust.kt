// Stand-in for the Adjust SDK 4.x (com.adjust.sdk) written for this project: it sends nothing and records what it is given (for tests).
package com.adjust.sdk

import android.content.Context
import java.util.Collections

object Adjust {
    @Volatile var config: AdjustConfig? = null
        private set
    @Volatile var pushToken: String? = null
        private set
    @Volatile var resumed = false
        private set
    val trackedEvents: MutableList<AdjustEvent> = Collections.synchronizedList(ArrayList())

    @JvmStatic fun onCreate(config: AdjustConfig) {
        this.config = config
    }

    @JvmStatic fun trackEvent(event: AdjustEvent) {
        trackedEvents.add(event)
    }

    @JvmStatic fun setPushToken(token: String?, context: Context) {
        pushToken = token
    }

    @JvmStatic fun onResume() {
        resumed = true
    }

    @JvmStatic fun onPause() {
        resumed = false
    }
}

class AdjustConfig(val context: Context, val appToken: String?, val environment: String) {
    var attributionListener: OnAttributionChangedListener? = null
        private set

    /**
     * Ignored here; the Adjust SDK uses it to set how much it logs.
     */
    fun setLogLevel(logLevel: LogLevel) {}

    /**
     * Ignored here; Adjust uses it to sign the requests it sends.
     */
    fun setAppSecret(secretId: Long, info1: Long, info2: Long, info3: Long, info4: Long) {}

    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener?) {
        attributionListener = listener
    }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

class AdjustEvent(val eventToken: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }

/** No attribution ever arrives here, so the listener is never called. */
interface OnAttributionChangedListener
