/*
 * Answers subscription status from ActivityUtils.isPremium, rereading it on every isSubscribed
 * access; getInstance builds a fresh instance on the application context each call.
 */
package com.welletia.billing

import android.content.Context
import utils.ActivityUtils

/** Whether the user has the subscription: the app's premium flag. */
class SubscriptionManager private constructor(private val context: Context) {
    val isSubscribed: Boolean get() = ActivityUtils.isPremium(context)

    companion object {
        fun getInstance(context: Context) = SubscriptionManager(context.applicationContext)
    }
}
