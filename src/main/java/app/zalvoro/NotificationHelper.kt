/*
 * Runs a follow-up reminder around MainActivity as an app-wide activity lifecycle listener,
 * installed by register. When MainActivity is created, it creates the notification channel,
 * schedules the remote reminder once, and sets up the static notification content. Each pause of
 * MainActivity sets a wake-up alarm for MinuteNotificationReceiver a remote-configured number of
 * minutes ahead, and each resume cancels the posted notification. showNotification builds the
 * notification from remote-config texts and posts it only when the feature flag, the subscription
 * check and the permission all allow it. Notification id 2546 ties posting and cancelling
 * together.
 */
package app.zalvoro

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.permissions.AppUtils
import app.permissions.MediaPermissions
import app.remoteconfig.FeatureFlags
import app.bindingadapters.RemoteConfigDefaults
import app.notifications.NotifPrefTracker
import app.reminder.NotificationScheduler
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.activity.MainActivity
import com.landelor.languagelearning.app2022.model.HomeMenu
import com.landelor.languagelearning.app2022.utils.notification.MinuteNotificationReceiver
import dravirix.DraviRixManager
import dravirix.DraviRixModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

object NotificationHelper: Application.ActivityLifecycleCallbacks {

    private fun cancelNotification(context: Context) {
        // Uses the same id as notify in showNotification, so resuming removes a reminder already
        // on screen; it does not cancel the pending alarm.
        NotificationManagerCompat.from(context).cancel(2546)
        Log.w("MinuteNotification_", "15 minute notification cancelled")
    }

    private fun createNotificationChannel3(context: Context) {
        // Channels exist only from API 26, and below that the channel id given to the builder is
        // ignored. Creating the channel again with the same id on later MainActivity creations
        // does not reset importance the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.run {
                val channel = NotificationChannel(
                    "Minute Notification",
                    "Minute Notification Channel",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = "Remind lesson after 15 minutes to the user"
                }

                // Register the channel with the system
                val notificationManager: NotificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }

    }

    private fun createAlarmIntent(context: Context): PendingIntent {
        val action = context.packageName + ".minute_notification"

        val intent = Intent(context, MinuteNotificationReceiver::class.java).apply {
            setAction(action)
        }

        // The action, target receiver and request code 2547 are the same on every call, so each
        // PendingIntent matches the previous one and AlarmManager.set replaces the earlier alarm
        // instead of adding another.
        return PendingIntent.getBroadcast(
            context, 2547, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_IMMUTABLE exists from API 23; older versions pass no flags.
                PendingIntent.FLAG_IMMUTABLE
            } else {
                0
            }

        )
    }

    private fun createContentIntent(context: Context) : PendingIntent {
        val packageManager = context.packageManager
        val it = packageManager.getLaunchIntentForPackage(context.applicationContext.packageName)?.apply {
            // NEW_TASK with CLEAR_TASK starts the app in a fresh task and clears any existing one;
            // the minute_click_key extra carries a boolean that the launched activity can read.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("minute_click_key", true)
        }

        AppUtils.markAsCustomIntent(it)

        return PendingIntent.getActivity(
            context, 0, it, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // UPDATE_CURRENT refreshes the extras of an existing request-code-0 PendingIntent
                // instead of keeping the old ones.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }

    private fun buildNotification(context: Context): Notification {
        val contentIntent = createContentIntent(context)

        val title = FeatureFlags.get(context).getString("minute_notif_title")
        val content = FeatureFlags.get(context).getString("minute_notif_desc")

        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.appicon)
        // This channel id must match the one created in createNotificationChannel3 for the
        // notification to appear on API 26 and later.
        val builder = NotificationCompat.Builder(context, "Minute Notification")
            .setSmallIcon(R.drawable.notificon)

            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)

            /**
                The lock screen visibility level of the notification.
             * Set this attribute to [NotificationCompat.VISIBILITY_PUBLIC],
             * [NotificationCompat.VISIBILITY_PRIVATE], or
             * [NotificationCompat.VISIBILITY_SECRET].
             *
             * @see NotificationCompat.Builder.setVisibility(int)
             */
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            .setContentIntent(contentIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // decodeResource returns null when the drawable cannot be decoded into a bitmap, so the
        // large icon is set only when decoding succeeds.
        bitmap?.let { b ->
            builder.setLargeIcon(b)
        }
        Log.d("MinuteNotification_", "createNotification: notification created!: $title / $content")
        return builder.build()
    }

    private fun scheduleAlarm(context: Context) {

        val currentTime = System.currentTimeMillis()

        val notificationTime : Int = FeatureFlags.get(context).getInt("minute_notif")

        // For example, a minute_notif value of 15 puts the alarm 900000 ms after now.
        val nextNotifyTime = currentTime +
                TimeUnit.MINUTES.toMillis(notificationTime.toLong())

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?


        val alarmIntent = createAlarmIntent(context)

        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy : HH:mm:ss", Locale.ENGLISH)
        val fdate = simpleDateFormat.format(nextNotifyTime)

        Log.d("MinuteNotification_", "setAlarm: alarm set : $fdate")
        // RTC_WAKEUP uses wall-clock time and wakes the device. From API 19, set is inexact, so
        // delivery can be delayed. A null AlarmManager means no alarm is set.
        alarmManager?.set(AlarmManager.RTC_WAKEUP, nextNotifyTime, alarmIntent)
    }

    fun showNotification(context: Context) {
        val notification = buildNotification(context)
        val c = context
        val notificationManager = NotificationManagerCompat.from(c)

        val isPremium = RemoteConfigDefaults.isSubscriptionInactive(c)
        val isNotificationEnabled = FeatureFlags.get(c).getBoolean("minute_notif_enabled")
        val postNotificationPermission = MediaPermissions.hasNotificationPermission(context)

        // Posts only when the remote flag is on, RemoteConfigDefaults.isSubscriptionInactive
        // returns false and the permission check passes; otherwise the three values are logged.
        if(isNotificationEnabled && !isPremium && postNotificationPermission) {
            notificationManager.notify(2546, notification)
            Log.d("MinuteNotification_", "notify user")
        } else {
            Log.e("MinuteNotification_", "notify user disabled : isPremium : $isPremium / enabled: $isNotificationEnabled / postNotificationEnabled : $postNotificationPermission")
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only MainActivity triggers setup, and the channel is created before anything can be
        // posted.
        if (activity is MainActivity) {
            createNotificationChannel3(activity)
            scheduleRemoteNotification(activity)
            setStaticNotificationContent(activity)
        }
    }

    /**
     * The remote reminder is set on the first open, and again on the open after a reboot, which
     * clears the flag (AlarmReceiver); its receiver then reschedules it itself.
     */
    private fun scheduleRemoteNotification(context: Context) {
        val tracker = NotifPrefTracker.create(context)
        // Returns early once the flag is true, so the scheduler runs only while the flag is false
        // and then sets it.
        if (tracker.isAppOpenedFirstTime()) return
        NotificationScheduler(context, R.drawable.notificon, R.drawable.appicon).scheduleAlarm()
        tracker.setAppOpenedFirstTime(true)
    }

    /**
     * The static notification's buttons are the home menu's; DraviRixManager shows it once the
     * permission is asked (MainActivity) or the settings switch is turned on.
     */
    private fun setStaticNotificationContent(context: Context) {
        // Each HomeMenu entry becomes one DraviRixModel with its resolved title text, its icon and
        // its title resource id, in enum order.
        val items = HomeMenu.entries.map { DraviRixModel(context.getString(it.title), it.icon, it.title, null) }
        DraviRixManager.DraviRixBuilder(context).setListContent(R.drawable.notificon, items, null, null)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        // Paired with onActivityPaused: resuming clears the shown notification, and each pause
        // moves the alarm to the configured number of minutes after that pause.
        if (activity is MainActivity) {
            cancelNotification(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is MainActivity) {
            scheduleAlarm(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Nothing is set up until this is called; registering twice would add the object twice, so
     * each callback would run twice.
     */
    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }
}
