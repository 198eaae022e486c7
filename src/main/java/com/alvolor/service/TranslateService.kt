/*
 * Runs a foreground service that keeps a custom notification with four feature buttons visible
 * and, when the preferences allow it, watches for the screen turning on so it can bring up
 * LSActivity. onCreate loads the TranslateTracker preferences, registers ScreenReceiver only if
 * the lock screen may be shown, and starts a background download unless one was already recorded.
 * On SCREEN_ON, the receiver restarts this service with the "ls_activity_open" action, and
 * onStartCommand then launches LSActivity. Every start command reposts the foreground
 * notification, and the companion helpers start or stop the service.
 */
package com.alvolor.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.lockscreen.LockScreenDownloader
import app.lockscreen.TranslateTracker
import app.permissions.AppUtils
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import com.alvolor.lock_screen.LSActivity
import com.alvolor.lock_screen.model.TranslateFeatures

class TranslateService : Service() {

    /**
     * Assigned in onCreate before the receiver is registered, so onReceive never reads it
     * uninitialized.
     */
    private lateinit var prefs: TranslateTracker
    /**
     * One instance, so onDestroy unregisters the same object that onCreate registered.
     */
    private val screenReceiver = ScreenReceiver()

    // Opens the lock screen activity when the screen turns on, unless it is already on top
    private inner class ScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action = intent?.action
            var activityAlreadyOpen: Boolean
            try {
                val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // On API 23+ the top activity comes from this app's first task; older versions use
                // getRunningTasks(1). Either list may be empty, and the resulting
                // IndexOutOfBoundsException is treated as "not open".
                val cn: ComponentName? = if (Build.VERSION.SDK_INT >= 23) {
                    activityManager.appTasks[0].taskInfo.topActivity
                } else {
                    activityManager.getRunningTasks(1)[0].topActivity
                }
                // A null ComponentName compares unequal, so a missing top activity counts as not
                // open.
                activityAlreadyOpen = cn?.className == LSActivity::class.java.name
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                activityAlreadyOpen = false
            }

            Log.d("TranslateService_", "onReceive: activityAlreadyOpen : $activityAlreadyOpen")
            if (action == Intent.ACTION_SCREEN_ON) {
                val pref = prefs
                // Both checks prevent stacking a second lock screen on every screen-on event.
                if (pref.isLsDialogCanShow() && !activityAlreadyOpen) {
                    val intentStart = buildIntent(context)
                    // This action makes onStartCommand start LSActivity; the service itself still
                    // calls startForeground there, as startForegroundService requires.
                    intentStart.action = "ls_activity_open"
                    ContextCompat.startForegroundService(context, intentStart)
                    Log.d("TranslateService_", "onReceive: action screen on ! ")
                }
            }
        }
    }

    private fun createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= 26) {
            // This channel ID must match the one passed to NotificationCompat.Builder in
            // buildNotification.
            val channel = NotificationChannel("Lock Screen Channel ID", "Lock Screen Channel",
                NotificationManager.IMPORTANCE_LOW)
            channel.description = "Lock Screen is running now"
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    private fun buildNotification(): Notification {
        // Each button gets its own PendingIntent carrying the feature it should open.
        val rView = RemoteViews(packageName, LayoutIds.tr_notif_view)
        rView.setOnClickPendingIntent(ResourceIds.btnTypeText, createPendingIntent(TranslateFeatures.TEXT))
        rView.setOnClickPendingIntent(ResourceIds.btnVoice, createPendingIntent(TranslateFeatures.VOICE))
        rView.setOnClickPendingIntent(ResourceIds.btnCamera, createPendingIntent(TranslateFeatures.CAMERA))
        rView.setOnClickPendingIntent(ResourceIds.btnBubble, createPendingIntent(TranslateFeatures.BUBBLE))

        createNotificationChannel2()
        val m = NotificationCompat.Builder(this, "Lock Screen Channel ID")
            .setSmallIcon(DrawableIds.tr_notificon)
            .setCustomContentView(rView)
            .setPriority(Notification.PRIORITY_LOW)
        return m.build()
    }

    private fun createPendingIntent(buttonId: TranslateFeatures): PendingIntent {
        // getLaunchIntentForPackage can return null; the safe calls then skip the flags and extra.
        val intent = packageManager.getLaunchIntentForPackage(applicationContext.packageName)
        AppUtils.markAsCustomIntent(intent)
        intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent?.putExtra("notif_button_id", buttonId)

        // Flags are combined by addition, and FLAG_IMMUTABLE is added only on API 23+.
        var flag = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= 23)
            flag += PendingIntent.FLAG_IMMUTABLE

        // The request code buttonId.id keeps the four PendingIntents distinct, because intents
        // that differ only in extras would otherwise share one PendingIntent under
        // FLAG_UPDATE_CURRENT.
        return PendingIntent.getActivity(this, buttonId.id, intent, flag)
    }

    /**
     * SCREEN_ON is delivered only to receivers registered at runtime, so it is registered here
     * rather than in the manifest.
     */
    private fun registerScreenReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        registerReceiver(screenReceiver, filter)
    }

    override fun onCreate() {
        super.onCreate()
        prefs = TranslateTracker.create(this)
        val canShow = prefs.isLsDialogCanShow()
        Log.d("TranslateService_", "oncreate here!")
        if (canShow) {
            registerScreenReceiver()
            Log.d("TranslateService_", "onCreate: will be triggered receiver")
        }
        // The download URL is fetched only while no background has been recorded as downloaded.
        if (prefs.isLsBgDownloaded()) return
        LockScreenDownloader.fetchDownloadUrl(this)
    }

    override fun onDestroy() {
        Log.d("TranslateService_", "onDestroy: service destroyed")
        try {
            unregisterReceiver(screenReceiver)
        } catch (e: IllegalArgumentException) {
            // the receiver is only registered when the lock screen may be shown
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        Log.d("TranslateService_", "onStartCommand: action =$action")

        if (action == "ls_activity_open") {
            LSActivity.start(this)
            Log.d("TranslateService_", "LSActivity should be started")
        }

        // This runs on every start command, including the first one after startForegroundService;
        // reusing id 1 replaces the notification instead of adding another.
        startForeground(1, buildNotification())
        // After a sticky restart the intent is null, so only the notification is posted.
        return Service.START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        private fun buildIntent(context: Context): Intent {
            return Intent(context, TranslateService::class.java)
        }

        fun startTranslateService(context: Context?) {
            // A null context makes both helpers do nothing.
            context ?: return
            val intent = buildIntent(context)
            ContextCompat.startForegroundService(context, intent)
        }

        fun stopTranslateService(context: Context?) {
            context ?: return
            val intent = buildIntent(context)
            context.stopService(intent)
        }
    }

}
