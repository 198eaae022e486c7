/*
 * Logs a Firebase event by name with no parameters, doing nothing when the fragment has no
 * context.
 */
package com.welletia.extensions

import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {
    fun logEvent(fragment: Fragment, name: String) {
        fragment.context?.let { FirebaseAnalytics.getInstance(it).logEvent(name, null) }
    }
}
