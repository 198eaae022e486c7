/*
 * Handles alarm broadcasts for remote notifications. After a device boot it schedules the alarm
 * again, using the hour from the intent. When the app's own remote_notif action arrives and the
 * flags allow it, it shows a notification. Icon ids come from intent extras and are handed to
 * NotificationScheduler, which both schedules alarms and posts the notification.
 */
package com.dalrevio.remote

import app.reminder.NotificationScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import app.remoteconfig.FeatureFlags
import app.notifications.NotifPrefTracker

class AlarmReceiver : BroadcastReceiver() {

    /**
     * Returns the launcher icon resource of this app, which is the fallback small icon.
     */
    private fun getAppIconResId(context: Context): Int {
        val packageManager: PackageManager = context.packageManager
        val appInfo: ApplicationInfo = packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return appInfo.icon
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The fallback covers both a null intent and a missing extra. getAppIconResId runs even
        // when the extra is present.
        val smallIcon = intent?.getIntExtra("small_icon_key", getAppIconResId(context)) ?: getAppIconResId(context)
        // A value of 0 means no large icon was supplied.
        val largeIcon = intent?.getIntExtra("large_icon_key", 0) ?: 0

        Log.d("RemoteNotification_", "onReceive: smallIcon : $smallIcon")

        val scheduler = NotificationScheduler(context, smallIcon, largeIcon)
        val intentAction = intent?.action
        val intentString = "${context.packageName}.remote_notif"
        val featureFlags = FeatureFlags.get(context)
        // Alerts need both the remote flag and ads to be enabled.
        val isNotificationEnabled =
            featureFlags.getBoolean("notif_enabled") && featureFlags.isAdsEnabled()
        Log.d("RemoteNotification_", "onReceive: notification enabled : $isNotificationEnabled")
        val notifPrefTracker = NotifPrefTracker(context)
        // The action is scoped to the package, so package com.example expects
        // "com.example.remote_notif".
        val shouldAlert = intentAction == intentString && isNotificationEnabled
        // Any other action, or a disabled alert, does nothing.
        when {
            // Boot is matched before the flag check, so it reschedules even when notifications are
            // disabled. A matching action implies the intent is non-null. A missing notif_hour
            // becomes 0.
            intentAction == Intent.ACTION_BOOT_COMPLETED -> {
                scheduler.scheduleAlarm(intent!!.getIntExtra("notif_hour", 0))
                notifPrefTracker.setAppOpenedFirstTime(false)
            }

            shouldAlert -> {
                Log.d("RemoteNotification_", "onReceive: alert now!")
                scheduler.notifyUser()
            }
        }
    }
}
