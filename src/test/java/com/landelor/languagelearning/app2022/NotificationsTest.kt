/*
 * Checks each notification path under Robolectric: the remote reminder from AlarmReceiver, the
 * 15-minute unfinished-lesson reminder, the static quick-action notification and the translator
 * service's foreground notification, and then the rules that gate them. Remote flag values go in
 * through the Remote source before MainActivity starts, because starting it schedules alarms and
 * asks for the notification permission. Alarms are found across the application's and the
 * activity's AlarmManagers and fired by hand. The posted notification's texts, channel and content
 * intent are then read back. Every step idles the main looper so that receivers and posts finish
 * before the assertions.
 */
package com.landelor.languagelearning.app2022

import android.Manifest
import app.bindingadapters.RemoteConfigDefaults
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.alvolor.TranslateActivity
import com.alvolor.lock_screen.model.TranslateFeatures
import com.alvolor.service.TranslateService
import com.dalrevio.remote.AlarmReceiver
import com.landelor.languagelearning.app2022.activities.IntroActivity
import com.landelor.languagelearning.app2022.activity.MainActivity
import com.landelor.languagelearning.app2022.utils.notification.MinuteNotificationReceiver
import app.remoteconfig.FeatureFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import requester.PermissionActivity
import java.util.concurrent.TimeUnit

/** Each notification as the app schedules, fires, posts and opens it, then the rules around them. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The last MainActivity started. Its AlarmManager holds the alarms the activity set.
     */
    private var main: MainActivity? = null
    /**
     * The shadow of the system NotificationManager, fetched again on each read.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        // Added before each test, so the values a test sets reach the app's flag reads.
        FeatureFlags.get(app).addSource(Remote)
        reset()
    }

    /**
     * Also called from setUp, so every test starts with no remote values and ads on.
     * premiumUsersGetNoReminders switches ads off to stand for a premium user.
     */
    @After
    fun reset() {
        Remote.values.clear()
        FeatureFlags.get(app).setAdsEnabled(true)
    }

    @Test
    fun remoteReminder() {
        Remote.values["notif_enabled"] = true
        startMain()
        val alarm = alarmFor(AlarmReceiver::class.java)
        // About one day ahead, within a minute of slack, since the clock moves while the activity
        // starts.
        assertEquals(TimeUnit.DAYS.toMillis(1).toDouble(), (alarm.triggerAtMs - System.currentTimeMillis()).toDouble(), 60_000.0)

        fire(alarm)
        // The reminder is posted with id 0.
        val posted = notifications.getNotification(0)
        assertTexts(posted, "Time to learn new words", "Don't miss the lesson")
        assertEquals("Notification Service", posted.channelId)
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(IntroActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("byClickKey", false))
        // Cancels the follow-up alarm the receiver set, so that only the boot broadcast can bring
        // one back.
        alarmFor(AlarmReceiver::class.java).let { managerOf(it).cancel(it.operation) } // the receiver set the next one; a reboot loses it
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        // single fails unless the boot broadcast rescheduled exactly one reminder alarm.
        alarmFor(AlarmReceiver::class.java)
    }

    @Test
    fun lessonHalfFinishedReminder() {
        // The permission is granted before the start, so no request stands in the way.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = startMain()
        // Leaving the main screen schedules the reminder 15 minutes ahead.
        main.pause()
        val alarm = alarmFor(MinuteNotificationReceiver::class.java)
        assertEquals(TimeUnit.MINUTES.toMillis(15).toDouble(), (alarm.triggerAtMs - System.currentTimeMillis()).toDouble(), 60_000.0)

        fire(alarm)
        // This reminder is posted with id 2546.
        val posted = notifications.getNotification(2546)
        // No remote title is set, so the title is the remote config default.
        assertTexts(posted, RemoteConfigDefaults.getDefaults()["minute_notif_title"] as String, "Hey 👋 Your lesson is half finished, come and complete it 😊")
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(IntroActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("minute_click_key", false))

        // Coming back to the main screen cancels the posted reminder.
        main.resume()
        assertNull(notifications.getNotification(2546))
    }

    @Test
    fun staticQuickActionNotification() {
        startMain()
        // The static notification is posted only once the permission asked for at start is
        // granted.
        grantAskedPermission()
        val posted = notifications.getNotification(543)
        // The RemoteViews are inflated into a throwaway parent so their buttons can be clicked.
        val view = posted.contentView.apply(app, FrameLayout(app))
        assertEquals(app.getString(R.string.translate), view.findViewById<TextView>(R.id.text_static_notif_3).text)
        // The fifth action slot is hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.layout_5).visibility)

        // The translate button opens IntroActivity with the string id of its own label.
        view.findViewById<View>(R.id.layout_3).performClick()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, tap.component!!.className)
        assertEquals(R.string.translate, tap.getIntExtra("static_notif_btn_id", -1))
    }

    @Test
    fun translatorForegroundNotification() {
        // Only records the start. The service is then built from the recorded intent.
        TranslateService.startTranslateService(app)
        val service = Robolectric.buildService(TranslateService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()
        val posted = shadowOf(service).lastForegroundNotification
        val view = posted.contentView.apply(app, FrameLayout(app))

        view.findViewById<View>(R.id.btnVoice).performClick()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, tap.component!!.className)
        // The pressed button travels as a serializable TranslateFeatures value.
        assertEquals(TranslateFeatures.VOICE, tap.getSerializableExtra("notif_button_id"))

        // MainActivity, started with the tapped intent's extras, forwards the feature to
        // TranslateActivity.
        val main = startMain(Intent(app, MainActivity::class.java).putExtras(tap.extras!!)).get()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(TranslateActivity::class.java.name, opened.component!!.className)
        assertEquals(TranslateFeatures.VOICE, opened.getSerializableExtra("notif_button_id"))
    }

    @Test
    fun remoteReminderWaitsTheRemoteDaysAndNeedsTheRemoteSwitch() {
        // Three days instead of the one-day delay seen in remoteReminder.
        Remote.values["notif_days"] = 3
        startMain()
        val alarm = alarmFor(AlarmReceiver::class.java)
        assertEquals(TimeUnit.DAYS.toMillis(3).toDouble(), (alarm.triggerAtMs - System.currentTimeMillis()).toDouble(), 60_000.0)
        fire(alarm) // notif_enabled is off by default
        // No notification, because notif_enabled was never set.
        assertNull(notifications.getNotification(0))
    }

    @Test
    fun premiumUsersGetNoReminders() {
        Remote.values["notif_enabled"] = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Starting and then pausing the main screen schedules both reminders.
        startMain().pause()
        // Ads are turned off only after scheduling, so it is the check made at firing time that
        // must hold back the reminders.
        FeatureFlags.get(app).setAdsEnabled(false)
        // Fires every alarm in both managers.
        scheduled().forEach { fire(it) }
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun notificationPermissionIsAskedAtMostTwice() {
        repeat(3) { startMain() }
        // Drains every recorded activity start and counts the permission requests among them.
        val asked = generateSequence { shadowOf(app).nextStartedActivity }
            .count { it.component?.className == PermissionActivity::class.java.name }
        assertEquals(2, asked)
    }

    private fun startMain(intent: Intent = Intent(app, MainActivity::class.java)): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { main = it.get(); idle() }

    /** The user answers the system dialog that PermissionActivity opened: allow. */
    private fun grantAskedPermission() {
        val request = shadowOf(app).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, request.component!!.className)
        val asker = Robolectric.buildActivity(PermissionActivity::class.java, request).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // 7001 is taken to be PermissionActivity's request code. The result reports the permission
        // as granted.
        asker.onRequestPermissionsResult(7001, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
    }

    /** Each context has its own AlarmManager: the activity's sets the first alarms, the receivers' the next. */
    private fun managers() = listOfNotNull(app, main).map { it.getSystemService(AlarmManager::class.java) }

    /**
     * Every pending alarm in either manager.
     */
    private fun scheduled() = managers().flatMap { shadowOf(it).scheduledAlarms }

    /**
     * The manager that holds the alarm, since firing and cancelling go through its own shadow.
     */
    private fun managerOf(alarm: ScheduledAlarm) = managers().first { alarm in shadowOf(it).scheduledAlarms }

    private fun fire(alarm: ScheduledAlarm) = shadowOf(managerOf(alarm)).fireAlarm(alarm).also { idle() }

    private fun alarmFor(receiver: Class<*>): ScheduledAlarm =
        scheduled().single { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    private fun assertTexts(notification: Notification, title: String, text: String) {
        // toString on a missing extra gives "null", so the assertion fails on that text instead of
        // throwing.
        assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /**
     * Runs everything that is due on the main looper, without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
