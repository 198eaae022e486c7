/*
 * Adds a Firebase extension that returns one lazily created FirebaseAnalytics, built from the
 * app's application context.
 */
package app.analytics2

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.Firebase
import com.google.firebase.app

// Shared FirebaseAnalytics instance, created once on first use
@Volatile private var instance: FirebaseAnalytics? = null
private val lock = Any()

fun Firebase.getFirebaseAnalytics(): FirebaseAnalytics {
    // The unlocked read is the fast path; the second check under the lock stops two threads from
    // both creating the instance.
    return instance ?: synchronized(lock) {
        instance ?: FirebaseAnalytics.getInstance(Firebase.app.applicationContext).also {
            instance = it
        }
    }
}
