// Stand-in for the AdMost SDK (admost.sdk.base) written for this project: init completes at once, remote config answers the defaults.
package admost.sdk.base

import admost.sdk.listener.AdMostInitListener
import android.app.Activity

class AdMost private constructor() {
    var canRequestAds = true
        private set
    var configuration: AdMostConfiguration? = null
        private set

    fun init(configuration: AdMostConfiguration, listener: AdMostInitListener?) {
        this.configuration = configuration
        listener?.onInitCompleted()
    }

    fun setCanRequestAds(canRequestAds: Boolean) {
        this.canRequestAds = canRequestAds
    }

    companion object {
        private val instance = AdMost()
        @JvmStatic fun getInstance(): AdMost = instance
    }
}

class AdMostConfiguration private constructor(val activity: Activity, val appId: String) {
    class Builder(private val activity: Activity, private val appId: String) {
        /**
         * Both options are ignored here and the built configuration keeps only the activity and
         * app id, unlike the SDK, where they change its setup.
         */
        fun setUseHttps(): Builder = this
        fun showUIWarningsForDebuggableBuild(show: Boolean): Builder = this
        fun build(): AdMostConfiguration = AdMostConfiguration(activity, appId)
    }
}

/** Nothing is fetched: every getter answers the default it is given. */
class AdMostRemoteConfig private constructor() {
    fun getLong(key: String, defaultValue: Long): Long = defaultValue
    fun getString(key: String, defaultValue: String?): String? = defaultValue
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = defaultValue
    fun getDouble(key: String, defaultValue: Double): Double = defaultValue

    companion object {
        private val instance = AdMostRemoteConfig()
        @JvmStatic fun getInstance(): AdMostRemoteConfig = instance
    }
}
