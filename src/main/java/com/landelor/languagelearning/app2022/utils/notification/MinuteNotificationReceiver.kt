/*
 * Posts a notification through NotificationHelper when the broadcast carries this package's
 * minute_notification action. Otherwise it logs the expected action as an error.
 */
package com.landelor.languagelearning.app2022.utils.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.zalvoro.NotificationHelper

class MinuteNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val intentAction = "${context.packageName}.minute_notification"
        // A null intent fails this comparison and takes the error branch.
        if (intent?.action == intentAction) {
            Log.d("MinuteNotification_", "onReceive: user should be notified from receiver")
            NotificationHelper.showNotification(context)
        } else {
            Log.e("MinuteNotification_", "onReceive: $intentAction")
        }
    }
}
