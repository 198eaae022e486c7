/*
 * Calls the listener at once, and only when the launching intent carries byClickKey set to true;
 * otherwise nothing happens.
 */
package notification

import android.app.Activity
import app.reminder.NotificationScheduler

/** Tells the listener when the activity was opened by a tap on the remote reminder. */
object RemoteNotificationHandler {
    fun setClickListener(activity: Activity, listener: NotificationScheduler.ClickListener) {
        if (activity.intent?.getBooleanExtra("byClickKey", false) == true) listener.onClick()
    }
}
