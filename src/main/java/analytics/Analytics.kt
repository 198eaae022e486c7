/*
 * Forwards named events to Firebase Analytics through a single instance.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * The app's event logger: every caller's entry point hands out the one instance, which passes
 * events on to Firebase Analytics.
 */
class Analytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Firebase.analytics.logEvent(name, params)
    }

    companion object {
        private val instance = Analytics()

        /**
         * Every entry point here ignores its context and returns the same instance, so any of them
         * can be used from Java or Kotlin.
         */
        @JvmStatic fun of(context: Any?) = instance
        @JvmStatic fun from(context: Any?) = instance
        @JvmStatic fun get(context: Any?) = instance
        @JvmStatic fun getInstance(context: Any?) = instance
        @JvmStatic fun forContext(context: Any?) = instance
        @JvmStatic fun init(context: Any?) = instance
        @JvmStatic fun start() = instance

        /**
         * Logs the event without parameters; the context is not used.
         */
        @JvmStatic
        fun logEvent(context: Context, name: String) = instance.logEvent(name, null)
    }
}
