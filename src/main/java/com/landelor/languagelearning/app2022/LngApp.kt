/*
 * Application subclass that starts the app's process-wide services once in onCreate and passes
 * each ad revenue report to both trackers. Other code reaches the running instance and the ad
 * settings through the companion.
 */
package com.landelor.languagelearning.app2022

import adsettings.AdsSettings
import android.content.Context
import app.analytics.AdjustManager
import app.bindingadapters.RemoteConfigDefaults
import app.foreground.ContextHolder
import app.remoteconfig.RemoteConfigLoader
import app.zalvoro.NotificationHelper
import listeners.RevenueListener
import locale.LocaleApplication
import utils.AdTracking

/**
 * The application: keeps its context for the app's helpers, registers the lesson reminder, starts
 * Adjust and the remote config with the app's defaults, and takes the ads' revenue.
 */
class LngApp : LocaleApplication(), RevenueListener {

    override fun onCreate() {
        super.onCreate()
        // Set first so later startup code can call getInstance; a call before onCreate throws,
        // since the property is lateinit.
        instance = this
        ContextHolder.getInstance().setContext(this)
        NotificationHelper.register(this)
        AdjustManager.Builder(this).start()
        RemoteConfigLoader(this).initialize(RemoteConfigDefaults.getDefaults())
    }

    /** [revenue] is the ad's cpm and [dollars] what the impression earned; Adjust's cpm events come from the remote pairs alone. */
    override fun onRevenue(revenue: Double, dollars: Double) {
        AdTracking.trackAdRevenue(revenue, dollars)
        // The empty map adds no extra parameters to the Adjust event.
        AdjustManager.trackCpmEvent(revenue, dollars, emptyMap())
    }

    companion object {
        private lateinit var instance: LngApp

        fun getInstance() = instance

        fun adsSetting(context: Context) = AdsSettings.of(context)
    }
}
