/*
 * Shows a reminder notification whose title and text come from remote feature flags, and arms a
 * one-shot alarm that fires a broadcast to AlarmReceiver some days later. Building the object
 * registers the notification channel first, so later notifications can target CHANNEL_ID.
 * notifyUser posts the notification unless the user is premium, then always calls scheduleAlarm.
 * scheduleAlarm reads the day count from the flags, can move the trigger to a given hour, and
 * hands AlarmManager a PendingIntent that carries the icon resources and that hour.
 */
package app.reminder

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.notifications.NotifPrefTracker
import app.permissions.AppUtils
import app.remoteconfig.FeatureFlags
import com.dalrevio.remote.AlarmReceiver
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class NotificationScheduler(
    private val context: Context,
    private val smallIconRes: Int,
    private val largeIconRes: Int
) {

    companion object {
        private const val LOG_TAG = "RemoteNotification_"
        /**
         * A fixed id means each new notification takes the place of the one still shown.
         */
        private const val NOTIF_ID = 0

        /*  Notification Channel   */
        private const val CHANNEL_ID = "Notification Service"
        private const val CHANNEL_NAME = "Remote Service"
        private const val CHANNEL_DESC = "Notify user from remote service"

        /* alarm intent */
        private const val ALARM_INTENT_REQ_CODE = 1555
        private const val NOTIF_ARG_KEY_HOUR = "notif_hour"

        private const val NOTIF_CONFIG_KEY_TITLE = "notif_title" // String
        private const val NOTIF_CONFIG_KEY_DESC = "notif_desc" // String
        private const val NOTIF_CONFIG_KEY_DAYS = "notif_days" // Int
    }

    /**
     * getContentText reads the title key and getContentTitle reads the description key;
     * buildNotification swaps them back, so notif_title becomes the notification title and
     * notif_desc its text.
     */
    private fun getContentText() = FeatureFlags.get(context).getString(NOTIF_CONFIG_KEY_TITLE)
    private fun getContentTitle() = FeatureFlags.get(context).getString(NOTIF_CONFIG_KEY_DESC)
    /**
     * With a day count of 0, the alarm is set for the current time, or for the next requested
     * hour.
     */
    private fun getDaysCount() = FeatureFlags.get(context).getInt(NOTIF_CONFIG_KEY_DAYS)


    /**
     * On API 26 and above, notifications posted to a channel that doesn't exist are not shown, so
     * the channel is created before anything can be built.
     */
    init {
        createChannel()
    }

    // for calling after the set alarm time has been elapsed
    private fun getAlarmIntent(notifHour: Int): PendingIntent {
        // Every call uses the same action, component and request code, so a new alarm is set on
        // the same PendingIntent and replaces any alarm already pending.
        val action = context.packageName + ".remote_notif"
        val intent = Intent(context, AlarmReceiver::class.java).setAction(action)
        intent.putExtra("small_icon_key", smallIconRes)
        intent.putExtra("large_icon_key", largeIconRes)
        intent.putExtra(NOTIF_ARG_KEY_HOUR, notifHour)
        // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags.
        val pendingFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_IMMUTABLE
        else 0
        return PendingIntent.getBroadcast(
            context,
            ALARM_INTENT_REQ_CODE, intent,
            pendingFlag
        )
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = CHANNEL_DESC
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            Log.d(LOG_TAG, "createChannel: channel created")
        }
    }

    private fun getContentTextFromConfig(): String {
        return getContentText()
    }

    private fun getContentTitleFromConfig(): String {
        return getContentTitle()
    }

    private fun getSmallIconFromConfig(): Int {
        return smallIconRes
    }

    /**
     * decodeResource returns null when the resource can't be decoded, and the builder then leaves
     * the large icon out.
     */
    private fun getLargeIconFromConfig(): Bitmap? {
        return BitmapFactory.decodeResource(context.resources, largeIconRes)
    }

    private fun buildNotification(): Notification {
        val pIntent = pendingContentIntent
        val contentTitle = getContentTextFromConfig()
        val contentText = getContentTitleFromConfig()
        // small icon (alpha white) can be cached in class initialization block but, what about large bitmap icon?!
        val smallIcon = getSmallIconFromConfig()
        val largeIcon = getLargeIconFromConfig()
        val builder =
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        if (largeIcon != null) builder.setLargeIcon(largeIcon)


        Log.d(LOG_TAG,"createNotification: notification created!: $contentTitle / $contentText")
        return builder.build()
    }

    /**
     * The getter builds a fresh launch intent and PendingIntent on every access.
     */
    private val pendingContentIntent: PendingIntent
        private get() {
            val pInstance = context.packageManager
            val applicationIntent =
                pInstance.getLaunchIntentForPackage(context.applicationContext.packageName)
            applicationIntent?.apply {
                // NEW_TASK together with CLEAR_TASK starts the launcher activity in a new task and
                // drops the app's current back stack; the byClickKey extra is set to true for the
                // launched activity to read.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("byClickKey", true)
            }
            AppUtils.markAsCustomIntent(applicationIntent)
            val pendingFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                // FLAG_UPDATE_CURRENT writes this intent's extras into any existing PendingIntent
                // with request code 0.
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
            return PendingIntent.getActivity(context, 0, applicationIntent, pendingFlag)
        }

    /**
     * The result is the hour, 0 to 23, in the device's default time zone.
     */
    private fun getHourOfDay(timeInMillis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date(timeInMillis)
        return calendar[Calendar.HOUR_OF_DAY]
    }

    interface ClickListener {
        fun onClick()
    }

    /**
     * Display notification immediately
     */
    fun notifyUser() {
        val notification = buildNotification()
        val helper = NotifPrefTracker.create(context)
        val notifManagerCompat = NotificationManagerCompat.from(context)
        // A premium user gets no notification, but the next alarm is still scheduled below.
        if (!helper.isNotifPremium()) {
            notifManagerCompat.notify(NOTIF_ID, notification)
            Log.d(LOG_TAG, "alertAndSetNotification: notified user")
        } else {
            Log.d(LOG_TAG,"user can not be notified because the user is premium")
        }
        // Called with the default hour 0, so the next alarm is set exactly the configured number
        // of days from now, with no hour adjustment.
        scheduleAlarm()
    }

    fun scheduleAlarm(notifHour: Int = 0) {
        val days = getDaysCount()
        // For example, 3 days becomes 259,200,000 ms.
        val millisInDays = TimeUnit.DAYS.toMillis(days.toLong())
        var dateMillis = System.currentTimeMillis() + millisInDays

        // A requested hour of 0 leaves the time unchanged, so midnight can't be chosen here.
        if (notifHour > 0) {
            // round up to the next full hour, then move forward to the requested hour of day
            val minuteMillis = 60 * 60 * 1000
            // minuteMillis holds one hour in ms. Example: a time of 10:20 has a remainder of 20
            // minutes, so 40 minutes are added to reach 11:00; for notifHour 9 the shift is
            // (9+24-11)%24 = 22 hours, giving 09:00 the next day. A time already on the hour still
            // moves on a full hour.
            val timeRatio = (dateMillis % minuteMillis)
            dateMillis += (minuteMillis - timeRatio)
            val diff = (notifHour + 24 - getHourOfDay(dateMillis)) % 24
            dateMillis += diff * 60 * 60 * 1000L
        }

        val intent = getAlarmIntent(notifHour)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setAndAllowWhileIdle lets the alarm fire while the device is in Doze on API 23 and
            // above; if the service lookup gives null, no alarm is set, though the log line below
            // still prints.
            alarmManager?.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, dateMillis, intent)
        } else alarmManager?.set(AlarmManager.RTC_WAKEUP, dateMillis, intent)
        Log.d(LOG_TAG, "setNotification: ALARM HAS BEEN SET! alarm date & time: " + Date(dateMillis))
    }
}
