/*
 * Tracks in a flag whether the ad SDK has finished starting, and forwards a notification-button
 * launch to a listener. initialize sets the flag only in the SDK's completion callback, so
 * shouldInitialize stays true until that callback runs. The listener is called at once when the
 * launching intent has static_notif_btn_id.
 */
package sdk

import ad.admost.AdMostManager
import android.app.Activity
import android.content.Context

/** Starts the ad SDK once and hands a static-notification tap on to the intro. */
object SdkManager {
    interface StaticNotificationListener {
        fun onStaticNotificationClick()
    }

    interface StaticNotificationHandler {
        fun onButtonClick(btnId: Int)
    }

    private val handlers = mutableListOf<StaticNotificationHandler>()
    private var initialized = false

    fun shouldInitialize(context: Context, screen: String) = !initialized

    fun initialize(activity: Activity, onDone: () -> Unit) {
        AdMostManager.initAdMost(activity, "admost_app_id", Runnable {
            initialized = true
            onDone()
        })
    }

    fun setStaticNotificationListener(activity: Activity, listener: StaticNotificationListener) {
        if (activity.intent?.hasExtra("static_notif_btn_id") == true) listener.onStaticNotificationClick()
    }

    fun getStaticNotificationHandlers(): List<StaticNotificationHandler> = handlers
}
